/*
 * Process-wide singleton holding the current playlist, current track and repeat mode, with each
 * change written to SharedPreferences. The constructor restores that state from preferences and
 * the database, then adds three default playlist sets if none exist. Next and previous tracks are
 * found by searching the playlist's tracks for one equal to the current track.
 * getNextTrack(boolean) applies the repeat mode when playback finished on its own. selectPlaylist
 * and setCurrentTrack update both the playlist object and preferences.
 */
package com.garrorel.audioplayer.playlist;

import android.content.SharedPreferences;

import com.garrorel.audioplayer.MyApp;
import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.NullAudioTrack;
import com.garrorel.audioplayer.data.NullPlaylist;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.data.PlaylistSet;
import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.utils.LogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlaylistProvider
{
    private final static String TAG = "PlaylistProvider";
    /**
     * Created eagerly at class load, so the first use runs the constructor's preference and
     * database reads on the calling thread.
     */
    private static final PlaylistProvider INSTANCE = new PlaylistProvider();

    private Playlist currentPlaylist;
    private AudioTrack currentTrack;
    private String searchText = "";

    private RepeatMode repeatMode = RepeatMode.REPEAT_NONE;
    private ArrayList<Playlist> playlists = new ArrayList<>();
    private SharedPreferences prefs;

    private PlaylistProvider()
    {
        prefs = Prefs.getPrefs(MyApp.getContext());
        loadLastInfo();
        loadDefaultSets();
    }

    public static PlaylistProvider getInstance()
    {
        return INSTANCE;
    }


    private void loadLastInfo()
    {
        // Stored as an ordinal, so a stored 1 restores REPEAT_ONE, and with nothing stored the
        // default is REPEAT_ALL. setRepeatMode writes the value straight back to preferences.
        setRepeatMode(RepeatMode.values()[prefs.getInt("pref_repeat_mode", RepeatMode.REPEAT_ALL.ordinal())]);
        String lastTrack = prefs.getString("pref_last_track", null);
        if (lastTrack != null)
        {
            currentTrack = new AudioTrack(lastTrack);
        }
        else
        {
            currentTrack = new NullAudioTrack();
        }

        // UNSAVED_ID means no saved playlist. Any id with no row falls back to NullPlaylist.
        long lastPlaylistId = prefs.getLong("pref_last_playlist", Playlist.UNSAVED_ID);
        // Any id with no matching row makes this lookup return null, which the next line replaces
        // with NullPlaylist.
        currentPlaylist = AppDatabase.get().playlistDao().getPlaylist(lastPlaylistId);
        if (currentPlaylist == null)
            currentPlaylist = new NullPlaylist();
    }

    private void loadDefaultSets()
    {
        // Seeding runs only on an empty table, so ids 1 to 3 are inserted once and existing sets
        // are left alone.
        if (AppDatabase.get().playlistSetDao().getCount() == 0)
        {
            AppDatabase.get().playlistSetDao().insert(new PlaylistSet(1L, MyApp.getContext().getString(R.string.music)));
            AppDatabase.get().playlistSetDao().insert(new PlaylistSet(2L, MyApp.getContext().getString(R.string.books)));
            AppDatabase.get().playlistSetDao().insert(new PlaylistSet(3L, MyApp.getContext().getString(R.string.podcasts)));
        }
    }

    public boolean createPlaylistFromFile(File file)
    {
        Playlist playlist = new Playlist(file);
        // A file that yields no tracks returns false, and the current playlist stays as it was.
        if (playlist.getTracks().size() > 0)
        {
            selectPlaylist(playlist);
            playlist.save(false);
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean createPlaylistFromFiles(List<File> files)
    {
        Playlist playlist = new Playlist(files);
        if (playlist.getTracks().size() > 0)
        {
            selectPlaylist(playlist);
            playlist.save(false);
            return true;
        }
        else
        {
            return false;
        }
    }

    public void deletePlaylist(long id)
    {
        AppDatabase.get().playlistDao().delete(id);
        AppDatabase.get().playlistSourceDao().deletePlaylistSources(id);
    }

    public Playlist getCurrentPlaylist()
    {
        return currentPlaylist;
    }

    public AudioTrack getCurrentTrack()
    {
        return currentTrack;
    }

    public long getLastPosition()
    {
        // A zero result means playback of the current playlist starts from the beginning.
        if (getCurrentPlaylist().resumeLastPosition)
            return getCurrentPlaylist().lastTrackPosition;
        else
            return 0;
    }

    public AudioTrack getNextTrack()
    {
        return getNextTrack(currentTrack, currentPlaylist, true);
    }

    public AudioTrack getPrevTrack()
    {
        return getPrevTrack(currentTrack, currentPlaylist);
    }

    public RepeatMode getRepeatMode()
    {
        return repeatMode;
    }

    public String getSearchText()
    {
        return searchText;
    }

    public AudioTrack getTrack(String fileId)
    {
        return new AudioTrack(fileId);
    }

    public void selectPlaylist(Playlist playlist)
    {
        LogHelper.i(TAG, "selectPlaylist", playlist.id, playlist.name);
        // The outgoing playlist records its position before the swap. getTracks is called on the
        // new playlist for its side effect, and its result is discarded.
        currentPlaylist.saveLastPosition();
        currentPlaylist = playlist;
        currentPlaylist.getTracks();
        prefs.edit().putLong("pref_last_playlist", playlist.id).apply();
    }

    public void setCurrentTrack(String fileId)
    {
        currentTrack = new AudioTrack(fileId);
        currentPlaylist.saveLastTrack(fileId);
        prefs.edit().putString("pref_last_track", fileId).apply();
    }

    public void setRepeatMode(RepeatMode repeatMode)
    {
        this.repeatMode = repeatMode;
        prefs.edit().putInt("pref_repeat_mode", repeatMode.ordinal()).apply();
    }

    /**
     * Scans for the first track equal to currentTrack. With tracks [A, B, C] and current C,
     * nextFromFirst true gives A and false gives NullAudioTrack. A missing current track or an
     * empty playlist also gives NullAudioTrack.
     */
    public AudioTrack getNextTrack(AudioTrack currentTrack, Playlist playlist, boolean nextFromFirst)
    {
        for (int index = 0; index < playlist.getTracks().size(); index++)
        {
            if (playlist.getTracks().get(index).equals(currentTrack))
            {
                if (index < playlist.getTracks().size() - 1)
                {
                    return playlist.getTracks().get(index + 1);
                }
                else
                {
                    if (nextFromFirst)
                        return playlist.getTracks().get(0);
                    else
                        return new NullAudioTrack();
                }
            }
        }

        return new NullAudioTrack();
    }

    /**
     * Always wraps: with [A, B, C], A's previous track is C. A current track not found in the
     * playlist gives NullAudioTrack.
     */
    public AudioTrack getPrevTrack(AudioTrack currentTrack, Playlist playlist)
    {
        for (int index = 0; index < playlist.getTracks().size(); index++)
        {
            if (playlist.getTracks().get(index).equals(currentTrack))
            {
                if (index > 0)
                {
                    return playlist.getTracks().get(index - 1);
                }
                else
                {
                    return playlist.getTracks().get(playlist.getTracks().size() - 1);
                }
            }
        }

        return new NullAudioTrack();
    }

    public long getLastPosition(AudioTrack audioTrack)
    {
        // Compares the file id with the playlist's last filename without regard to case, and gives
        // 0 for any other track.
        if (getCurrentPlaylist().resumeLastPosition &&
                audioTrack.getFileId().equalsIgnoreCase(getCurrentPlaylist().lastTrackFilename))
        {
            return getCurrentPlaylist().lastTrackPosition;
        }
        else
            return 0;
    }

    public AudioTrack getNextTrack(boolean taskFinished)
    {
        // When playback ends on its own the repeat mode decides, and REPEAT_ONE returns the same
        // track. Otherwise the next track always wraps to the first, as in REPEAT_ALL.
        if (taskFinished)
        {
            switch (getRepeatMode())
            {
                case REPEAT_NONE:
                    return getNextTrack(currentTrack, currentPlaylist, false);
                case REPEAT_ONE:
                    return currentTrack;
                case REPEAT_ALL:
                    return getNextTrack(currentTrack, currentPlaylist, true);
            }
        }

        return getNextTrack();
    }
}
