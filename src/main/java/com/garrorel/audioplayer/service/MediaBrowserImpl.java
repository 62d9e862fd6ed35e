/*
 * Builds the browse tree served to media browser clients. The literal root id lists playlists as
 * browsable items. Any other parent id is taken as a numeric playlist id whose tracks are listed
 * as playable items. Database reads happen on the calling thread, and the result is sent before
 * returning.
 */
package com.garrorel.audioplayer.service;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.garrorel.audioplayer.MyApp;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class MediaBrowserImpl {
    private static final String TAG = "MediaBrowserImpl";

    public static void getMediaItems(String parent, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        LogHelper.d(TAG, "getMediaChildren " + parent);
        // Any parent other than this exact root string must parse as a long; otherwise
        // Long.valueOf in getTracks throws NumberFormatException.
        if(parent.equals("Local Audio Player")){
            result.sendResult(getPlaylists());
        }
        else{
            result.sendResult(getTracks(parent));
        }
    }

    /**
     * With no saved playlists, the current playlist from PlaylistProvider is listed alone instead.
     */
    public static List<MediaBrowserCompat.MediaItem> getPlaylists(){
        List<MediaBrowserCompat.MediaItem> playList = new ArrayList<>();
        List<Playlist> dbPl  = AppDatabase.get().playlistDao().getSaved();
        if(dbPl.size() == 0)
            dbPl.add(PlaylistProvider.getInstance().getCurrentPlaylist());

        for (int i = 0; i < dbPl.size(); i++) {
            // The media id is the playlist id as text, which getTracks parses back when this item
            // is browsed.
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(String.valueOf(dbPl.get(i).id))
                    .setTitle(dbPl.get(i).name)
                    .build();
            playList.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE));
        }
        return playList;
    }

    private static List<MediaBrowserCompat.MediaItem> getTracks(String parent){
        List<MediaBrowserCompat.MediaItem> tracks = new ArrayList<>();
        ArrayList<AudioTrack> pl = AppDatabase.get().playlistDao().getPlaylist(Long.valueOf(parent)).getTracks();

        for (int i = 0; i < pl.size(); i++) {
            // Joins playlist id and file id with a newline, for example playlist 7 and file id
            // "a.mp3" give "7\na.mp3", so one id carries both.
            String mediaId = parent + "\n" + pl.get(i).getFileId();
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId)
                    .setTitle(pl.get(i).baseTitle)
                    .setMediaUri(Uri.parse(pl.get(i).getFileId()))
                    .build();
            tracks.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        // An extra playable item whose media id is the bare playlist id is inserted at index 0,
        // ahead of the tracks. It carries no URI and is added only when the playlist has tracks.
        if(tracks.size() >0 ){
            // add playlist to playnow
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(parent)
                    .setTitle(MyApp.getContext().getString(R.string.play_this_playlist))
                    .build();
            tracks.add(0, new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        return tracks;
    }
}
