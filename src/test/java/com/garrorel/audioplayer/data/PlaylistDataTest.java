/*
 * Runs playlists and track info against real files that the tests write: a folder with a cue
 * sheet, saving and moving and deleting a playlist, replacing the temporary playlist, reading tags
 * once, and fallbacks for a missing file or a bad cue line. Each test goes through the
 * PlaylistProvider instance and AppDatabase. The helper info waits for the asynchronous
 * getTrackInfo callback by running the main looper through await.
 */
package com.garrorel.audioplayer.data;

import static com.garrorel.audioplayer.TestFiles.await;
import static com.garrorel.audioplayer.TestFiles.tempDir;
import static com.garrorel.audioplayer.TestFiles.text;
import static com.garrorel.audioplayer.TestFiles.wav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.utils.CueFileReader;

import ealvatag.audio.AudioFile;
import ealvatag.audio.AudioFileIO;
import ealvatag.tag.FieldKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaylistDataTest {

    /**
     * Cue times are minutes, seconds and frames at 75 frames per second. 00:06:37 is 6 s plus
     * 37/75 s, which gives 6493 ms, and track 2's INDEX 00 at 00:02:70 gives 2933 ms. The sheet
     * starts with a byte order mark and uses CRLF line ends to exercise both.
     */
    private static final String SHEET = "\uFEFFPERFORMER \"Sheet Artist\"\r\nTITLE \"Sheet Title\"\r\nFILE \"a.wav\" WAVE\r\n"
            + "  TRACK 01 AUDIO\r\n    TITLE \"One\"\r\n    PERFORMER \"P1\"\r\n    INDEX 01 00:00:00\r\n"
            + "  TRACK 02 AUDIO\r\n    INDEX 00 00:02:70\r\n    INDEX 01 00:03:00\r\n"
            + "  TRACK 03 AUDIO\r\n    TITLE \"Three\"\r\n    INDEX 01 00:06:37\r\n";

    /**
     * The one-element array lets the callback lambda hand back its result; assertTrue fails the
     * test if no info arrives within await's 5 seconds.
     */
    private static TrackInfo info(AudioTrack track) throws InterruptedException {
        TrackInfo[] result = new TrackInfo[1];
        track.getTrackInfo(ti -> result[0] = ti);
        assertTrue(await(() -> result[0] != null));
        return result[0];
    }

    @Test
    public void folderPlaylistExpandsCueSheetAndDropsTheFileItCovers() throws Exception {
        // The folder is named Album because the playlist's name is expected to come from it.
        File dir = new File(tempDir(), "Album");
        wav(dir, "a.wav", 10);
        wav(dir, "b.wav", 4);
        text(dir, "album.cue", SHEET);

        PlaylistProvider provider = PlaylistProvider.getInstance();
        assertTrue(provider.createPlaylistFromFile(dir));
        Playlist playlist = provider.getCurrentPlaylist();
        List<AudioTrack> tracks = playlist.getTracks();

        // Three cue tracks from a.wav plus b.wav make four; a.wav is not listed again as a file of
        // its own.
        assertEquals(4, tracks.size());
        assertEquals("Album", playlist.name);
        assertEquals("One", tracks.get(0).baseTitle);
        assertEquals(new File(dir, "b.wav").getAbsolutePath(), tracks.get(3).getFileId());
        // The values are start and end in milliseconds. Track 2 starts at its INDEX 01 (3000), not
        // at INDEX 00, and the last track's end of 0 means the end of the file.
        long[][] bounds = {{0, 3000}, {3000, 6493}, {6493, 0}};
        for (int i = 0; i < 3; i++) {
            assertEquals(new File(dir, "a.wav").getAbsolutePath(), tracks.get(i).getFilepath());
            assertEquals(bounds[i][0], tracks.get(i).getStartPosition());
            assertEquals(bounds[i][1], tracks.get(i).getEndPosition());
        }
        // a track without TITLE/PERFORMER takes the sheet's; the last one lasts to the file's end
        TrackInfo second = info(tracks.get(1));
        assertEquals("Sheet Title", second.title);
        assertEquals("Sheet Artist", second.artist);
        // 6493 - 3000 = 3493.
        assertEquals(3493, second.duration);
        // a.wav lasts 10 s, so the last track runs 10000 - 6493 = 3507 ms.
        assertEquals(10000 - 6493, info(tracks.get(2)).duration);
        // the temporary playlist is stored as row -1 and lists in no set
        assertEquals(Playlist.UNSAVED_ID, playlist.id);
        assertEquals(0, AppDatabase.get().playlistDao().getBySetId(PlaylistSet.MUSIC_ID).size());
    }

    @Test
    public void savedPlaylistIsRenamedMovedToAnotherSetAndDeleted() throws Exception {
        File dir = tempDir();
        wav(dir, "x.wav", 2);
        wav(dir, "y.wav", 2);
        PlaylistProvider provider = PlaylistProvider.getInstance();
        assertTrue(provider.createPlaylistFromFile(dir));

        // Reads the temporary row back and changes its name and set; saving it is expected to give
        // a new positive id.
        Playlist edited = AppDatabase.get().playlistDao().getPlaylist(Playlist.UNSAVED_ID);
        edited.name = "Renamed";
        edited.setId = PlaylistSet.BOOKS_ID;
        edited.save();
        long id = edited.id;
        assertTrue(id > 0);
        Playlist stored = AppDatabase.get().playlistDao().getPlaylist(id);
        assertEquals("Renamed", stored.name);
        // x.wav and y.wav.
        assertEquals(2, stored.getTracks().size());
        assertTrue(AppDatabase.get().playlistDao().getBySetId(PlaylistSet.BOOKS_ID).stream().anyMatch(p -> p.id == id));

        // the current track and position are kept with the playlist
        provider.selectPlaylist(stored);
        provider.setCurrentTrack(stored.getTracks().get(0).getFileId());
        stored.saveLastPosition(1234, 2000);
        // With track 0 current, the next track is track 1.
        assertEquals(stored.getTracks().get(1), provider.getNextTrack());
        // Reads the row again so the position is checked in the database and not in the object in
        // memory.
        assertEquals(1234, AppDatabase.get().playlistDao().getPlaylist(id).lastTrackPosition);

        // delete: a previous temporary playlist's sources do not merge into the new one
        assertTrue(provider.createPlaylistFromFile(wav(tempDir(), "z.wav", 1)));
        Playlist deleted = AppDatabase.get().playlistDao().getPlaylist(id);
        deleted.save(false);
        provider.deletePlaylist(id);
        assertNull(AppDatabase.get().playlistDao().getPlaylist(id));
        assertEquals(2, AppDatabase.get().playlistDao().getPlaylist(Playlist.UNSAVED_ID).getTracks().size());
    }

    @Test
    public void newTemporaryPlaylistDoesNotTakeThePreviousOnesPosition() throws Exception {
        PlaylistProvider provider = PlaylistProvider.getInstance();
        assertTrue(provider.createPlaylistFromFile(wav(tempDir(), "first.wav", 2)));
        provider.getCurrentPlaylist().setLastPosition(1500, 2000);

        assertTrue(provider.createPlaylistFromFile(wav(tempDir(), "second.wav", 2)));
        Playlist stored = AppDatabase.get().playlistDao().getPlaylist(Playlist.UNSAVED_ID);
        assertEquals("second.wav", new File(stored.getTracks().get(0).getFilepath()).getName());
        // The second temporary playlist must start at 0, not at the 1500 set on the first one.
        assertEquals(0, stored.lastTrackPosition);
    }

    @Test
    public void trackInfoIsReadFromTagsOnceThenServedFromTheDatabase() throws Exception {
        File file = wav(tempDir(), "tagged.wav", 2);
        AudioFile audioFile = AudioFileIO.read(file);
        // The tags are written before any info read, so the first read can only get them from the
        // file.
        audioFile.getTagOrSetNewDefault().setField(FieldKey.TITLE, "Tagged Title").setField(FieldKey.ARTIST, "Tagged Artist");
        audioFile.save();

        TrackInfo first = info(new AudioTrack(file.getAbsolutePath()));
        assertEquals("Tagged Title", first.title);
        assertEquals("Tagged Artist", first.artist);
        // 2 s of 8-bit mono at 8000 samples per second is 16000 data bytes, which gives 2000 ms.
        assertEquals(2000, first.duration);
        int rows = AppDatabase.get().trackInfoDao().getAll().size();

        // After the file is deleted, the title can only come from the row stored by the first
        // read, and the unchanged row count shows that no second row was added.
        file.delete();
        TrackInfo again = info(new AudioTrack(file.getAbsolutePath()));
        assertEquals("Tagged Title", again.title);
        assertEquals(rows, AppDatabase.get().trackInfoDao().getAll().size());
    }

    @Test
    public void missingFileAndBadCueLineAreSkipped() throws Exception {
        File dir = tempDir();
        // A path that does not exist gives false rather than an empty playlist.
        assertFalse(PlaylistProvider.getInstance().createPlaylistFromFile(new File(dir, "nope.wav")));
        // a missing file's info falls back to its name
        TrackInfo missing = info(new AudioTrack(new File(dir, "Some Artist - Song.mp3").getAbsolutePath()));
        assertEquals("Some Artist", missing.artist);
        assertEquals("Song", missing.title);

        wav(dir, "a.wav", 10);
        // Only track 2's INDEX 01 line is broken, so the reader skips that line alone.
        File cue = text(dir, "bad.cue", SHEET.replace("INDEX 01 00:03:00", "INDEX 01 bad"));
        ArrayList<String> covered = new ArrayList<>();
        List<AudioTrack> tracks = CueFileReader.readFile(cue, covered);
        // All three TRACK lines still parse, so the track count is unchanged.
        assertEquals(3, tracks.size());
        // track 2 falls back to its INDEX 00
        assertEquals(2933, tracks.get(1).getStartPosition());
        // All three tracks share a.wav, so it is listed once.
        assertEquals(1, covered.size());
        assertTrue(covered.get(0).contains(new File(dir, "a.wav").getAbsolutePath()));
    }
}
