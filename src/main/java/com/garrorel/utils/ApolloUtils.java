package com.garrorel.utils;

import android.graphics.Color;
import android.os.Build;

public final class ApolloUtils {

    private static final int BRIGHTNESS_THRESHOLD = 130;

    /**
     *
     * @return True if this is executed on an device with Ice Cream Sandwich
     *         installed.
     */
    public static final boolean hasIceCreamSandwich() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     *
     * @return True if this is executed on an device with Jelly Bean installed.
     */
    public static final boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     *
     * @return True if this is executed on an device with Jellybean MR2 Bean
     *         installed.
     */
    public static final boolean hasJellyBeanMR2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     *
     * @return True if this is executed on an device with Lollipop installed.
     */
    public static final boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static final boolean hasO() {
        // O is API level 26.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static final boolean isColorDark(final int color) {
        // Integer luma with weights 0.30/0.59/0.11. White gives 255, which is light. Gray
        // (130,130,130) gives 130, which counts as dark because the bound is inclusive.
        return ((30 * Color.red(color) + 59 * Color.green(color) + 11 * Color.blue(color)) / 100) <= BRIGHTNESS_THRESHOLD;
    }
}
