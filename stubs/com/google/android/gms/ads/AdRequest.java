// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), an SDK that needs the
// maker's ad account and the network: a plain request object with nothing in it.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
