/*
 * Exercises the equalizer screen, dock mode, settings and the spectrum view against the real BASS
 * engine. start clears prefs, writes three WAV files, builds a playlist from them with
 * PlaylistProvider, sets up MainActivity and has the service play the first track. Engine state is
 * read back by scanning handle numbers. playingChannel takes the highest playing handle, effect
 * looks just above it for an effect whose parameters fit a given type, and engineGains reads the
 * ten peak-EQ bands from that effect. click, touch and play idle the main looper and then let
 * ServiceRunner deliver, so assertions see the service's reaction.
 */
package com.garrorel.audioplayer.fragments;

import static com.garrorel.audioplayer.TestFiles.tempDir;
import static com.garrorel.audioplayer.TestFiles.wav;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.garrorel.audioplayer.MainActivity;
import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.ServiceRunner;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.service.PlayerServiceHelper;
import com.garrorel.basslib.player.config.EQPreset;
import com.un4seen.bass.BASS;
import com.un4seen.bass.BASS_FX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The equalizer screen, dock mode and settings, reached the way the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryScreensTest {
    static {
        // Robolectric's spinner otherwise reports a selection at once and keeps none, unlike Android
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private List<AudioTrack> tracks;

    /** A playlist of three WAV files (30, 40 and 50 s), the main screen, and the first track playing. */
    @Before
    public void start() throws Exception {
        // Cleared first, so an EQ preset, compressor or unplug choice kept by an earlier test does
        // not carry over.
        Prefs.getPrefs(RuntimeEnvironment.getApplication()).edit().clear().commit();
        ServiceRunner.prepare();
        File dir = tempDir();
        for (int i = 0; i < 3; i++)
            wav(dir, (char) ('a' + i) + ".wav", 30 + 10 * i);
        assertTrue(PlaylistProvider.getInstance().createPlaylistFromFile(dir));
        tracks = PlaylistProvider.getInstance().getCurrentPlaylist().getTracks();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        play(tracks.get(0));
    }

    @After
    public void stop() {
        ServiceRunner.destroy();
        controller.pause().stop().destroy();
    }

    private void play(AudioTrack track) {
        PlayerServiceHelper.playTrack(activity, track.getFileId());
        ServiceRunner.deliver();
        // Waits 600 ms once the play request reaches the service, six times what a click waits.
        idle(600);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(View view) {
        view.performClick();
        // The looper runs first so the click's work is queued, and only then does the service
        // receive it.
        idle(100);
        ServiceRunner.deliver();
    }

    private View controls(int id) {
        return activity.findViewById(R.id.controlsFragment).findViewById(id);
    }

    private Fragment screen() {
        // The screen the nav host shows is the primary navigation fragment of its child fragment
        // manager.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    /** The stream the engine is playing (the newest, should an older one still be fading out). */
    private static int playingChannel() {
        int found = 0;
        // Tries every handle from 1 to 9999, so the highest playing handle is the one returned.
        for (int handle = 1; handle < 10000; handle++)
            if (BASS.BASS_ChannelIsActive(handle) == BASS.BASS_ACTIVE_PLAYING)
                found = handle;
        assertNotEquals("nothing plays", 0, found);
        return found;
    }

    /** The playing stream's effect with parameters of this type, or 0: its effects are made right after it. */
    private static int effect(Object params) {
        int channel = playingChannel();
        // Tries the 99 handles after the channel and returns the first whose parameters can be
        // read into params.
        for (int handle = channel + 1; handle < channel + 100; handle++)
            if (BASS.BASS_FXGetParameters(handle, params))
                return handle;
        return 0;
    }

    private static float[] engineGains() {
        int eq = effect(new BASS_FX.BASS_BFX_PEAKEQ());
        float[] gains = new float[10];
        for (int band = 0; band < gains.length; band++) {
            BASS_FX.BASS_BFX_PEAKEQ params = new BASS_FX.BASS_BFX_PEAKEQ();
            // lBand picks the band whose gain is read back from the single peak-EQ effect, and all
            // ten reads must succeed.
            params.lBand = band;
            assertTrue(BASS.BASS_FXGetParameters(eq, params));
            gains[band] = params.fGain;
        }
        return gains;
    }

    @Test
    public void presetChosenOnEqualizerScreenReachesEngineAndIsKept() {
        // The gains expected for spinner position 3, whose title is checked below as bass boost.
        float[] bassBoostDb = {7.2f, 5.1f, 3f, 1.8f, 0, 0, 0, 0, 0, 0};
        click(controls(R.id.btnEQ));
        assertEquals(R.id.EQSettingsFragment, destination());
        ((Spinner) screen().getView().findViewById(R.id.spEQPresets)).setSelection(3);
        idle(100);
        // Choosing a preset only takes effect in the engine once the service has received it.
        ServiceRunner.deliver();
        assertArrayEquals(bassBoostDb, engineGains(), 1e-4f);

        // leave and come back: the spinner shows the preset again
        activity.onBackPressed();
        idle(100);
        assertEquals(R.id.playerFragment, destination());
        click(controls(R.id.btnEQ));
        Spinner spinner = screen().getView().findViewById(R.id.spEQPresets);
        assertEquals(3, spinner.getSelectedItemPosition());
        assertEquals(activity.getString(R.string.eq_preset_bass_boost), ((EQPreset) spinner.getSelectedItem()).title);

        // a new service loads the saved preset by itself
        activity.onBackPressed();
        idle(100);
        ServiceRunner.deliver();
        ServiceRunner.destroy();
        play(tracks.get(0));
        assertArrayEquals(bassBoostDb, engineGains(), 1e-4f);
    }

    @Test
    public void compressorSwitchAddsAndRemovesTheEffect() {
        click(controls(R.id.btnEQ));
        Switch compressor = screen().getView().findViewById(R.id.cbCompressor);
        // Off after the cleared prefs, and no compressor effect follows the playing stream.
        assertFalse(compressor.isChecked());
        assertEquals(0, effect(new BASS_FX.BASS_BFX_COMPRESSOR2()));

        click(compressor);
        assertNotEquals(0, effect(new BASS_FX.BASS_BFX_COMPRESSOR2()));
        for (int i = 0; i < 2; i++) { // reopening the screen keeps it
            activity.onBackPressed();
            idle(100);
            click(controls(R.id.btnEQ));
            assertNotEquals(0, effect(new BASS_FX.BASS_BFX_COMPRESSOR2()));
        }
        // Looked up again on the screen now showing rather than reusing the first screen's switch.
        compressor = screen().getView().findViewById(R.id.cbCompressor);
        click(compressor);
        assertEquals(0, effect(new BASS_FX.BASS_BFX_COMPRESSOR2()));
    }

    @Test
    public void dockModePlaysTheCentredTrackHelpShowsTooltipsAndCloseReturnsToPlayer() {
        // Tapping ivFAB opens dock mode, which turns keep-screen-on on and hides the toolbar.
        click(controls(R.id.ivFAB));
        assertEquals(R.id.dockModeFragment, destination());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        idle(600);
        PopupWindow shownOnEntry = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shownOnEntry.isShowing());
        assertEquals(activity.getString(R.string.tooltip_spectrum_volume), ((TextView) shownOnEntry.getContentView()).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        RecyclerView carousel = screen().getView().findViewById(R.id.rvStations);
        assertEquals(0, ((CarouselLayoutManager) carousel.getLayoutManager()).getCenterItemPosition());

        // Scrolling one item's width centres the second track, which dock mode then plays: b, 40 s
        // long.
        carousel.scrollBy(carousel.getChildAt(0).getWidth(), 0);
        idle(100);
        ServiceRunner.deliver();
        idle(600);
        assertEquals(tracks.get(1), PlaylistProvider.getInstance().getCurrentTrack());
        int channel = playingChannel();
        // The stream's length in bytes is converted to seconds and must be 40 within 0.01.
        assertEquals(40.0, BASS.BASS_ChannelBytes2Seconds(channel, BASS.BASS_ChannelGetLength(channel, BASS.BASS_POS_BYTE)), 0.01);

        // Help shows the tooltips again, though each was shown once on entry
        click(screen().getView().findViewById(R.id.btnHelp));
        PopupWindow tooltip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A new popup, not the one from entry, which shows each tooltip once could never bring
        // back.
        assertNotSame(shownOnEntry, tooltip);
        assertTrue(tooltip.isShowing());
        assertEquals(activity.getString(R.string.tooltip_spectrum_volume), ((TextView) tooltip.getContentView()).getText().toString());

        click(screen().getView().findViewById(R.id.btnClose));
        assertEquals(R.id.playerFragment, destination());
        assertFalse(tooltip.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        // dock mode keeps the screen on only while it shows
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void pauseOnUnplugSwitchDecidesWhatUnplugDoes() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.item_settings));
        idle(100);
        assertEquals(R.id.prefsFragment, destination());
        RecyclerView list = ((PreferenceFragmentCompat) screen()).getListView();
        // Finds the preference row by its title text among the attached rows, and the last match
        // wins.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, activity.getString(R.string.pref_pause_on_unplug_title), View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty())
                row = list.getChildAt(i);
        }
        int channel = playingChannel();

        // The first click turns the option off, so after cleared prefs it starts on.
        click(row); // off
        unplug();
        assertEquals(BASS.BASS_ACTIVE_PLAYING, BASS.BASS_ChannelIsActive(channel));

        click(row); // on
        unplug();
        assertEquals(BASS.BASS_ACTIVE_PAUSED, BASS.BASS_ChannelIsActive(channel));
    }

    private void unplug() {
        // A headset-plug broadcast with state 0 means the headset was unplugged.
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        idle(100);
    }

    /** Bars the spectrum draws up from its bottom edge in one frame, taller than a 1 dp peak mark. */
    private static int bars(View spectrum) {
        // 1.5 dp in px: at density 2, for example, mark is 3 px, so only rects ending on the
        // bottom edge and taller than 3 px count.
        float mark = 1.5f * spectrum.getResources().getDisplayMetrics().density;
        int[] bars = {0};
        // A bitmap-less Canvas only counts drawRect calls; the one-element array lets the
        // anonymous class raise the count.
        spectrum.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                if (bottom == spectrum.getHeight() && bottom - top > mark)
                    bars[0]++;
            }
        });
        return bars[0];
    }

    @Test
    public void spectrumShowsBarsOfThePlayingToneAndNoneWhenPaused() {
        View spectrum = controls(R.id.spectrumView);
        // A playing tone must give at least one bar in a single frame.
        assertTrue(bars(spectrum) > 0);

        click(controls(R.id.btnPause));
        idle(1000); // the fade-out
        assertEquals(0, bars(spectrum));
    }

    private void touch(View view, int action, float x, float y) {
        // Each event goes straight to the view with zero down and event times, followed by the
        // same idle and deliver as a click.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle(100);
        ServiceRunner.deliver();
    }

    @Test
    public void draggingABandOnTheTuneViewSetsThatBandInTheEngine() {
        click(controls(R.id.btnEQ));
        Spinner presets = screen().getView().findViewById(R.id.spEQPresets);
        presets.setSelection(3); // bass boost
        idle(100);
        View tune = screen().getView().findViewById(R.id.eqTuneView);
        // ten band columns; the sliders span the height less two 30 dp label strips, 0 dB in the middle
        float band2 = tune.getWidth() * 2.5f / 10, middle = tune.getHeight() / 2f;
        // The sliders span the height less 60 dp, so a quarter of that range above middle is
        // halfway up the upper half: +7.5 dB when the top is +15 dB.
        float halfUp = middle - (tune.getHeight() - 60 * tune.getResources().getDisplayMetrics().density) / 4;

        touch(tune, MotionEvent.ACTION_DOWN, band2, middle);
        touch(tune, MotionEvent.ACTION_MOVE, band2, halfUp);
        assertEquals(7.5f, engineGains()[2], 0.1f); // heard while dragging

        // y = 0 lies above the slider top and counts as the +15 dB maximum, while the other bands
        // keep their bass-boost values.
        touch(tune, MotionEvent.ACTION_UP, band2, 0); // above the top: +15 dB
        assertArrayEquals(new float[]{7.2f, 5.1f, 15, 1.8f, 0, 0, 0, 0, 0, 0}, engineGains(), 1e-4f);
        // Setting a band by hand moves the spinner to position 0.
        assertEquals(0, presets.getSelectedItemPosition()); // Manual
    }
}
