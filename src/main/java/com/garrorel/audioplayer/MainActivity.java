/*
 * Builds the player screen when created: lays out the base UI, makes the toolbar the action bar,
 * and ties it and the drawer to the navigation host's controller. It loads the ad banner and an
 * interstitial only when ads are enabled, then asks for storage read permission if it is missing.
 * Other code reaches in through navController, the toolbar show and hide methods and the
 * interstitial accessors, and a playlist-page event closes the drawer.
 */
package com.garrorel.audioplayer;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.garrorel.audioplayer.events.EventShowPlaylistPage;
import com.garrorel.base.ui.activities.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.greenrobot.eventbus.Subscribe;

/**
 * The player screen: toolbar, playlist drawer, the navigation host with the player pages, the
 * controls bottom sheet and the ad banner.
 */
public class MainActivity extends BaseActivity {
    /**
     * FilesListFragment reloads its folder when the storage permission is granted under this code.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 6109;

    /**
     * None of these three fields is assigned in this class, yet onCreate uses all of them right
     * after bindBaseUI, so they must be set by then.
     */
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    AdView adView;

    public NavController navController;
    private InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindBaseUI(R.layout.activity_main);
        setSupportActionBar(toolbar);

        // The layout must hold a NavHostFragment under nav_host_fragment, or this cast or call
        // fails.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Passing the drawer lets Up on a top-level destination open the drawer instead of going
        // back.
        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout);

        // This is created even with ads off, so getInterstitialAd never returns null after
        // onCreate. It only loads when ads are enabled.
        interstitialAd = new InterstitialAd(this);
        if (MyApp.getContext().isEnableAds()) {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed banner is removed from the layout so it takes no space.
                    adView.setVisibility(View.GONE);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
            requestNewInterstitial();
        } else {
            adView.setVisibility(View.GONE);
        }

        if (!isHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
            askPermission(REQUEST_STORAGE_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * Each call loads a new request into the one InterstitialAd object made in onCreate.
     */
    public void requestNewInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * The Up button goes back through the navigation graph; on the player it opens the drawer.
     */
    @Override
    protected boolean haveBackStep() {
        return true;
    }

    @Override
    public void navigateUp() {
        NavigationUI.navigateUp(navController, drawerLayout);
    }

    /**
     * This is called only while the activity is registered with EventBus, and that registration is
     * not done in this class.
     */
    @Subscribe
    public void onEvent(EventShowPlaylistPage event) {
        drawerLayout.closeDrawers();
    }
}
