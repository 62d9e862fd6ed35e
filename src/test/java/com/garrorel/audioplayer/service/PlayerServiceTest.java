/*
 * Runs the player service under Robolectric and drives it the way the app and Android do: helper
 * intents, notification and widget buttons, media-button broadcasts, media-session callbacks,
 * alarms, phone-state and audio-focus changes. Each result is checked in the BASS engine itself,
 * through the stream handle the UI listener last received and through effect handles read by
 * reflection from the service's player. Setup registers that listener before the first deliver()
 * creates the service, so every event is recorded as a short string. Time moves only when a test
 * idles the main looper, and await polls for work the service does in the background.
 */
package com.garrorel.audioplayer.service;

import static com.garrorel.audioplayer.ServiceRunner.deliver;
import static com.garrorel.audioplayer.TestFiles.await;
import static com.garrorel.audioplayer.TestFiles.tempDir;
import static com.garrorel.audioplayer.TestFiles.text;
import static com.garrorel.audioplayer.TestFiles.wav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserCompat.MediaItem;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;

import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.ServiceRunner;
import com.garrorel.audioplayer.alarm.AlarmReceiver;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.playlist.RepeatMode;
import com.garrorel.audioplayer.widget.PlayWidgetProvider;
import com.garrorel.audioplayer.widget.SmallWidgetProvider;
import com.garrorel.basslib.player.config.EQPreset;
import com.un4seen.bass.BASS;
import com.un4seen.bass.BASS_FX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/** The player service's jobs: the service started as Android starts it, driven by the intents the app sends. */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {

    /**
     * The Robolectric application: the context for every helper call, broadcast and system-service
     * shadow below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The instance the first deliver() returns; tests reach its session callback, its private
     * player and its shadow through it.
     */
    private PlayerService service;
    private PlayerServiceHelper helper;
    /** What the UI's listener heard: "start a.wav", "stop a.wav", "position a.wav 1000/2000". */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Stream handle from the latest onStartPlayback, so active() and engineSeconds() follow the
     * new stream after each track change; volatile makes a write from whichever thread runs the
     * callback visible to the test thread.
     */
    private volatile int handle;

    /**
     * Order matters: the runner is prepared and the repeat mode set before the service exists, and
     * the listener is registered before deliver() starts it, so nothing the service reports is
     * missed.
     */
    @Before
    public void startService() throws Exception {
        ServiceRunner.prepare();
        // Every test starts from REPEAT_ALL on the shared provider; the test that needs the last
        // track to stop switches to REPEAT_NONE itself.
        PlaylistProvider.getInstance().setRepeatMode(RepeatMode.REPEAT_ALL);
        helper = new PlayerServiceHelper(app, new PlaybackEventsListener() {
            public void onStartPlayback(String file, int streamHandle) {
                // The handle is stored before the event is added, so once a test sees "start
                // b.wav" the handle already names b's stream.
                handle = streamHandle;
                events.add("start " + title(file));
            }

            public void onStopPlayback(String file, boolean error) {
                events.add("stop " + title(file));
            }

            public void onPosition(String file, long position, long duration) {
                events.add("position " + title(file) + " " + position + "/" + duration);
            }

            // Deliberately records nothing, so the event lists only hold starts, stops and
            // positions.
            public void onLastStatus(String file, boolean playing, int streamHandle) {
            }
        });
        helper.register(false);
        // deliver() returns the running service; it is kept for reflection and shadow checks.
        service = deliver();
        // Start-up may already have reported something; clearing here leaves each test only its
        // own events.
        events.clear();
    }

    @After
    public void stopService() {
        // The listener is unregistered before the service is destroyed, so teardown does not
        // record into the list.
        helper.unregister();
        ServiceRunner.destroy();
    }

    private static String title(String fileId) {
        // Events carry the track's baseTitle, not the path: "a.wav" for a plain file, "One" for a
        // cue track.
        return new AudioTrack(fileId).baseTitle;
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs what falls due; position reports, fades,
        // the early end check and the self-stop in these tests move only through it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A new current playlist of WAV files a.wav, b.wav... of the given lengths; their paths. */
    private static List<String> playlist(int... seconds) throws Exception {
        // A fresh directory per call, so the new playlist holds only the files made here.
        File dir = tempDir();
        List<String> files = new ArrayList<>();
        // Letters follow the arguments: playlist(2, 3) makes a.wav of 2 s and b.wav of 3 s.
        for (int i = 0; i < seconds.length; i++)
            files.add(wav(dir, (char) ('a' + i) + ".wav", seconds[i]).getPath());
        // Building the playlist from the directory also makes it the current one; the returned
        // paths keep the argument order.
        assertTrue(PlaylistProvider.getInstance().createPlaylistFromFile(dir));
        return files;
    }

    private void play(String fileId) {
        // The helper only sends the intent; deliver() has the service handle it before the next
        // assertion, and the same pairing follows every helper call below.
        PlayerServiceHelper.playTrack(app, fileId);
        deliver();
    }

    private List<String> events(String kind) {
        // A prefix filter that keeps order: "stop" picks "stop a.wav", and "start" never matches a
        // "position" event.
        return events.stream().filter(e -> e.startsWith(kind)).collect(Collectors.toList());
    }

    private int active() {
        // Returns a BASS_ACTIVE_* state for the latest stream, e.g. PAUSED once a fade-out has
        // finished.
        return BASS.BASS_ChannelIsActive(handle);
    }

    private double engineSeconds() {
        // The byte position converted to seconds, so a seek to 5000 ms reads back as 5.0.
        return BASS.BASS_ChannelBytes2Seconds(handle, BASS.BASS_ChannelGetPosition(handle, BASS.BASS_POS_BYTE));
    }

    /** An effect handle the current player's EQConfig or PreampConfig keeps in a private field. */
    private int effect(String config, String handleField) throws Exception {
        // Three steps: the service's private mediaPlayer, then the public getter named by config
        // on it, then the private int field on what that getter returns, e.g.
        // effect("getEqConfig", "equalizerHandle").
        Object player = field(service, "mediaPlayer");
        return (int) field(player.getClass().getMethod(config).invoke(player), handleField);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, and
        // setAccessible lets a private field be read.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private float bandGain(int band) throws Exception {
        // lBand picks the band to query; BASS_FXGetParameters then fills fGain for it, and the
        // assert fails the test if the handle is no longer a live effect.
        BASS_FX.BASS_BFX_PEAKEQ eq = new BASS_FX.BASS_BFX_PEAKEQ();
        eq.lBand = band;
        assertTrue(BASS.BASS_FXGetParameters(effect("getEqConfig", "equalizerHandle"), eq));
        return eq.fGain;
    }

    private float preamp() throws Exception {
        BASS_FX.BASS_BFX_VOLUME volume = new BASS_FX.BASS_BFX_VOLUME();
        // Same pattern for the preamp: fVolume is the factor the volume effect currently applies.
        assertTrue(BASS.BASS_FXGetParameters(effect("getPreamp", "volumeHandle"), volume));
        return volume.fVolume;
    }

    private Notification notification() {
        // Looked up by the player's fixed notification id; null when the service has not posted it
        // or has removed it.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(NotificationHelper.PLAYER_NOTIFICATION_ID);
    }

    /** The titles of the shown notification's actions, "" when none is shown. */
    private String actions() {
        Notification n = notification();
        // Gives e.g. "stop prev pause next"; a word's place in that string is the index press()
        // takes.
        return n == null ? "" : Arrays.stream(n.actions).map(a -> String.valueOf(a.title)).collect(Collectors.joining(" "));
    }

    /** Presses a notification button: its PendingIntent starts the service. */
    private void press(int action) throws Exception {
        // Indexes follow actions(): 0 stop, 1 prev, 2 pause or play, 3 next.
        notification().actions[action].actionIntent.send();
        deliver();
    }

    @Test
    public void twoTrackPlaylistPlaysReportsPositionsAndTheFirstEndStartsTheSecond() throws Exception {
        // Two 2-second tracks, so the early end check falls at 1500 ms.
        List<String> files = playlist(2, 2);
        play(files.get(0));
        assertEquals(List.of("start a.wav"), events("start"));
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());

        idle(1000);
        // Positions come as elapsed/duration in milliseconds; await is used because the report may
        // arrive after the clock moves.
        assertTrue(await(() -> events.contains("position a.wav 1000/2000")));

        // the end is caught 500 ms before the file's end
        idle(499);
        // The clock stands at 1000 + 499 = 1499 ms, one short of 2000 − 500, so only a has
        // started.
        assertEquals(List.of("start a.wav"), events("start"));
        idle(1);
        assertEquals(List.of("start a.wav", "start b.wav"), events("start"));
        // The new handle is b's stream, read from its start.
        assertEquals(0.0, engineSeconds(), 0.0);
    }

    @Test
    public void pauseSeekAndSpeedReachTheEngine() throws Exception {
        List<String> files = playlist(10);
        play(files.get(0));
        PlayerServiceHelper.seekTo(app, 5000);
        deliver();
        // The seek lands exactly: 5000 ms is 5.0 s in the engine.
        assertEquals(5.0, engineSeconds(), 0.001);

        PlayerServiceHelper.changeSpeed(app, 2f);
        deliver();
        idle(1000);
        // At speed 2, one second of clock plays two seconds of audio: 5 + 2 = 7.
        assertEquals(7.0, engineSeconds(), 0.001);

        // pause fades out over 500 ms, then pauses the channel; no positions come while paused
        PlayerServiceHelper.pausePlayback(app);
        deliver();
        // Right after the pause is handled, the fade is still running and the channel still plays.
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
        // A pause is reported to the listener as a stop.
        assertEquals(List.of("stop a.wav"), events("stop"));
        double pausedAt = engineSeconds();
        events.clear();
        idle(1000);
        // Real time passes too, then idle(0) runs anything queued meanwhile; the position and the
        // event list must be unchanged.
        Thread.sleep(600);
        idle(0);
        assertEquals(pausedAt, engineSeconds(), 0.0);
        assertEquals(List.of(), events);
    }

    @Test
    public void eqPresetPreampAndCompressorChangeTheEngineEffectsAndStayForTheNextTrack() throws Exception {
        List<String> files = playlist(10, 10);
        play(files.get(0));
        float[] gains = new float[10];
        gains[3] = 0.4f;
        // Two helper calls and one deliver(); both values must be applied before the assertions.
        PlayerServiceHelper.setEQPreset(app, new EQPreset("test", gains));
        PlayerServiceHelper.changeEQParam(app, -1, 0.5f);
        deliver();
        // The preset's 0.4 on band 3 reads back as 6 dB, while the untouched band 4 stays at
        // exactly 0.
        assertEquals(6f, bandGain(3), 1e-4);
        assertEquals(0f, bandGain(4), 0f);
        // Band index -1 is the value checked through preamp(): 0.5 reads back as a factor of 1.75.
        assertEquals(1.75f, preamp(), 1e-4);

        // the compressor is added and the bands get its make-up offset; switched off, both go
        PlayerServiceHelper.setEnableCompressor(app, true);
        deliver();
        int compressor = effect("getEqConfig", "compressorHandle");
        BASS_FX.BASS_BFX_COMPRESSOR2 c = new BASS_FX.BASS_BFX_COMPRESSOR2();
        assertTrue(BASS.BASS_FXGetParameters(compressor, c));
        assertEquals(5f, c.fRatio, 0f);
        assertEquals(-0.1f, c.fThreshold, 0f);
        // With the compressor on, band 3 moves from 6 to 6.08 dB.
        assertEquals(6.08f, bandGain(3), 1e-4);
        PlayerServiceHelper.setEnableCompressor(app, false);
        deliver();
        // After switching off, the old compressor handle no longer answers, so the effect was
        // removed from the channel.
        assertFalse(BASS.BASS_FXGetParameters(compressor, c));
        assertEquals(6f, bandGain(3), 1e-4);

        PlayerServiceHelper.playNext(app);
        deliver();
        assertEquals(List.of("start a.wav", "start b.wav"), events("start"));
        // effect() reads the handles through the player again, so these checks are made on b's
        // stream.
        assertEquals(6f, bandGain(3), 1e-4);
        assertEquals(1.75f, preamp(), 1e-4);
    }

    @Test
    public void sleepTimerFadesOutThenStopsAndCancelRemovesTheAlarms() throws Exception {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        AlarmReceiver.setSleepTimer(app, 600_000);
        // One timer schedules two alarms, a fade-out and a stop; cancelling must remove both.
        assertEquals(2, alarms.getScheduledAlarms().size());
        AlarmReceiver.cancelSleepTimer(app);
        assertEquals(0, alarms.getScheduledAlarms().size());

        List<String> files = playlist(60);
        play(files.get(0));
        // From here on, alarms fire as the looper clock passes their time.
        ShadowAlarmManager.setAutoSchedule(true);
        // A 40 s timer: the fade starts at 10 s and lasts 30 s, ending exactly at the stop.
        AlarmReceiver.setSleepTimer(app, 40_000);

        // at 10 s the fade-out alarm starts a 30 s volume slide; playback goes on meanwhile
        idle(10_000);
        // The alarm's receiver has started the service; deliver() hands that intent over.
        deliver();
        boolean[] faded = new boolean[1];
        // A one-time BASS sync on the end of the volume slide; it flips faded when the 30 s fade
        // completes.
        BASS.BASS_ChannelSetSync(handle, BASS.BASS_SYNC_SLIDE | BASS.BASS_SYNC_ONETIME, 0, (h, ch, d, u) -> faded[0] = true, null);
        idle(29_900);
        // 29,900 ms into the slide it has not ended, and the track still plays.
        assertFalse(faded[0]);
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());
        idle(100);
        assertTrue(faded[0]);

        // at 40 s the stop alarm stops playback
        deliver();
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
        assertEquals(List.of("stop a.wav"), events("stop"));
    }

    @Test
    public void mediaBrowserListsSavedPlaylistsAndTheirTracksAndPlaysAMediaId() throws Exception {
        // The playlist becomes current; its row is then renamed and saved as shown.
        playlist(2, 3);
        // the shown copy, as the edit dialog saves it (the stored row may hold the previous playlist's position)
        Playlist saved = PlaylistProvider.getInstance().getCurrentPlaylist();
        saved.name = "Road trip";
        saved.save();

        // a browser (a car) binds to the service and subscribes
        ComponentName component = new ComponentName(app, PlayerService.class);
        // The shadow binds the browser to the service's own binder for the media-browser
        // interface; without it connect() finds nothing.
        shadowOf(app).setComponentNameAndServiceForBindService(component,
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        MediaBrowserCompat browser = new MediaBrowserCompat(app, component, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        // Connection callbacks run on the main looper, so getRoot() is valid only after idling.
        idle(0);
        List<List<MediaItem>> loaded = new ArrayList<>();
        MediaBrowserCompat.SubscriptionCallback callback = new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaItem> children) {
                loaded.add(children);
            }
        };
        browser.subscribe(browser.getRoot(), callback);
        idle(0);
        // The root's children include the saved playlist; it is browsable and its media id is the
        // playlist id as text.
        MediaItem road = loaded.get(0).stream()
                .filter(i -> "Road trip".equals(String.valueOf(i.getDescription().getTitle()))).findFirst().get();
        assertTrue(road.isBrowsable());
        assertEquals(String.valueOf(saved.id), road.getMediaId());

        browser.subscribe(road.getMediaId(), callback);
        idle(0);
        // The second load is the playlist's children: a "play this playlist" item first, then its
        // tracks in order.
        List<MediaItem> tracks = loaded.get(1);
        assertEquals(List.of(app.getString(R.string.play_this_playlist), "a.wav", "b.wav"),
                tracks.stream().map(i -> String.valueOf(i.getDescription().getTitle())).collect(Collectors.toList()));
        // Index 2 is b.wav, which is playable.
        assertTrue(tracks.get(2).isPlayable());
        browser.disconnect();

        // Robolectric's MediaController does not pass transport controls on: call the session's callback
        service.mediaSessionCallback.onPlayFromMediaId(tracks.get(0).getMediaId(), null);
        service.mediaSessionCallback.onPlayFromMediaId(tracks.get(2).getMediaId(), null);
        idle(0);
        assertEquals(List.of("start a.wav", "start b.wav"), events("start"));
        // Playing from the browser made the saved playlist the current one.
        assertEquals(saved.id, PlaylistProvider.getInstance().getCurrentPlaylist().id);
    }

    @Test
    public void widgetsShowThePlayingTrack() throws Exception {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Each provider gets its own widget id, so both views can be read back.
        int big = shadowOf(widgets).createWidget(PlayWidgetProvider.class, R.layout.new_widget);
        int small = shadowOf(widgets).createWidget(SmallWidgetProvider.class, R.layout.widget_small);
        List<String> files = playlist(10);
        play(files.get(0));

        View view = shadowOf(widgets).getViewFor(big);
        assertEquals("a.wav", ((TextView) view.findViewById(R.id.tvTrack)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnPause).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.btnPlay).getVisibility());
        // the big widget's pause pauses and shows play, which resumes
        view.findViewById(R.id.btnPause).performClick();
        deliver();
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
        // The view is fetched again because the service redraws the widget with play shown.
        view = shadowOf(widgets).getViewFor(big);
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnPlay).getVisibility());
        view.findViewById(R.id.btnPlay).performClick();
        deliver();
        // Resuming needs no idle: the channel plays as soon as the intent is handled.
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());
        // the small widget shows the title from the track's info, read in the background
        assertTrue(await(() -> "a".equals(((TextView) shadowOf(widgets).getViewFor(small).findViewById(R.id.tvTitle)).getText().toString())));
    }

    @Test
    public void missingFileStopsWithTheEngineErrorAndNothingPlays() throws Exception {
        List<String> files = playlist(2, 2);
        // a.wav is gone from disk while still in the playlist.
        assertTrue(new File(files.get(0)).delete());
        // Earlier logs are dropped so the check sees only this play's lines.
        ShadowLog.clear();
        play(files.get(0));
        idle(1000);
        assertEquals(List.of(), events("start"));
        assertEquals(List.of("stop a.wav"), events("stop"));
        // The logged message is exact, with the engine's file-open error code and a trailing
        // space.
        assertTrue(ShadowLog.getLogsForTag("PlayerService").stream().anyMatch(l -> l.msg.equals("onError " + BASS.BASS_ERROR_FILEOPEN + " ")));
    }

    @Test
    public void cueTrackPlaysBetweenItsIndexesWithPositionsFromItsStart() throws Exception {
        File dir = tempDir();
        wav(dir, "album.wav", 10);
        // Track Two starts at INDEX 00:04:00, minutes:seconds:frames, so at 4 s of the 10 s file.
        text(dir, "album.cue", "FILE \"album.wav\" WAVE\r\n  TRACK 01 AUDIO\r\n    TITLE \"One\"\r\n    INDEX 01 00:00:00\r\n"
                + "  TRACK 02 AUDIO\r\n    TITLE \"Two\"\r\n    INDEX 01 00:04:00\r\n");
        assertTrue(PlaylistProvider.getInstance().createPlaylistFromFile(dir));
        play(PlaylistProvider.getInstance().getCurrentPlaylist().getTracks().get(0).getFileId());

        idle(3500);
        // One spans 0–4 s and its end is caught 500 ms early, at 3500 ms, when Two starts.
        assertEquals(List.of("start One", "start Two"), events("start"));
        // Two's stream starts at its index: 4.0 s into the file.
        assertEquals(4.0, engineSeconds(), 0.001);
        idle(1000);
        // Positions count from the track's start: 1000 of 10 − 4 = 6 s, i.e. 6000 ms.
        assertTrue(await(() -> events.contains("position Two 1000/6000")));
    }

    @Test
    public void playOnTheCurrentTrackPausesAndResumesWhereItPaused() throws Exception {
        List<String> files = playlist(10);
        play(files.get(0));
        idle(1000);
        // Playing the track that is already playing pauses it after the fade.
        play(files.get(0));
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
        double pausedAt = engineSeconds();
        idle(1000);
        play(files.get(0));
        // The resume is reported as a second start; the pause added none.
        assertEquals(List.of("start a.wav", "start a.wav"), events("start"));
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());
        assertEquals(pausedAt, engineSeconds(), 0.0);
    }

    @Test
    public void seekNearTheEndCompletesTheTrackAndTheLastTrackStopsWithoutRepeat() throws Exception {
        List<String> files = playlist(2, 2);
        PlaylistProvider.getInstance().setRepeatMode(RepeatMode.REPEAT_NONE);
        play(files.get(0));
        // 1600 ms is past 2000 − 500, so a completes as soon as the seek is handled and b starts.
        PlayerServiceHelper.seekTo(app, 1600);
        deliver();
        assertEquals(List.of("start a.wav", "start b.wav"), events("start"));

        assertFalse(shadowOf(service).isStoppedBySelf());
        idle(2000);
        // Without repeat, b's end starts nothing and reports b's stop.
        assertEquals(List.of("start a.wav", "start b.wav"), events("start"));
        assertTrue(events.contains("stop b.wav"));
        // The latest wake lock is released once nothing plays.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // a minute later the idle service stops itself, which releases the player
        idle(59000);
        // 59 s later it still runs; one more second passes the one-minute idle limit.
        assertFalse(shadowOf(service).isStoppedBySelf());
        idle(1000);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void callPausesAndItsEndResumesOnlyWhatItPausedAndUnplugPauses() throws Exception {
        List<String> files = playlist(30);
        play(files.get(0));
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        // A ringing call pauses after the 500 ms fade.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle(500);
        // The call's end resumes, because the call is what paused it.
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());

        PlayerServiceHelper.pausePlayback(app);
        deliver();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle(500);
        // Here the user paused first, so the call's end leaves playback paused.
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());

        // With no file given, the current track resumes.
        PlayerServiceHelper.playTrack(app);
        deliver();
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());
        // A plug broadcast with state 0, i.e. unplugged, pauses.
        app.sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 0));
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
    }

    @Test
    public void notificationShowsTheTrackWhilePlayingAndItsButtonsControlPlayback() throws Exception {
        List<String> files = playlist(10, 10);
        play(files.get(0));
        // The actions are polled, since the notification may settle after play returns.
        assertTrue(await(() -> "stop prev pause next".equals(actions())));
        Notification n = notification();
        assertEquals("a", n.extras.getString(Notification.EXTRA_TITLE));
        // The notification's text is the track's folder name; its title is the track name without
        // the extension.
        assertEquals(new File(files.get(0)).getParentFile().getName(), n.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(n.extras.containsKey(Notification.EXTRA_MEDIA_SESSION));
        assertEquals(NotificationHelper.PLAYER_NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());

        // Button 2 pauses after the fade and turns into play.
        press(2);
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
        assertEquals("stop prev play next", actions());
        // Pressed again it resumes at once and shows pause.
        press(2);
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());
        assertEquals("stop prev pause next", actions());
        press(3);
        assertTrue(await(() -> "b".equals(notification().extras.getString(Notification.EXTRA_TITLE))));
        press(1);
        // The second start is the resume; next gives b and prev gives a.
        assertEquals(List.of("start a.wav", "start a.wav", "start b.wav", "start a.wav"), events("start"));

        // close pauses and takes the notification and the foreground away
        press(0);
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
        assertNull(notification());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void mediaButtonsAndSessionCommandsReachThePlayer() throws Exception {
        List<String> files = playlist(10, 10, 10);
        play(files.get(0));
        // a headset's next button: Android sends the key's down and up, one press skips once
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, KeyEvent.KEYCODE_MEDIA_NEXT)));
        // idle(0) runs the broadcasts; deliver() hands the intent they start to the service.
        idle(0);
        deliver();
        assertEquals(List.of("start a.wav", "start b.wav"), events("start"));

        // the lock screen and cars call the session and read its state
        MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());
        // Session callbacks run directly, so the seek is already in the engine.
        service.mediaSessionCallback.onSeekTo(5000);
        assertEquals(5.0, engineSeconds(), 0.001);
        service.mediaSessionCallback.onPause();
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller.getPlaybackState().getState());
        service.mediaSessionCallback.onPlay();
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
        service.mediaSessionCallback.onSkipToNext();
        idle(0);
        // onPlay's resume counts as a start of b; skipping next gives c.
        assertEquals(List.of("start a.wav", "start b.wav", "start b.wav", "start c.wav"), events("start"));

        // the receiver's own unplug branch stops playback
        new MediaButtonIntentReceiver().onReceive(app, new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        deliver();
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
    }

    @Test
    public void focusLossDucksOrPausesAsSetAndGainRestoresAndResumes() throws Exception {
        List<String> files = playlist(30);
        play(files.get(0));
        // Android calls back the listener the player asked for focus with
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // A transient loss ducks the global stream volume to 80 of BASS's 0–10000 scale and keeps
        // playing.
        assertEquals(80, BASS.BASS_GetConfig(BASS.BASS_CONFIG_GVOL_STREAM));
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // Gain restores the full 10000.
        assertEquals(10000, BASS.BASS_GetConfig(BASS.BASS_CONFIG_GVOL_STREAM));
        // back to playing, so playing the current track again pauses it
        play(files.get(0));
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
        // Gain resumes playback here too, even though play() paused it.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());

        // a permanent loss pauses only when the setting says so
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        idle(500);
        // With the setting at its default, a permanent loss keeps playing.
        assertEquals(BASS.BASS_ACTIVE_PLAYING, active());
        // commit() writes at once, so the next callback reads the new value.
        Prefs.getPrefs(app).edit().putBoolean(Prefs.PREF_PAUSE_ON_LOST_AUDIO_FOCUS, true).commit();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        idle(500);
        assertEquals(BASS.BASS_ACTIVE_PAUSED, active());
        // The setting is removed so later runs see its default again.
        Prefs.getPrefs(app).edit().remove(Prefs.PREF_PAUSE_ON_LOST_AUDIO_FOCUS).commit();
    }
}
