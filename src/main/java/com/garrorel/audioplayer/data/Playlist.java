/*
 * Room entity for a playlist's name, shuffle flag, resume state, speed and set, while its sources
 * and tracks are held only in memory. Sources are loaded lazily from the playlist_source table by
 * playlist id, and tracks are built from them on first request and shuffled when the flag is set.
 * The last played track is stored as an AudioTrack id string and rebuilt lazily. save writes the
 * row and replaces the stored source rows for this id.
 */
package com.garrorel.audioplayer.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.utils.LogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Entity(tableName = "playlist")
public class Playlist {
    /**
     * Id for a playlist not yet inserted, which isSaved and save both test against.
     */
    public static final long UNSAVED_ID = -1;
    private static final String TAG = "Playlist";

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id = UNSAVED_ID;
    @ColumnInfo(name = "name")
    public String name = "";
    @ColumnInfo(name = "shuffle")
    public boolean shufflePlayback;
    @ColumnInfo(name = "last_track_filename")
    public String lastTrackFilename = "";
    @ColumnInfo(name = "last_track_position")
    public long lastTrackPosition;
    @ColumnInfo(name = "last_track_duration")
    public long lastTrackDuration;
    @ColumnInfo(name = "resume_last_position")
    public boolean resumeLastPosition = true;
    @ColumnInfo(name = "playback_speed")
    public float playbackSpeed = 1f;
    @ColumnInfo(name = "set_id")
    public long setId = PlaylistSet.MUSIC_ID;

    /**
     * Cached AudioTrack built from lastTrackFilename by getLastTrack and saveLastTrack.
     */
    @Ignore
    private AudioTrack lastTrack;
    @Ignore
    private ArrayList<PlaylistSource> sources = new ArrayList<>();
    @Ignore
    private ArrayList<AudioTrack> tracks = new ArrayList<>();

    public Playlist() {
    }

    @Ignore
    public Playlist(List<File> sources) {
        // The name comes from the first file, taking a directory's own name or a file's parent
        // folder name. An empty list makes get(0) throw.
        boolean isDirectory = sources.get(0).isDirectory();
        File dir = sources.get(0);
        this.name = (isDirectory ? dir : dir.getParentFile()).getName();
        for (File f : sources) {
            // Each directory becomes a recursive source and each plain file a non-recursive one.
            addSource(f, f.isDirectory());
        }
    }

    @Ignore
    public Playlist(File file) {
        boolean isDirectory = file.isDirectory();
        this.name = (isDirectory ? file : file.getParentFile()).getName();
        addSource(file, file.isDirectory());
    }

    public List<PlaylistSource> getSources() {
        // Loaded by id only while the list is empty, so an empty result repeats the query on the
        // next call. The cast requires the DAO's list to be an ArrayList.
        if (sources.isEmpty()) {
            sources = (ArrayList<PlaylistSource>) AppDatabase.get().playlistSourceDao().getPlaylistSources(id);
        }
        return sources;
    }

    public void addSource(File file, boolean isRecursive) {
        // The source takes the current id, which is -1 for an unsaved playlist until save rewrites
        // it through setSourcesId.
        PlaylistSource source = new PlaylistSource(id, file.getAbsolutePath(), isRecursive);
        sources.add(source);
    }

    private void setSourcesId(long id) {
        for (PlaylistSource source : sources) {
            source.playlistId = id;
        }
    }

    public ArrayList<AudioTrack> getTracks() {
        // Built once, though an empty result causes a reload on every call.
        if (tracks.isEmpty()) {
            reloadTracks();
        }
        return tracks;
    }

    private void reloadTracks() {
        // Tracks follow the source order, each source in its own order, and shuffle then reorders
        // the whole combined list.
        tracks.clear();
        List<PlaylistSource> srcs = getSources();
        for (PlaylistSource s : srcs) {
            tracks.addAll(s.getTracks());
        }
        if (shufflePlayback) {
            Collections.shuffle(tracks);
        }
    }

    public AudioTrack getLastTrack() {
        if (lastTrack == null) {
            // With no stored id, this falls back to getFirstTrack, which gives a NullAudioTrack if
            // tracks have not been loaded yet.
            lastTrack = lastTrackFilename.isEmpty() ? getFirstTrack() : new AudioTrack(lastTrackFilename);
        }
        return lastTrack;
    }

    public AudioTrack getFirstTrack() {
        // Reads the field directly without loading, so it returns a NullAudioTrack until getTracks
        // has filled the list.
        return (tracks.size() > 0) ? tracks.get(0) : new NullAudioTrack();
    }

    public AudioTrack findTrack(String path) {
        // Matches the exact, case-sensitive path. Cue tracks sharing one audio file all match, so
        // the first of them wins, and no match returns the first track.
        for (int i = 0; i < tracks.size(); i++) {
            if (tracks.get(i).getFilepath().equals(path)) {
                return tracks.get(i);
            }
        }

        return getFirstTrack();
    }

    public int indexOf(AudioTrack track) {
        // Uses AudioTrack.equals, so both the id and the cue info must match, and -1 means not
        // found.
        for (int i = 0; i < tracks.size(); i++) {
            if (track.equals(tracks.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public boolean isSaved() {
        return id != UNSAVED_ID;
    }

    public void saveLastTrack(String filename) {
        lastTrackFilename = filename;
        // The filename must be an AudioTrack id string, either a plain path or a cue id, since the
        // AudioTrack constructor parses it.
        lastTrack = new AudioTrack(lastTrackFilename);
        AppDatabase.get().playlistDao().updateLastTrack(id, lastTrackFilename);
    }

    public void setLastPosition(long position, long duration) {
        // Only sets the fields, and saveLastPosition is what persists them.
        lastTrackPosition = position;
        lastTrackDuration = duration;
    }

    public void saveLastPosition() {
        saveLastPosition(lastTrackPosition, lastTrackDuration);
    }

    public void saveLastPosition(long position, long duration) {
        setLastPosition(position, duration);
        AppDatabase.get().playlistDao().updateLastPosition(id, lastTrackPosition, lastTrackDuration);
        LogHelper.i(TAG, "saved position", id, lastTrackPosition, lastTrackDuration);
    }

    public void savePlaybackSpeed(float speed) {
        this.playbackSpeed = speed;
        // An unsaved playlist keeps the speed in memory only.
        if (isSaved())
            AppDatabase.get().playlistDao().updateSpeed(id, playbackSpeed);
    }

    public void save() {
        save(true);
    }

    public void save(boolean saveTree) {
        AppDatabase db = AppDatabase.get();
        // Loads the sources first so the in-memory list is complete before the stored rows for
        // this id are deleted and written again.
        getSources();
        // remove old sources
        db.playlistSourceDao().deletePlaylistSources(id);
        // Without the tree, the row and its sources are written under the unsaved id -1, after
        // clearing any sources already stored under it.
        if (!saveTree) {
            db.playlistSourceDao().deletePlaylistSources(UNSAVED_ID);
            id = UNSAVED_ID;
            setSourcesId(UNSAVED_ID);
            db.playlistDao().insert(this);
        } else if (saveTree && id == UNSAVED_ID) {
            // An id of 0 lets Room generate the key, and the returned row id becomes the playlist
            // id and is copied into every source.
            id = 0;
            id = db.playlistDao().insert(this);
            setSourcesId(id);
        } else {
            // An already saved playlist is written again under its existing id.
            db.playlistDao().insert(this);
        }
        // add new sources
        db.playlistSourceDao().insertAll(sources);

        LogHelper.i(TAG, "saved", id, name);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by id only, so any two unsaved playlists compare equal.
        return (obj instanceof Playlist) && ((Playlist) obj).id == id;
    }

    public void toggleShuffle() {
        // Persists the flag, writing the full tree only for saved playlists, then rebuilds the
        // tracks so the new order applies at once.
        shufflePlayback = !shufflePlayback;
        save(isSaved());
        reloadTracks();
    }
}
