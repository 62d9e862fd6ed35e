/*
 * Room entity for one file or directory that a playlist draws tracks from, tied to its playlist
 * row with cascade delete. getTracks turns it into AudioTrack objects. A cue file source is parsed
 * directly. Otherwise the directory is listed, which is the source itself or a file's parent, and
 * the listing is recursive when includeDir is set. Cue sheets found in a directory are expanded
 * into virtual tracks, and plain tracks whose path appears among the file names collected while
 * reading them are removed.
 */
package com.garrorel.audioplayer.data;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.garrorel.utils.AppUtils;
import com.garrorel.utils.CueFileReader;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

@Entity(tableName = "playlist_source",
        foreignKeys = @ForeignKey(entity = Playlist.class,
                parentColumns = "id",
                childColumns = "pl_id",
                onDelete = CASCADE))
public class PlaylistSource {

    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "pl_id", index = true)
    public long playlistId;
    @ColumnInfo(name = "filename")
    public String fileName;
    /**
     * When true, listing descends into subdirectories.
     */
    @ColumnInfo(name = "deep")
    public boolean includeDir;

    public PlaylistSource() {
    }

    @Ignore
    public PlaylistSource(long playlistId, String fileName, boolean includeDirs) {
        this.playlistId = playlistId;
        this.fileName = fileName;
        this.includeDir = includeDirs;
    }

    private File findCueFile(File[] list) {
        for (int i = 0; i < list.length; i++) {
            if (AppUtils.getFileExt(list[i].getAbsolutePath()).equalsIgnoreCase("cue"))
                return list[i];
        }
        return null;
    }

    private File[] listFiles(File directory, boolean inside) {
        // Keeps only visible, non-directory files that pass the browse check.
        FileFilter audioFileFilter = file -> !file.isDirectory() && !file.isHidden() && AppUtils.checkFileBrowseSupport(file);
        File[] musicList = new File[0];
        File[] list = directory.listFiles(audioFileFilter);
        // listFiles returns null when the directory cannot be read, which gives an empty result
        // here.
        if (list == null)
            return musicList;
        // Names are sorted case-sensitively, and a directory's own files come before those of its
        // subfolders.
        Arrays.sort(list, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        musicList = merge(musicList, list);
        if (inside) {
            FileFilter dirFilter = pathname -> {
                if (pathname.isDirectory())
                    return true;
                else
                    return false;
            };
            // Subdirectories, hidden ones included, are walked depth-first in name order.
            list = directory.listFiles(dirFilter);
            Arrays.sort(list, (o1, o2) -> o1.getName().compareTo(o2.getName()));
            for (File directory1 : list) {
                File[] innerList = listFiles(directory1, inside);
                musicList = merge(musicList, innerList);
            }
        }
        return musicList;
    }

    /**
     * Returns a new array with a's items followed by b's, copying both on each call.
     */
    public static File[] merge(File[] a, File[] b) {
        int aLen = a.length;
        int bLen = b.length;
        File[] c = new File[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    public ArrayList<AudioTrack> getTracks() {
        File f = new File(fileName);
        // A missing path gives an empty list rather than an error.
        if (!f.exists()) {
            return new ArrayList<>();
        }
        ArrayList<AudioTrack> tracks = new ArrayList<>();
        File dir = null;
        boolean tracksIsDir = f.isDirectory(); // if tracks is dir, there's need to check for cue tracks
        if (tracksIsDir)
            dir = f;
        else
            dir = f.getParentFile();
        File[] list;
        if (AppUtils.isCueFile(f)) {
            try {
                // A cue file source yields only the tracks read from that sheet, and a read error
                // is printed and leaves the list empty.
                tracks.addAll(CueFileReader.readFile(f, null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            list = listFiles(dir, includeDir);
            ArrayList<String> rawFileList = new ArrayList<>();
            for (int i = 0; i < list.length; i++) {
                if (AppUtils.isCueFile(list[i])) {
                    // Cue sheets found while listing are read only for directory sources. A plain
                    // file source lists its whole parent folder but skips any cue sheets in it.
                    if (tracksIsDir) {
                        try {
                            tracks.addAll(CueFileReader.readFile(list[i], rawFileList));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    tracks.add(new AudioTrack(list[i].getAbsolutePath()));
                }
            }
            // Plain tracks whose path is contained in any collected raw name are dropped, while
            // virtual tracks are kept. Removal waits until the loops end so the list is not
            // changed while it is being iterated.
            ArrayList<AudioTrack> itemsToRemove = new ArrayList<>();
            for (String rtf : rawFileList) {
                for (AudioTrack t : tracks) {
                    if (!rtf.contains(t.getFilepath()) || t.isVirtual())
                        continue;
                    itemsToRemove.add(t);
                }
            }
            tracks.removeAll(itemsToRemove);
        }
        return tracks;
    }
}
