/*
 * Represents one playable item, either a whole audio file or one track inside a cue sheet, whose
 * virtual data lives in a CueTrackInfo. A NullCueTrackInfo marks the plain-file case, and
 * getFileId, getFilepath, isVirtual and the track-info loader all branch on that type check. The
 * file id feeds TrackInfo.getHash, and the track info is loaded from the database by that hash, or
 * built and stored on first use, then cached in a field.
 */
package com.garrorel.audioplayer.data;

import com.garrorel.audioplayer.MyApp;
import com.garrorel.audioplayer.cuelib.TrackData;
import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.audioplayer.db.DataReadCallback;
import com.garrorel.audioplayer.service.AppExecutors;

public class AudioTrack {
    private static final String TAG = "AudioTrack";

    private String filepath = "";
    private TrackInfo trackInfo;
    private CueTrackInfo cueTrackInfo = new NullCueTrackInfo();
    public String baseTitle = "";

    public AudioTrack() {
    }

    public AudioTrack(String cueFile, TrackData trackData) {
        cueTrackInfo = new CueTrackInfo(cueFile, trackData);
        baseTitle = trackData.title;
    }

    public AudioTrack(String file) {
        // A string containing newlines is a cue track id in the form built by
        // CueTrackInfo.getFileId, and the limit of -1 keeps trailing empty fields, so an empty
        // artist still yields six parts. A string with no newline is treated as a plain file path.
        String[] list = file.split("\n", -1);
        if (list.length == 1)
            initAsTrack(file);
        else
            initAsCueTrack(list);
    }

    private void initAsTrack(String file) {
        filepath = file;
        // Keeps the part after the last slash, and with no slash lastIndexOf gives -1, so the
        // whole string is kept.
        baseTitle = file.substring(file.lastIndexOf("/") + 1);
    }

    private void initAsCueTrack(String[] list) {
        cueTrackInfo = new CueTrackInfo(list);
        baseTitle = cueTrackInfo.title;
    }

    public String getFileId() {
        return (cueTrackInfo instanceof NullCueTrackInfo) ? filepath : cueTrackInfo.getFileId();
    }

    public String getFilepath() {
        return (cueTrackInfo instanceof NullCueTrackInfo) ? filepath : cueTrackInfo.filepath;
    }

    public boolean isTrackInfo(TrackInfo ti) {
        return (trackInfo == ti);
    }

    @Override
    public boolean equals(Object obj) {
        // Plain-file tracks both hold a NullCueTrackInfo with an empty path and number 0, so the
        // cue comparison passes and only the file ids decide.
        return (obj instanceof AudioTrack)
                && (getFileId().equalsIgnoreCase(((AudioTrack) obj).getFileId()))
                && (cueTrackInfo.equals(((AudioTrack) obj).cueTrackInfo));
    }

    public long getStartPosition() {
        return cueTrackInfo.startPosition;
    }

    public long getEndPosition() {
        return cueTrackInfo.endPosition;
    }

    public boolean isVirtual() {
        return !(cueTrackInfo instanceof NullCueTrackInfo);
    }

    /**
     * Blocking lookup that runs a database query and may read the file's tags, so it is only
     * called from the executor task below.
     */
    private TrackInfo getTrackInfo() {
        if (trackInfo == null) {
            long hash = TrackInfo.getHash(getFileId());
            trackInfo = AppDatabase.get().trackInfoDao().findByHash(hash);
            if (trackInfo == null) {
                if (cueTrackInfo instanceof NullCueTrackInfo)
                    trackInfo = new TrackInfo(this, hash);
                else
                    trackInfo = new TrackInfo(cueTrackInfo, hash);
            }
        }
        return trackInfo;
    }

    public void getTrackInfo(final DataReadCallback<TrackInfo> callback) {
        if (trackInfo == null) {
            // When the info is not cached, the load runs on the database IO executor and the
            // callback is posted to the app handler. When it is cached, the callback runs at once
            // on the caller's thread.
            AppExecutors.databaseIO.execute(() -> {
                trackInfo = getTrackInfo();
                MyApp.getContext().handler.post(() -> callback.onDataRead(trackInfo));
            });
        } else
            callback.onDataRead(trackInfo);
    }
}
