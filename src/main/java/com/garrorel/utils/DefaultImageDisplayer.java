package com.garrorel.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows a bitmap as it is, fading it in when animation is enabled. As an image loader displayer
 * it fades only images that did not come from the memory cache.
 */
public class DefaultImageDisplayer implements BitmapDisplayer {

    private static final int FADE_DURATION = 300;

    private final boolean animate;

    public DefaultImageDisplayer(boolean animate) {
        this.animate = animate;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);
        if (animate && loadedFrom != LoadedFrom.MEMORY_CACHE) {
            FadeInBitmapDisplayer.animate(imageAware.getWrappedView(), FADE_DURATION);
        }
    }

    public void display(Bitmap bitmap, ImageView imageView, boolean animate) {
        imageView.setImageBitmap(bitmap);
        if (this.animate && animate) {
            FadeInBitmapDisplayer.animate(imageView, FADE_DURATION);
        }
    }
}
