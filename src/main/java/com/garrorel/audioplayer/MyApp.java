package com.garrorel.audioplayer;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.garrorel.utils.CircleImageDisplayer;
import com.garrorel.utils.DefaultImageDisplayer;
import com.nostra13.universalimageloader.core.c_2;
import com.nostra13.universalimageloader.core.d_2;
import com.nostra13.universalimageloader.core.e_2;

import h6.q_2;

import i0.b_2;

import w7.f_2;

/**
 * Application object that holds the shared image display options and displayers, billing, and a
 * main-thread handler.
 */
public final class MyApp extends b_2 {
    private static d_2 imageLoader;
    private static MyApp instance;
    private f_2 billing;
    public static c_2 blurredImageOptions;
    public c_2 defaultDisplayOptions;
    public c_2 defaultDisplayOptionsNoReset;

    /**
     * instance is set in the constructor, so getContext() returns null only before the application
     * object exists.
     */
    public MyApp() {
        instance = this;
    }

    /**
     * Returns the application object, not an Activity, so it suits only application-scope
     * resources.
     */
    public static MyApp getContext(){
        return instance;
    }

    private void initBilling() {
        billing = new f_2(this, new f_2.j_2() {
            @Override
            public String getPublicKey() {
                return MyApp.this.getString(R.string.billing_key);
            }
        });
    }

    private void initImageLoader(){
        imageLoader = d_2.g();

        // Both colours use the accent colour. getDimension returns the stroke width in pixels.
        circleImageDisplayer = new CircleImageDisplayer(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent), getResources().getDimension(R.dimen.image_stroke_size), true);
        defaultImageDisplayer = new DefaultImageDisplayer(true);

        c_2.b_2 imageDisplayOptions = new c_2.b_2();
        imageDisplayOptions.v(true);
        imageDisplayOptions.w(true);
        imageDisplayOptions.t(Bitmap.Config.RGB_565);
        imageDisplayOptions.y(new DefaultImageDisplayer(true));
        imageDisplayOptions.A(true);

        // The NoReset options copy defaultDisplayOptions and differ only in the A flag.
        defaultDisplayOptions = imageDisplayOptions.u();
        c_2.b_2 imageDisplayOptionsNoReset = new c_2.b_2();
        imageDisplayOptionsNoReset.x(defaultDisplayOptions);
        imageDisplayOptionsNoReset.A(false);
        defaultDisplayOptionsNoReset = imageDisplayOptionsNoReset.u();

        e_2.b_2 imageLoaderConfigBuilder = new e_2.b_2(this);
        imageLoaderConfigBuilder.u(defaultDisplayOptions);
        imageLoaderConfigBuilder.w(30);
        e_2 configuration = imageLoaderConfigBuilder.t();

        imageLoader.i(configuration);
    }

    public CircleImageDisplayer circleImageDisplayer;
    public CircleImageDisplayer circleImageDisplayerSelected;
    public DefaultImageDisplayer defaultImageDisplayer;

    public c_2 circleDisplayOptions;
    public c_2 circleSelectedDisplayOptions;
    public c_2 circleDisplayOptionsNoAnim;
    public c_2 circleSelectedDisplayOptionsNoAnim;

    /**
     * Runnables posted here always run on the main thread, whatever thread posts them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public f_2 getBilling(){
        return billing;
    }

    /**
     * Both flags are read from boolean resources on each call, so resource qualifiers or build
     * variants can change them.
     */
    public boolean isEnableAds(){
        return getResources().getBoolean(R.bool.enable_ads);
    }

    public boolean isEnableIap(){
        return getResources().getBoolean(R.bool.enable_iap);
    }

    @Override
    public void onCreate() {
        // The image loader is set up before anything else, because the adapters read
        // defaultImageDisplayer from this object and it stays null until then.
        super.onCreate();
        initImageLoader();
        initBilling();
        q_2.j().z(true);
    }
}
