/*
 * Room entity caching a track's metadata, keyed by a 64-bit xxHash of the track's file id. Two
 * constructors build it the first time a track is seen. One reads tags and the audio header from a
 * plain file. The other starts from cue data and takes only header values, album and year from the
 * shared audio file. Both then write the row, and display helpers combine artist, album, title and
 * folder name.
 */
package com.garrorel.audioplayer.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.utils.LogHelper;

import ealvatag.audio.AudioFile;
import ealvatag.audio.AudioFileIO;
import ealvatag.audio.AudioHeader;
import ealvatag.audio.exceptions.CannotReadException;
import ealvatag.audio.exceptions.InvalidAudioFrameException;
import ealvatag.tag.FieldKey;
import ealvatag.tag.NullTag;
import ealvatag.tag.Tag;
import ealvatag.tag.TagException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.openhft.hashing.LongHashFunction;

@Entity(tableName = "track_info", indices = {@Index(value = "artwork_hash"), @Index(value = "hash", unique = true)})
public class TrackInfo {
    private static final String TAG = "TrackInfo";

    // The primary key is the hash of the file id, set by the constructors rather than generated.
    @PrimaryKey()
    @ColumnInfo(name = "hash")
    public long hash;
    @ColumnInfo(name = "filepath")
    public String filepath;
    @ColumnInfo(name = "artwork_hash", index = true)
    public String artworkHash = "";
    @ColumnInfo(name = "has_artwork")
    public boolean hasArtwork = true;
    @ColumnInfo(name = "duration")
    public long duration = 0;
    @ColumnInfo(name = "directory")
    public String directory = "";
    @ColumnInfo(name = "title")
    public String title = "";
    @ColumnInfo(name = "artist")
    public String artist = "";
    @ColumnInfo(name = "album")
    public String album = "";
    @ColumnInfo(name = "track_no")
    public String trackNo = "";
    @ColumnInfo(name = "year")
    public String year = "";
    @ColumnInfo(name = "encoding_type")
    public String encodingType = "";
    @ColumnInfo(name = "sample_rate")
    public int sampleRate;
    @ColumnInfo(name = "bit_rate")
    public int bitRate;
    @ColumnInfo(name = "last_position")
    public long lastPosition;

    public TrackInfo() {
    }

    public static long getHash(String fileId) {
        // The cue id includes positions and tags, so each virtual track in one file gets its own
        // hash.
        return LongHashFunction.xx().hashChars(fileId);
    }

    @Ignore
    public TrackInfo(AudioTrack track, long hash) {
        this.filepath = track.getFilepath();
        this.hash = hash;
        File f = new File(this.filepath);
        // Stores only the parent folder's name, e.g. /music/Album/01.mp3 gives Album.
        this.directory = (f.getParent() != null) ? new File(f.getParent()).getName() : "";
        // Any failure, including Errors thrown by the tag library, is logged and leaves the
        // defaults, so the row is still saved.
        try {
            readInfoFromFile(f, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.w(TAG, "Can't read track info", track.getFilepath());
        } catch (Throwable e) {
            e.printStackTrace();
            LogHelper.w(TAG, "Can't read track info", track.getFilepath());
        }
        if (this.title.isEmpty()) {
            // fall back to the file name, split into "artist - title" when possible
            String s = f.getName().replace("_", " ");
            // Example: Some_Artist - Song.mp3 becomes Some Artist - Song.mp3, and dropping the
            // extension gives the title Some Artist - Song.
            int ext_pos = s.lastIndexOf(".");
            if (ext_pos == -1) {
                title = s;
            } else {
                title = s.substring(0, ext_pos);
            }

            // Preferring a dash followed by a space avoids splitting at a hyphen inside a word.
            // For Some Artist - Song the dash is at 12, so the artist is Some Artist and the title
            // is Song.
            ext_pos = title.indexOf("- ");
            if (ext_pos == -1) {
                ext_pos = title.indexOf("-");
            }
            // A dash at position 0, or no dash at all, leaves the whole name as the title.
            if (ext_pos > 0) {
                artist = title.substring(0, ext_pos).trim();
                title = title.substring(ext_pos + 1).trim();
            }
        }
        // The row is written during construction, so building a TrackInfo runs a database insert
        // on the calling thread.
        this.saveToDB(AppDatabase.get());
    }

    @Ignore
    public TrackInfo(CueTrackInfo trackInfo, long hash) {
        this.filepath = trackInfo.filepath;
        this.hash = hash;
        this.title = trackInfo.title;
        this.artist = trackInfo.artist;
        File f = new File(this.filepath);
        this.directory = (f.getParent() != null) ? new File(f.getParent()).getName() : "";
        // The duration comes from the cue positions when an end is known. A track with end 0 gets
        // its duration later in readInfoFromFile from the file length minus its start.
        this.duration = trackInfo.endPosition > 0 ? trackInfo.endPosition - trackInfo.startPosition : 0;
        try {
            readInfoFromFile(f, trackInfo.startPosition, true);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.w(TAG, "Can't read track info", filepath);
        } catch (Throwable e) {
            e.printStackTrace();
            LogHelper.w(TAG, "Can't read track info", filepath);
        }
        this.saveToDB(AppDatabase.get());
    }

    private void readInfoFromFile(File f, long startPosition, boolean isVirtual) throws TagException, CannotReadException, InvalidAudioFrameException, IOException {
        LogHelper.i(TAG, "readInfoFromFile", this.filepath);
        AudioFile af = AudioFileIO.read(f);
        AudioHeader header = af.getAudioHeader();
        // A file without a tag uses NullTag, so every field lookup below falls back to an empty
        // string.
        Tag tag = af.getTag().or(NullTag.INSTANCE);
        this.sampleRate = header.getSampleRate();
        this.encodingType = header.getEncodingType();
        this.bitRate = header.getBitRate();
        // Header length in milliseconds minus the start offset, e.g. 300000 and a start of 240000
        // give 60000.
        if (this.duration == 0) {
            this.duration = (header.getDuration(TimeUnit.MILLISECONDS, false) - startPosition);
        }
        // Cue tracks keep the title and artist taken from the cue, while album and year come from
        // the file tag for both kinds.
        if (!isVirtual) {
            this.title = tag.getValue(FieldKey.TITLE).or("");
            this.artist = tag.getValue(FieldKey.ARTIST).or("");
            this.trackNo = tag.getValue(FieldKey.TRACK).or("");
        }
        this.album = tag.getValue(FieldKey.ALBUM).or("");
        this.year = tag.getValue(FieldKey.YEAR).or("");
    }

    public boolean equalsArtwork(TrackInfo ti) {
        // Both tracks must still have artwork and equal hash strings.
        return (hasArtwork && ti.hasArtwork && this.artworkHash.equals(ti.artworkHash));
    }

    public String getArtistString() {
        // Artist wins, then album, then the folder name.
        String artistStr = album.isEmpty() ? directory : album;
        if (!artist.isEmpty())
            artistStr = artist;
        return artistStr;
    }

    public String getShortInfo() {
        String s = artist;
        // E.g. title Song and artist Band give Song - Band, and no artist gives just the title.
        s = s.isEmpty() ? "" : " - " + s;
        return this.title + s;
    }

    public void saveArtworkHash(String hash) {
        this.artworkHash = hash;
        // An empty hash marks the track as having no artwork, and this method never sets the flag
        // back to true.
        if (this.artworkHash.isEmpty())
            this.hasArtwork = false;
        this.saveToDB(AppDatabase.get());
    }

    public void saveToDB(AppDatabase db) {
        db.trackInfoDao().insert(this);
    }

    public long getHash() {
        return hash;
    }
}
