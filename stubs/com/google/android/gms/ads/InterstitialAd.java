// Stand-in for Google Mobile Ads' full-screen InterstitialAd (com.google.android.gms.ads, the API
// before v20), an SDK that needs the maker's ad account and the network: it never loads an ad, so
// isLoaded() stays false and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
