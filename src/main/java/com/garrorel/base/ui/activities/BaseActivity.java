/*
 * Base activity that hosts fragments and relays system callbacks to them. Back presses go first to
 * registered OnBackPressListener objects and reach the default handling only if none consumes
 * them. Permission results are posted on the default EventBus, which the activity joins between
 * onStart and onStop. Fragments shown through showFragment are tagged with their class name, which
 * is what findFragmentByClass looks up. Resources are served through a CustomRecources wrapper
 * that is created on first use.
 */
package com.garrorel.base.ui.activities;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.garrorel.base.events.EventPermissionRequestResult;
import com.garrorel.base.listeners.OnBackPressListener;
import com.garrorel.utils.CustomRecources;
import com.garrorel.utils.LogHelper;

import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppCompatActivity {
    static String TAG = "BaseActivity";
    static boolean inDebug = true;
    /**
     * Iterating a Stack walks it from the bottom, so the listener registered earliest is asked
     * first; duplicates are kept out by registerOnBackPressListener.
     */
    private Stack<OnBackPressListener> backPressListeners = new Stack<>();
    private CustomRecources res;

    public static void log(String logMessage) {
        if (inDebug && logMessage != null)
            Log.i(TAG, logMessage);
    }

    public void askPermission(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    protected void bindBaseUI(int layout) {
        setContentView(layout);
        // Views are bound right after the content view is set, so bound fields are only valid
        // after this call.
        ButterKnife.bind(this);
    }

    public Fragment findFragmentByClass(Class<?> fragmentClass) {
        // Only finds fragments added through showFragment, which uses the class name as tag; for
        // any other fragment this returns null.
        return getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    @Override
    public Resources getResources() {
        // Built on the first call and reused for every later call, so the wrapper is created once
        // per activity instance.
        if (res == null)
            res = new CustomRecources(super.getResources());
        return res;
    }

    protected boolean haveBackStep() {
        return getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    public boolean isHasPermission(String... permission) {
        boolean granted = true;

        // Below API 23 there is no runtime check and the method returns true; an empty argument
        // list also returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String perm : permission) {
                // Stops at the first permission that is not granted, so the result is true only if
                // every listed permission is granted.
                if (getApplicationContext().checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }

        return granted;
    }

    public void navigateUp() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        // The first listener that returns true consumes the press and ends the loop; if none does,
        // the default back handling runs.
        for (OnBackPressListener listener : backPressListeners) {
            if (listener.onBackPressed())
                return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) { //Respond to the action bar's Up/Home button
            // Home is reported as handled even when the back stack is empty, in which case nothing
            // happens.
            if (haveBackStep())
                navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are not handled here; subscribers tell requests apart by the requestCode passed
        // to askPermission.
        EventBus.getDefault().post(new EventPermissionRequestResult(requestCode, permissions, grantResults));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        LogHelper.d(TAG, "onStart");
        super.onStart();
        // EventBus refuses to register an object with no @Subscribe method, so a subclass must
        // declare one before this runs; onStop unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        LogHelper.d(TAG, "onStop");
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void registerOnBackPressListener(OnBackPressListener listener) {
        // The contains check makes repeated registration harmless, which lets a fragment register
        // both in onStart and through its own toggle.
        if (!backPressListeners.contains(listener))
            backPressListeners.add(listener);
    }

    public void showFragment(Fragment f, boolean addToStack, int viewResId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fmt = fm.beginTransaction();
        fmt.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The class name serves as both the fragment tag and the back-stack entry name, so one
        // instance per class is expected in a container.
        fmt.replace(viewResId, f, f.getClass().getName());
        if (addToStack)
            fmt.addToBackStack(f.getClass().getName());
        // commit is asynchronous, so the fragment is not yet findable right after this call
        // returns.
        fmt.commit();
    }

    public void unregisterOnBackPressListener(OnBackPressListener listener) {
        // Removing a listener that was never registered leaves the stack unchanged.
        backPressListeners.remove(listener);
    }
}
