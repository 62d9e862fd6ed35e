/*
 * Application class that keeps a static reference to itself so other code can reach shared objects
 * through getContext(). onCreate sets these up in order: the image loader with its displayers and
 * display options, then the billing object, then the tag library's Android option. The displayers
 * and display options are public fields read elsewhere, for example the dock adapter's use of
 * defaultImageDisplayer, so they are only ready once onCreate has run.
 */
package com.garrorel.audioplayer;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.garrorel.utils.CircleImageDisplayer;
import com.garrorel.utils.DefaultImageDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import ealvatag.tag.TagOptionSingleton;

import androidx.multidex.MultiDexApplication;

import org.solovyev.android.checkout.Billing;

public final class MyApp extends MultiDexApplication {
    private static ImageLoader imageLoader;
    private static MyApp instance;
    private Billing billing;
    public static DisplayImageOptions blurredImageOptions;
    public DisplayImageOptions defaultDisplayOptions;
    public DisplayImageOptions defaultDisplayOptionsNoReset;

    public MyApp() {
        // The platform creates the application object once per process, before any activity or
        // service, so the static instance is set early.
        instance = this;
    }

    public static MyApp getContext(){
        return instance;
    }

    private void initBilling() {
        billing = new Billing(this, new Billing.DefaultConfiguration() {
            @Override
            public String getPublicKey() {
                // The key is read from a string resource through the outer application object.
                return MyApp.this.getString(R.string.billing_key);
            }
        });
    }

    private void initImageLoader(){
        imageLoader = ImageLoader.getInstance();

        circleImageDisplayer = new CircleImageDisplayer(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent), getResources().getDimension(R.dimen.image_stroke_size), true);
        defaultImageDisplayer = new DefaultImageDisplayer(true);

        DisplayImageOptions.Builder imageDisplayOptions = new DisplayImageOptions.Builder();
        imageDisplayOptions.cacheInMemory(true);
        imageDisplayOptions.cacheOnDisk(true);
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves decoded bitmap
        // memory but drops alpha.
        imageDisplayOptions.bitmapConfig(Bitmap.Config.RGB_565);
        imageDisplayOptions.displayer(new DefaultImageDisplayer(true));
        imageDisplayOptions.resetViewBeforeLoading(true);

        // The NoReset options copy defaultDisplayOptions and differ only in resetViewBeforeLoading.
        defaultDisplayOptions = imageDisplayOptions.build();
        DisplayImageOptions.Builder imageDisplayOptionsNoReset = new DisplayImageOptions.Builder();
        imageDisplayOptionsNoReset.cloneFrom(defaultDisplayOptions);
        imageDisplayOptionsNoReset.resetViewBeforeLoading(false);
        defaultDisplayOptionsNoReset = imageDisplayOptionsNoReset.build();

        ImageLoaderConfiguration.Builder imageLoaderConfigBuilder = new ImageLoaderConfiguration.Builder(this);
        imageLoaderConfigBuilder.defaultDisplayImageOptions(defaultDisplayOptions);
        // Caps the memory cache at 30 percent of the app's available memory.
        imageLoaderConfigBuilder.memoryCacheSizePercentage(30);
        ImageLoaderConfiguration configuration = imageLoaderConfigBuilder.build();

        imageLoader.init(configuration);
    }

    public CircleImageDisplayer circleImageDisplayer;
    public CircleImageDisplayer circleImageDisplayerSelected;
    public DefaultImageDisplayer defaultImageDisplayer;

    public DisplayImageOptions circleDisplayOptions;
    public DisplayImageOptions circleSelectedDisplayOptions;
    public DisplayImageOptions circleDisplayOptionsNoAnim;
    public DisplayImageOptions circleSelectedDisplayOptionsNoAnim;

    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public Billing getBilling(){
        return billing;
    }

    public boolean isEnableAds(){
        // Read from a boolean resource on every call, so the value comes from the resources and
        // not from runtime state.
        return getResources().getBoolean(R.bool.enable_ads);
    }

    public boolean isEnableIap(){
        return getResources().getBoolean(R.bool.enable_iap);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills defaultImageDisplayer and the display options that other code reads through
        // getContext().
        initImageLoader();
        initBilling();
        // Sets the Android flag on the tag library's shared options object, once per process.
        TagOptionSingleton.getInstance().setAndroid(true);
    }
}
