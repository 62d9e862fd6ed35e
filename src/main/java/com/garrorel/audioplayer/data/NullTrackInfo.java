/*
 * TrackInfo with default fields, built without any file read or database write.
 */
package com.garrorel.audioplayer.data;

public class NullTrackInfo extends TrackInfo {
    public NullTrackInfo() {
        super();
    }
}
