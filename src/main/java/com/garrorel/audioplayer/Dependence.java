package com.garrorel.audioplayer;

/**
 * Constants shared across the app: the prefix of every intent action and the store page.
 */
public final class Dependence {

    /**
     * The application package, used as the prefix of intent actions.
     */
    public static final String APP_NAME = "com.garrorel.audioplayer";

    /**
     * Store page of this app, opened by AppUtils.rateApp.
     */
    public static final String APP_URL = "market://details?id=" + APP_NAME;

    private Dependence() {
    }
}
