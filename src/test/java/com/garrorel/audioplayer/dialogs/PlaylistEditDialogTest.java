/*
 * Tests the playlist edit dialog through MainActivity under Robolectric on a 360 by 640 dp screen.
 * Each test writes WAV files into a temp folder, starts the app on it with ServiceRunner, clicks
 * rows and dialog buttons, and then checks both the visible rows and the playlist read back
 * through AppDatabase's playlistDao. After every click the test calls settle, so the main looper
 * and the service have caught up before the next lookup. The dialog is fetched again with dialog()
 * after each settle, because the latest shown dialog is the one the last click opened. close tears
 * down the activity and then the service after each test.
 */
package com.garrorel.audioplayer.dialogs;

import static com.garrorel.audioplayer.TestFiles.tempDir;
import static com.garrorel.audioplayer.TestFiles.wav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrorel.audioplayer.MainActivity;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.ServiceRunner;
import com.garrorel.audioplayer.adapters.AudioTracksRVAdapter;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.audioplayer.playlist.PlaylistProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/** The playlist edit dialog, opened from the drawer and from the playlist page of MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PlaylistEditDialogTest {

    /**
     * Set by start, which both tests call before close runs.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void close() {
        // Winds the activity down in lifecycle order before ServiceRunner tears down the service.
        controller.pause().stop().destroy();
        ServiceRunner.destroy();
    }

    private void start(File dir) throws Exception {
        controller = ServiceRunner.startApp(dir);
        activity = controller.get();
    }

    /**
     * Runs 100 ms of main-looper time and then hands the service whatever the app sent, so views
     * and database reflect a click before the next assertion.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ServiceRunner.deliver();
    }

    /** The row showing text as its name or file name, or null. */
    private static View row(RecyclerView rv, String text) {
        // Searches only the children the RecyclerView has attached, checking tvName and then
        // tvInfo in each. A row that is gone, or scrolled off, yields null, which the asserts use
        // to prove a row was removed.
        for (int i = 0; i < rv.getChildCount(); i++)
            for (int id : new int[]{R.id.tvName, R.id.tvInfo}) {
                TextView tv = rv.getChildAt(i).findViewById(id);
                if (tv != null && tv.getText().toString().equals(text))
                    return rv.getChildAt(i);
            }
        return null;
    }

    private static AlertDialog dialog() {
        // The cast assumes the last thing shown was an AlertDialog, such as the one the last
        // long-press or Save/Edit click opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void drawerLongPressRenamesThePlaylistAndDeleteRemovesIt() throws Exception {
        // The playlist's folder sits in a fresh temp dir, and the app starts on that dir's parent.
        // Saving before start is what puts the playlist in the drawer list.
        File dir = new File(tempDir(), "Evening");
        wav(dir, "e1.wav", 10);
        Playlist saved = new Playlist(dir);
        saved.save();
        start(dir.getParentFile());
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        settle();
        RecyclerView playlists = activity.findViewById(R.id.rvPlaylists);

        // A long press on the drawer row opens the edit dialog with the playlist's name already
        // filled in.
        row(playlists, "Evening").performLongClick();
        settle();
        EditText name = dialog().findViewById(R.id.etName);
        assertEquals("Evening", name.getText().toString());
        name.setText("Night");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The rename is checked by the saved id in the database and in the drawer, where the old
        // name's row must be gone.
        assertEquals("Night", AppDatabase.get().playlistDao().getPlaylist(saved.id).name);
        assertNull(row(playlists, "Evening"));

        row(playlists, "Night").performLongClick();
        settle();
        // The neutral button is Delete. Afterwards the dao finds nothing under the id, and the
        // drawer drops the row.
        dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        settle();
        assertNull(AppDatabase.get().playlistDao().getPlaylist(saved.id));
        assertNull(row(playlists, "Night"));
    }

    @Test
    public void playlistPageSaveRefusesAnEmptyNameAndSavesANamedOne() throws Exception {
        File dir = new File(tempDir(), "Album");
        for (String name : new String[]{"a.wav", "b.wav", "c.wav", "d.wav", "e.wav"})
            wav(dir, name, 10);
        start(dir);
        // Tapping a file plays its folder as an unsaved playlist, which is what the Save button on
        // the playlist page acts on.
        row(activity.findViewById(R.id.rvFiles), "a.wav").performClick();
        settle();
        Playlist playing = PlaylistProvider.getInstance().getCurrentPlaylist();
        assertFalse(playing.isSaved());

        activity.findViewById(R.id.btnSave).performClick();
        settle();
        // an unsaved playlist offers no Delete
        assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        EditText name = dialog().findViewById(R.id.etName);
        // A name of only spaces counts as empty. The dialog sets an error on the field instead of
        // saving, so the playlist stays unsaved and the UNSAVED_ID entry still carries the folder
        // name Album.
        name.setText("  ");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Please set name", name.getError().toString());
        assertFalse(PlaylistProvider.getInstance().getCurrentPlaylist().isSaved());
        assertEquals("Album", AppDatabase.get().playlistDao().getPlaylist(Playlist.UNSAVED_ID).name);

        activity.findViewById(R.id.btnSave).performClick();
        settle();
        ((EditText) dialog().findViewById(R.id.etName)).setText("Road trip");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Playlist current = PlaylistProvider.getInstance().getCurrentPlaylist();
        assertTrue(current.isSaved());
        assertEquals("Road trip", AppDatabase.get().playlistDao().getPlaylist(current.id).name);
        // the playlist page shows the saved playlist: its name, and Edit in place of Save
        assertEquals("Road trip", ((TextView) activity.findViewById(R.id.nav_host_fragment).findViewById(R.id.tvName)).getText().toString());
        assertTrue(activity.findViewById(R.id.btnEdit).isShown());
        assertNotNull(row(activity.findViewById(R.id.rvPlaylists), "Road trip"));

        // shuffle set in the dialog: the page lists the order that Next follows
        activity.findViewById(R.id.btnEdit).performClick();
        settle();
        ((CheckBox) dialog().findViewById(R.id.cbShuffle)).setChecked(true);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        RecyclerView tracks = activity.findViewById(R.id.rvTracks);
        // The adapter's track list must equal the provider's current, shuffled order, not the
        // folder's file order.
        assertEquals(PlaylistProvider.getInstance().getCurrentPlaylist().getTracks(), ((AudioTracksRVAdapter) tracks.getAdapter()).getPlaylist().getTracks());
    }
}
