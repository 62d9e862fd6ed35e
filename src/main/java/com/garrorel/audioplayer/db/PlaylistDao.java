package com.garrorel.audioplayer.db;

import com.garrorel.audioplayer.data.Playlist;

import java.util.List;

/**
 * Rows are addressed by their long id. delete accepts either an entity or just its id.
 */
public interface PlaylistDao {

    List<Playlist> getBySetId(long setId);

    List<Playlist> getSaved();

    List<Playlist> getAll();

    long insert(Playlist playlist);

    Playlist getPlaylist(long id);

    void updateLastTrack(long id, String lastTrackFilename);

    /**
     * Position and duration are always written together in one call.
     */
    void updateLastPosition(long id, long lastTrackPosition, long lastTrackDuration);

    void updateSpeed(long id, float speed);

    void delete(Playlist item);

    void delete(long id);

}
