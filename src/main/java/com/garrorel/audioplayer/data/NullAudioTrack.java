/*
 * Empty track returned when a playlist has no tracks, and both track-info accessors give a fresh
 * NullTrackInfo without touching the database.
 */
package com.garrorel.audioplayer.data;

import com.garrorel.audioplayer.db.DataReadCallback;

public class NullAudioTrack extends AudioTrack {
    public NullAudioTrack() {
        super();
    }

    public TrackInfo getTrackInfo() {
        return new NullTrackInfo();
    }

    @Override
    public void getTrackInfo(final DataReadCallback<TrackInfo> callback) {
        callback.onDataRead(new NullTrackInfo());
    }
}
