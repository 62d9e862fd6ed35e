// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads): the callbacks an ad
// reports its loading through.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
