/*
 * Pairs a track's metadata with its decoded artwork bitmap so both can be passed together.
 */
package com.garrorel.audioplayer.data;

import android.graphics.Bitmap;

public class AudioTrackArtwork {
    public TrackInfo trackInfo;
    public Bitmap artwork;

    public AudioTrackArtwork(TrackInfo trackInfo, Bitmap artwork) {
        this.trackInfo = trackInfo;
        this.artwork = artwork;
    }
}
