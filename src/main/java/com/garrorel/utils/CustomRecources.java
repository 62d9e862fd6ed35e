package com.garrorel.utils;

import android.content.res.Resources;

/**
 * The activity's resources: the same assets, display metrics and configuration as the ones it
 * wraps.
 */
public class CustomRecources extends Resources {

    public CustomRecources(Resources res) {
        super(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
    }
}
