/*
 * Marker type that AudioTrack treats as meaning a plain, non-cue track.
 */
package com.garrorel.audioplayer.data;

public class NullCueTrackInfo extends CueTrackInfo {
    public NullCueTrackInfo() {
        super();
    }
}
