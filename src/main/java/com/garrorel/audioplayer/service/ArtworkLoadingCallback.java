/*
 * Contract for delivering a loaded artwork bitmap identified by track id.
 */
package com.garrorel.audioplayer.service;

import android.graphics.Bitmap;

public interface ArtworkLoadingCallback {
    void onArtworkLoaded(String trackId, Bitmap bitmap);
}
