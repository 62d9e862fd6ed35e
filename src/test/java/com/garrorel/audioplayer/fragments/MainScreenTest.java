/*
 * Runs the main screen end to end under Robolectric. Each test writes short WAV files into a temp
 * root, starts MainActivity through ServiceRunner, and clicks through the file browser, drawer,
 * tabs and controls sheet. It then checks views, PlaylistProvider and the BASS engine's state for
 * the stream the service plays. The player and controls helpers look views up inside the nav host
 * fragment and the controls fragment. The service field is refreshed from ServiceRunner.deliver
 * after each settle, so engine reads go through the current PlayerService. Before each test,
 * isolate clears sticky EventBus events and makes a new root; close tears everything down after
 * it.
 */
package com.garrorel.audioplayer.fragments;

import static com.garrorel.audioplayer.TestFiles.await;
import static com.garrorel.audioplayer.TestFiles.tempDir;
import static com.garrorel.audioplayer.TestFiles.wav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garrorel.audioplayer.MainActivity;
import com.garrorel.audioplayer.MyApp;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.ServiceRunner;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.playlist.RepeatMode;
import com.garrorel.audioplayer.service.PlayerService;
import com.garrorel.audioplayer.views.TrackSeekView;
import com.garrorel.basslib.player.BASSMediaPlayer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.un4seen.bass.BASS;

import ealvatag.audio.AudioFile;
import ealvatag.audio.AudioFileIO;
import ealvatag.tag.images.ArtworkFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen's jobs, clicked through MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainScreenTest {

    /**
     * The shared getInstance object, which the app's clicks change, so the tests read the playlist
     * and current track the UI produced.
     */
    private final PlaylistProvider provider = PlaylistProvider.getInstance();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Replaced by start and settle with what deliver returns; handle reads the private player from
     * it.
     */
    private PlayerService service;
    private File root;

    @Before
    public void isolate() throws Exception {
        // the pager's page is kept as a sticky event: none from an earlier test
        EventBus.getDefault().removeAllStickyEvents();
        root = tempDir();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        ServiceRunner.destroy();
    }

    /** Starts the app with its file browser on dir, as the last folder shown. */
    private void start(File dir) throws Exception {
        controller = ServiceRunner.startApp(dir);
        activity = controller.get();
        service = ServiceRunner.deliver();
    }

    /** Lets the views lay out and the service take what the app sent. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        service = ServiceRunner.deliver();
    }

    /** The Files tab: the browser takes Back only while its page shows. */
    private RecyclerView files() {
        ((TabLayout) player(R.id.tabLayout)).getTabAt(0).select();
        settle();
        return player(R.id.rvFiles);
    }

    private <T extends View> T player(int id) {
        return activity.findViewById(R.id.nav_host_fragment).findViewById(id);
    }

    private <T extends View> T controls(int id) {
        return activity.findViewById(R.id.controlsFragment).findViewById(id);
    }

    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        // Reads tvTitle from each attached row in child order, which is the order the list shows
        // them in.
        for (int i = 0; i < rv.getChildCount(); i++)
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        return titles;
    }

    /** Waits for background reads (tags, file counts) to reach the rows. */
    private static void assertTitles(RecyclerView rv, String... expected) throws InterruptedException {
        List<String> rows = Arrays.asList(expected);
        // Polls until the rows match. The assert below then fails with both lists shown if the
        // wait ended without a match.
        await(() -> titles(rv).equals(rows));
        assertEquals(rows, titles(rv));
    }

    /** The row showing text as its title, name or file name. */
    private static View row(RecyclerView rv, String text) {
        // Unlike the null-returning lookups in the dialog tests, this checks tvTitle first and
        // fails at once when no attached row matches.
        for (int i = 0; i < rv.getChildCount(); i++)
            for (int id : new int[]{R.id.tvTitle, R.id.tvInfo, R.id.tvName}) {
                TextView tv = rv.getChildAt(i).findViewById(id);
                if (tv != null && tv.getText().toString().equals(text))
                    return rv.getChildAt(i);
            }
        throw new AssertionError("no row " + text);
    }

    /** The engine's state of the stream the service plays. */
    private int engine() throws Exception {
        // BASS_ChannelIsActive reports states such as BASS_ACTIVE_PLAYING or BASS_ACTIVE_PAUSED
        // for the handle.
        return BASS.BASS_ChannelIsActive(handle());
    }

    private int handle() throws Exception {
        // Reflection reads PlayerService's private mediaPlayer field, so this name must stay in
        // step with that class.
        Field player = PlayerService.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        return ((BASSMediaPlayer) player.get(service)).getHandle();
    }

    private String current() {
        // getFileId is treated as a path here, and only its last part, the file name, is compared.
        return new File(provider.getCurrentTrack().getFileId()).getName();
    }

    private static List<String> names(Playlist playlist) {
        List<String> names = new ArrayList<>();
        for (AudioTrack track : playlist.getTracks())
            names.add(new File(track.getFileId()).getName());
        return names;
    }

    @Test
    public void startsOnThePlayerWithFilesAndPlaylistTabsAndTheControlsSheet() throws Exception {
        start(root);

        assertEquals(R.id.playerFragment, activity.navController.getCurrentDestination().getId());
        TabLayout tabs = player(R.id.tabLayout);
        assertEquals("Files", tabs.getTabAt(0).getText());
        // Only the prefix is checked, because the count in brackets follows whatever the current
        // playlist holds.
        assertTrue(tabs.getTabAt(1).getText().toString().startsWith("Playlist ("));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.from(activity.findViewById(R.id.controlsFragment)).getState());
        assertTrue(controls(R.id.btnPlay).isShown());
        // billing is set up (never paid); the ad stand-in never loads, so the banner hides
        assertNotNull(MyApp.getContext().getBilling());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void browserListsAFolderOpensASubfolderAndBackGoesUp() throws Exception {
        // One file two levels down, one at the root and a hidden folder. The expected rows are the
        // parent's path first, then Album and intro, so .hidden is left out and intro loses its
        // extension.
        wav(new File(root, "Album/CD1"), "one.wav", 1);
        wav(root, "intro.wav", 1);
        new File(root, ".hidden").mkdir();
        start(root);
        RecyclerView rv = files();
        assertTitles(rv, root.getParent(), "Album", "intro");

        // Opening Album lists root's own path first and then CD1, its only entry.
        row(rv, "Album").performClick();
        settle();
        assertTitles(rv, root.getPath(), "CD1");

        // Back goes up a folder here because files() made the browser page the one showing.
        activity.onBackPressed();
        settle();
        assertTitles(rv, root.getParent(), "Album", "intro");
    }

    @Test
    public void tappingAFilePlaysItAndShowsThePlaylistPageWithTheFolder() throws Exception {
        File album = new File(root, "Album");
        for (String name : new String[]{"a.wav", "b.wav", "c.wav"})
            wav(album, name, 2);
        start(album);

        // Tapping b plays it, makes the whole folder the playlist in name order a, b, c, and moves
        // the pager to page 1.
        row(player(R.id.rvFiles), "b.wav").performClick();
        settle();

        assertEquals("b.wav", current());
        assertEquals(BASS.BASS_ACTIVE_PLAYING, engine());
        assertEquals(1, ((ViewPager2) player(R.id.pager)).getCurrentItem());
        assertEquals("Playlist (3)", ((TabLayout) player(R.id.tabLayout)).getTabAt(1).getText());
        assertTitles(player(R.id.rvTracks), "a", "b", "c");
    }

    @Test
    public void longPressSelectsTwoFoldersAndPlayPlaysBoth() throws Exception {
        // Two folders to select, plus a root file that must stay out of the selection.
        wav(new File(root, "Jazz"), "j1.wav", 2);
        wav(new File(root, "Jazz"), "j2.wav", 2);
        wav(new File(root, "Rock"), "r1.wav", 2);
        wav(root, "solo.wav", 2);
        start(root);
        RecyclerView rv = files();

        // The long press starts selection with Jazz, and the tap on Rock then adds it instead of
        // opening it.
        row(rv, "Jazz").performLongClick();
        settle();
        row(rv, "Rock").performClick();
        settle();
        // in selection mode a tap selects the folder instead of opening it
        assertEquals("2 folders selected", ((TextView) player(R.id.tvSelection)).getText().toString());
        assertTitles(rv, root.getParent(), "Jazz", "Rock", "solo");
        // a selected folder's row, scrolled off and reused for the file, loses the highlight
        RecyclerView.ViewHolder jazz = rv.getChildViewHolder(row(rv, "Jazz"));
        assertNotNull(jazz.itemView.findViewById(R.id.selected).getBackground());
        // Position 3 is solo, after the parent row, Jazz and Rock. Binding it into Jazz's holder
        // acts like the holder being reused.
        rv.getAdapter().bindViewHolder(jazz, 3);
        assertNull(jazz.itemView.findViewById(R.id.selected).getBackground());

        // Playing the selection queues the folders' tracks in order, leaves solo out and starts at
        // j1.
        player(R.id.btnAddToPlaylist).performClick();
        settle();

        assertEquals(Arrays.asList("j1.wav", "j2.wav", "r1.wav"), names(provider.getCurrentPlaylist()));
        assertEquals("j1.wav", current());
        assertEquals(BASS.BASS_ACTIVE_PLAYING, engine());
    }

    @Test
    public void playPauseAndNextOnTheControlsSheetDriveTheService() throws Exception {
        File album = new File(root, "Album");
        for (String name : new String[]{"a.wav", "b.wav", "c.wav"})
            wav(album, name, 5);
        start(album);
        row(player(R.id.rvFiles), "a.wav").performClick();
        settle();
        assertEquals(BASS.BASS_ACTIVE_PLAYING, engine());

        // Pause fades out first, so the engine reports paused only after the one-second idle.
        controls(R.id.btnPause).performClick();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the fade-out
        assertEquals(BASS.BASS_ACTIVE_PAUSED, engine());
        assertTrue(controls(R.id.btnPlay).isShown());

        controls(R.id.btnPlay).performClick();
        settle();
        assertEquals("a.wav", current());
        assertEquals(BASS.BASS_ACTIVE_PLAYING, engine());
        assertTrue(controls(R.id.btnPause).isShown());

        controls(R.id.btnNext).performClick();
        settle();
        assertEquals("b.wav", current());
        assertEquals(BASS.BASS_ACTIVE_PLAYING, engine());

        // the seek line between its 16 dp side paddings: the first touch arms it, the second
        // seeks to the point under the finger, here a quarter of the 5 s track
        TrackSeekView seek = controls(R.id.trackSeekView);
        // With a line W px wide, x = 16 + (W - 32) / 4 is a quarter along it. A quarter of the 5 s
        // track is 1.25 s, checked within 0.05 s.
        float x = 16 + (seek.getWidth() - 32) / 4f;
        for (int touch = 0; touch < 2; touch++)
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
                seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, seek.getHeight() / 2f, 0));
        settle();
        // The position is read in bytes on the service's stream and converted to seconds.
        assertEquals(1.25, BASS.BASS_ChannelBytes2Seconds(handle(), BASS.BASS_ChannelGetPosition(handle(), BASS.BASS_POS_BYTE)), 0.05);

        // the repeat mode chosen here is the one the provider loads at the next start
        controls(R.id.btnRepeatOne).performClick();
        // A second provider, made through the private no-argument constructor, stands in for the
        // next start and must report the mode set on the running one.
        Constructor<PlaylistProvider> restart = PlaylistProvider.class.getDeclaredConstructor();
        restart.setAccessible(true);
        assertEquals(RepeatMode.REPEAT_ONE, restart.newInstance().getRepeatMode());
    }

    @Test
    public void drawerListsASavedPlaylistAndTappingItPlaysIt() throws Exception {
        File dir = new File(root, "Evening");
        wav(dir, "e1.wav", 10);
        wav(dir, "e2.wav", 10);
        Playlist saved = new Playlist(dir);
        // The last track is set to e2, so tapping the playlist must resume there rather than at
        // e1.
        saved.lastTrackFilename = new File(dir, "e2.wav").getPath();
        saved.save();
        start(root);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        settle();

        row(activity.findViewById(R.id.rvPlaylists), "Evening").performClick();
        settle();
        // Robolectric draws no frames: one drawn after the slide's time lets the drawer settle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size, and what is drawn into it is thrown away; only
        // the frame matters.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(saved.id, provider.getCurrentPlaylist().id);
        assertEquals("e2.wav", current());
        assertEquals(BASS.BASS_ACTIVE_PLAYING, engine());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Besides playing, opening the playlist closes the drawer and moves the pager to the
        // playlist page.
        assertEquals(1, ((ViewPager2) player(R.id.pager)).getCurrentItem());
    }

    /** Embeds a one-colour 40 px PNG as the file's cover (ealvatag writes it as an ID3 chunk into a WAV). */
    private static void embedCover(File file, int color) throws Exception {
        Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the centre pixel read back stays exactly Color.RED.
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        AudioFile audio = AudioFileIO.read(file);
        // getTagOrSetNewDefault adds a tag if the file has none, and the picture is then set on
        // it.
        audio.getTagOrSetNewDefault().setArtwork(ArtworkFactory.getNew()
                .setBinaryData(png.toByteArray()).setMimeType("image/png").setPictureType(3));
        audio.save();
    }

    /** The colour at the centre of the bitmap an image view shows. */
    private static int centre(ImageView view) {
        // Returns 0 until a bitmap is shown, which never equals the opaque Color.RED, so await
        // keeps polling instead of throwing.
        if (!(view.getDrawable() instanceof BitmapDrawable))
            return 0;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel lies inside the cut circle, whatever the corners hold.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the views show circles cut from the bitmaps
    public void embeddedCoverIsShownAndATrackWithoutOneGetsAGeneratedIcon() throws Exception {
        File album = new File(root, "Album");
        embedCover(wav(album, "cover.wav", 5), Color.RED);
        wav(album, "plain.wav", 5);
        start(album);

        row(player(R.id.rvFiles), "cover.wav").performClick();
        settle();
        RecyclerView rv = player(R.id.rvTracks);
        assertTitles(rv, "cover", "plain");
        ImageView fab = controls(R.id.ivFAB), coverRow = row(rv, "cover").findViewById(R.id.ivImage);
        // The controls' cover and the row's image load separately, so the test waits for both.
        await(() -> centre(fab) == Color.RED && centre(coverRow) == Color.RED);

        assertEquals(Color.RED, centre(fab));
        assertEquals(Color.RED, centre(coverRow));
        // An opaque centre that is not red shows a generated icon is drawn, not a blank image or
        // the other track's cover.
        int icon = centre(row(rv, "plain").findViewById(R.id.ivImage));
        assertEquals(0xFF, Color.alpha(icon));
        assertNotEquals(Color.RED, icon);
    }
}
