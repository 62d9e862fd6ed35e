/*
 * Runs audio playback as a background media browser service: it takes commands from start intents,
 * media session callbacks, phone call events, audio focus changes and headset broadcasts, and
 * turns them into calls on one BASSMediaPlayer. The playbackState field is the shared switchboard:
 * command paths set it first and player callbacks read it later, for example to stop a stream that
 * started after a stop was requested. Player events flow back out as local broadcasts, media
 * session playback states and widget update broadcasts, while track info and artwork arrive
 * through read callbacks that redraw the notification and session metadata. An idle timer stops
 * the service a minute after playback reaches STOPPED.
 */
package com.garrorel.audioplayer.service;

import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media.MediaBrowserServiceCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garrorel.audioplayer.Dependence;
import com.garrorel.audioplayer.MainActivity;
import com.garrorel.audioplayer.MyApp;
import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.AudioTrackArtwork;
import com.garrorel.audioplayer.data.NullAudioTrack;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.data.TrackInfo;
import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.audioplayer.db.DataReadCallback;
import com.garrorel.audioplayer.events.EventShowPlaylist;
import com.garrorel.audioplayer.events.EventShowPlaylistPage;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.widget.PlayWidgetProvider;
import com.garrorel.audioplayer.widget.SmallWidgetProvider;
import com.garrorel.basslib.player.BASSEventListener;
import com.garrorel.basslib.player.BASSMediaPlayer;
import com.garrorel.basslib.player.config.EQConfig;
import com.garrorel.basslib.player.config.EQPreset;
import com.garrorel.utils.CallListener;
import com.garrorel.utils.CarHelper;
import com.garrorel.utils.ICallStateListener;
import com.garrorel.utils.LogHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements both the audio focus listener and the call state listener itself, so focus changes
 * and call events land directly on the methods below and share the same playbackState.
 */
public class PlayerService extends MediaBrowserServiceCompat
        implements AudioManager.OnAudioFocusChangeListener, ICallStateListener {

    private final static String TAG = "PlayerService";

    public static final String ACTION_INIT = Dependence.APP_NAME + ".ACTION_INIT";
    public static final String ACTION_AUTOSTART = Dependence.APP_NAME + ".ACTION_AUTOSTART";
    public static final String ACTION_PLAY_NEXT = Dependence.APP_NAME + ".ACTION_PLAY_NEXT";
    public static final String ACTION_PLAY_PREV = Dependence.APP_NAME + ".ACTION_PLAY_PREV";
    public static final String ACTION_STOP_PLAYBACK = Dependence.APP_NAME + ".ACTION_STOP_PLAYBACK";
    public static final String ACTION_RESET = Dependence.APP_NAME + ".ACTION_RESET";
    public static final String ACTION_SLEEP_TIMER = Dependence.APP_NAME + ".ACTION_SLEEP_TIMER";
    public static final String ACTION_PAUSE_PLAYBACK = Dependence.APP_NAME + ".ACTION_PAUSE_PLAYBACK";
    public static final String ACTION_SEND_STATUS = Dependence.APP_NAME + ".ACTION_SEND_STATUS";
    public static final String ACTION_CHANGE_EQ_PARAM = Dependence.APP_NAME + ".ACTION_CHANGE_EQ_PARAM";
    public static final String ACTION_SET_EQ_PRESET = Dependence.APP_NAME + ".ACTION_SET_EQ_PRESET";
    public static final String ACTION_CHANGE_EQ_ENABLED = Dependence.APP_NAME + ".ACTION_CHANGE_EQ_ENABLED";
    public static final String ACTION_CHANGE_COMPRESSOR_ENABLED = Dependence.APP_NAME + ".ACTION_CHANGE_COMPRESSOR_ENABLED";
    public static final String ACTION_PLAY_TRACK = Dependence.APP_NAME + ".ACTION_PLAY_TRACK";
    public static final String ACTION_SEEK_POSITION = Dependence.APP_NAME + ".ACTION_SEEK_POSITION";
    public static final String ACTION_CHANGE_SPEED = Dependence.APP_NAME + ".ACTION_CHANGE_SPEED";

    public static final String EVENT_START_PLAYBACK = Dependence.APP_NAME + ".EVENT_START_PLAYBACK";
    public static final String EVENT_POSITION = Dependence.APP_NAME + ".EVENT_POSITION";
    public static final String EVENT_STOP_PLAYBACK = Dependence.APP_NAME + ".EVENT_STOP_PLAYBACK";
    public static final String EVENT_STATUS = Dependence.APP_NAME + ".EVENT_STATUS";
    public static final String EVENT_ERROR = Dependence.APP_NAME + ".EVENT_ERROR";

    public static final String FIELD_FILEID = "fileid";
    public static final String FIELD_PLAYBACK = "playback";
    public static final String FIELD_POSITION = "position";
    public static final String FIELD_TOTAL_LENGTH = "total";
    public static final String FIELD_STREAM_HANDLE = "streamHandle";
    public static final String FIELD_EQ_LINE = "eqLine";
    public static final String FIELD_EQ_GAIN = "eqGain";
    public static final String FIELD_ENABLED = "enabled";
    public static final String FIELD_EQ_PRESET = "eqPreset";
    public static final String FIELD_ERROR = "error";
    public static final String FIELD_PLAYBACK_STATE = "playbackState";
    public static final String FIELD_PLAYLIST_ID = "playlistId";
    public static final String FIELD_SPEED = "speed";

    /**
     * Fade length in milliseconds used when the sleep timer fires, so audio fades out over 30
     * seconds.
     */
    public static final int TIMER_FADEOUT_TIME = 30000;

    private static final String POWER_TAG = "player:power_tag";
    /**
     * Milliseconds the service waits in the STOPPED state before stopping itself; every command
     * handled in that state restarts the wait.
     */
    private static final long STOP_DELAY = 60000;

    /**
     * Static, so every instance of the service serialises state changes and player start, stop and
     * pause calls on the same monitor.
     */
    private static final Object lock = new Object();

    private PlaylistProvider playlistProvider = PlaylistProvider.getInstance();

    private NotificationHelper notificationHelper;
    private PowerManager.WakeLock wakeLock;

    private BASSMediaPlayer mediaPlayer;

    private SharedPreferences prefs;
    private PlaybackState playbackState = PlaybackState.STOPPED;

    /**
     * Set only when a call interrupts active playback, and cleared by playTrack and
     * resumePlayback, so onIdle resumes only playback that the call itself paused.
     */
    private final AtomicBoolean pausedForDial = new AtomicBoolean(false);
    private TelephonyManager telephonyManager;
    private CallListener callListener;

    /**
     * Three focus levels kept in audioFocus; only AUDIO_FOCUSED is tested before requesting or
     * abandoning focus, and the ducking level is the one that leads onAudioFocusChange to lower
     * the volume instead of pausing.
     */
    private static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
    private static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
    private static final int AUDIO_FOCUSED = 2;

    private int audioFocus = AUDIO_NO_FOCUS_NO_DUCK;

    private AudioManager audioManager;

    private MediaSessionCompat mediaSession;
    public static final String ROOT_ID = "Local Audio Player";
    private ComponentName mediaButtonReceiver;



    // The volume we set the media mediaPlayer to while audio focus is lost but ducking is allowed.
    public static final float VOLUME_DUCK = 0.2f;
    // The volume we set the media mediaPlayer when we have audio focus.
    public static final float VOLUME_NORMAL = 1.0f;

    /**
     * Receives track info for the current track; nothing is drawn once playback is STOPPED, so a
     * late reply cannot bring back a notification that was hidden.
     */
    private DataReadCallback<TrackInfo> trackInfoDataReadCallback = info -> {
        if (playbackState != PlaybackState.STOPPED)
            showNotification(info, false);
    };
    /**
     * Artwork can arrive after the track has changed, so it is drawn only when it still belongs to
     * the provider's current track; stale artwork is dropped.
     */
    private DataReadCallback<AudioTrackArtwork> trackArtworkDataReadCallback = artwork -> {
        if (playlistProvider.getCurrentTrack().isTrackInfo(artwork.trackInfo)) {
            showNotification(artwork.trackInfo, artwork.artwork, true);
        }
    };

    /**
     * Creates a new partial wake lock only when none is held; releaseWakeLock clears the field, so
     * a pause and resume cycle releases and then acquires a fresh lock.
     */
    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager pm = ((PowerManager) getSystemService(Context.POWER_SERVICE));
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, POWER_TAG);
            wakeLock.acquire();
            LogHelper.i(TAG, "Acquire wakelock");
        }
    }

    /**
     * Acts only while sound is going out (PLAY or DUCKED); a paused or stopped player is left
     * alone, so pausedForDial stays false and onIdle will not resume it.
     */
    private void callDetect() {
        if (playbackState != PlaybackState.STOPPED && playbackState != PlaybackState.PAUSED) {
            pausedForDial.set(true);
            pausePlayback(false);
        }
    }

    /**
     * audioFocus is reset only when the system grants the abandon request; otherwise the field
     * still reads AUDIO_FOCUSED and a later call tries again.
     */
    private void giveUpAudioFocus() {
        LogHelper.d(TAG, "giveUpAudioFocus");
        if (audioFocus == AUDIO_FOCUSED && audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocus = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }

    private void hideNotification() {
        notificationHelper.killNotification();
    }

    private void initAnalytics() {
        FirebaseAnalytics.getInstance(this);
    }

    /**
     * Publishes the track's artist, album, title and duration to the media session, which lock
     * screens and connected controllers read.
     */
    private void initMediaMetaData(TrackInfo trackInfo, Bitmap artworkBitmap) {
        LogHelper.i(TAG, "initMediaMetaData");

        MediaMetadataCompat.Builder md = new MediaMetadataCompat.Builder();
        md.putText(MediaMetadataCompat.METADATA_KEY_ARTIST, trackInfo.getArtistString());
        md.putText(MediaMetadataCompat.METADATA_KEY_ALBUM, trackInfo.album);
        md.putText(MediaMetadataCompat.METADATA_KEY_TITLE, trackInfo.title);
        md.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, trackInfo.duration);

        // Album art is attached only when the lockscreen preference (default true) is on and a
        // bitmap exists, so a missing artwork simply leaves the key out.
        if(prefs.getBoolean("pref_lockscreen_notification", true) && artworkBitmap != null) {
            md.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, artworkBitmap);
        }

        mediaSession.setMetadata(md.build());
    }

    /**
     * Replaces any existing player after releasing it, then prepares the provider's current track
     * between its start and end positions, resuming at the saved last position. Volume and
     * equalizer settings come from preferences, so prefs must already be set.
     */
    private void initMediaPlayer() {
        if(mediaPlayer != null){
            mediaPlayer.release();
        }
        mediaPlayer = new BASSMediaPlayer(this, playerEventsListener);
        mediaPlayer.setup(playlistProvider.getCurrentTrack().getFilepath(),
                playlistProvider.getCurrentTrack().getStartPosition(),
                playlistProvider.getCurrentTrack().getEndPosition(),
                playlistProvider.getLastPosition());
        // The same pref_eq_volume value is read again as an EQ parameter in loadEQ and on
        // regaining audio focus, where it replaces the duck volume.
        mediaPlayer.setVolume(prefs.getFloat("pref_eq_volume", 1.0f));
        loadEQ();
    }

    /**
     * Also stores audioManager, which tryToGetAudioFocus, giveUpAudioFocus and the headset
     * receiver rely on, so this has to run before any playback or headset event.
     */
    private void initMediaSession() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mediaButtonReceiver = new ComponentName(getPackageName(), MediaButtonIntentReceiver.class.getName());

        mediaSession = new MediaSessionCompat(this, "PlayerService "+getPackageName(), mediaButtonReceiver, null);
        mediaSession.setCallback(mediaSessionCallback);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        setSessionToken(mediaSession.getSessionToken());
        Context context = getApplicationContext();
        Intent intent = new Intent(context, MainActivity.class);
        // The session activity opens MainActivity when a controller taps the session;
        // FLAG_UPDATE_CURRENT reuses any existing pending intent with request code 99 and updates
        // its extras.
        PendingIntent pi = PendingIntent.getActivity(context, 99, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mediaSession.setSessionActivity(pi);
        Bundle extras = new Bundle();
        // Three true flags are passed to CarHelper and the bundle is stored as session extras.
        CarHelper.setSlotReservationFlags(extras, true, true, true);
        mediaSession.setExtras(extras);
        // Publishes a stopped state at start, which also marks the session inactive until playback
        // begins.
        toggleMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED, 0);
    }

    /**
     * Restores the saved equalizer state into the current player; called from initMediaPlayer
     * because a new player starts without these settings.
     */
    private void loadEQ() {
        // Reads EQConfig.EQ_LINES floats stored under the pref_eq_preset_ prefix, defaulting each
        // band to 0 gain when missing.
        mediaPlayer.setEQPreset(new EQPreset("", Prefs.getFloatArray(prefs, "pref_eq_preset_", EQConfig.EQ_LINES, 0f)));
        mediaPlayer.getPreamp().updatePreAmp(prefs.getFloat("pref_eq_preamp", 0f));
        mediaPlayer.getPreamp().setUsePreamp(prefs.getBoolean("pref_eq_enabled", true));
        mediaPlayer.setEQParam(EQConfig.EQ_PARAM_BANDWIDTH, prefs.getFloat("pref_eq_bandwidth", 0.0f));
        mediaPlayer.setEQParam(EQConfig.EQ_PARAM_VOLUME, prefs.getFloat("pref_eq_volume", 1f));
        // pref_eq_enabled drives both the preamp and the equalizer, matching
        // ACTION_CHANGE_EQ_ENABLED, which also toggles both from one flag.
        mediaPlayer.getEqConfig().setUseEqualizer(prefs.getBoolean("pref_eq_enabled", true));
        mediaPlayer.getEqConfig().setUseCompressor(prefs.getBoolean("pref_compressor_enabled", false));
    }

    private void pausePlayback(boolean stopPlayer) {
        pausePlayback(true, stopPlayer);
    }

    private void playNextTrack() {
        playTrack(playlistProvider.getNextTrack(), 0);
    }

    private void playPrevTrack() {
        playTrack(playlistProvider.getPrevTrack(), 0);
    }

    /**
     * Makes the given track current and starts it at startPosition milliseconds within its own
     * start and end bounds. The provider is updated even for a NullAudioTrack, which then returns
     * early without touching the player or focus.
     */
    private void playTrack(AudioTrack track, long startPosition){
        LogHelper.i(TAG, "playFile", track.getFileId(), startPosition);
        playlistProvider.setCurrentTrack(track.getFileId());
        if (track instanceof NullAudioTrack) {
            return;
        }

        pausedForDial.set(false);
        tryToGetAudioFocus();
        // playbackState is set to PLAY before play is called, so onStartPlayback sees a
        // non-STOPPED state and reports the start instead of pausing again.
        synchronized (lock) {
            playbackState = PlaybackState.PLAY;
            mediaPlayer.play(track.getFilepath(), track.getStartPosition(), track.getEndPosition(), startPosition);
            acquireWakeLock();
        }
        showNotification(false);
    }

    /**
     * Clears the field even when release throws, so acquireWakeLock always builds a new lock
     * afterwards.
     */
    private void releaseWakeLock() {
        try {
            if (wakeLock != null) {
                wakeLock.release();
            }
            wakeLock = null;
            LogHelper.i(TAG, "Stop wakelock");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First tries to continue the existing stream; when resume reports false, for example after a
     * stop, the current track is played again from the provider's saved last position.
     */
    private void resumePlayback() {
        playbackState = PlaybackState.PLAY;
        LogHelper.i(TAG, "resumePlayback", playlistProvider.getCurrentTrack().getFileId());
        pausedForDial.set(false);
        tryToGetAudioFocus();
        synchronized (lock) {
            playbackState = PlaybackState.PLAY;
            // Falls back to a fresh play of the current track within its start and end bounds when
            // the player has nothing to resume.
            if (!mediaPlayer.resume()) {
                mediaPlayer.play(playlistProvider.getCurrentTrack().getFilepath(), playlistProvider.getCurrentTrack().getStartPosition(), playlistProvider.getCurrentTrack().getEndPosition(), playlistProvider.getLastPosition());
            }
            acquireWakeLock();
        }
        showNotification(false);
    }

    /**
     * Uses the same EVENT_STOP_PLAYBACK broadcast as sendStop; only the media session state
     * differs, PAUSED here and STOPPED there, which keeps the play action available to
     * controllers.
     */
    private void sendPaused(long position) {
        Intent intent = new Intent();
        intent.setAction(EVENT_STOP_PLAYBACK);
        intent.putExtra(FIELD_FILEID, playlistProvider.getCurrentTrack().getFileId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        toggleMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED, position);
        sendToWidget();
    }

    /**
     * Sent on every position tick, so each tick also republishes a PLAYING session state and
     * refreshes both widgets.
     */
    private void sendPosition(long position, long total) {
        Intent intent = new Intent();
        intent.setAction(EVENT_POSITION);
        intent.putExtra(FIELD_FILEID, playlistProvider.getCurrentTrack().getFileId());
        intent.putExtra(FIELD_POSITION, position);
        intent.putExtra(FIELD_TOTAL_LENGTH, total);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        toggleMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING, position);
        sendToWidget();
    }

    /**
     * Carries the player's stream handle so receivers can attach to the new stream, and marks the
     * session PLAYING at the starting position.
     */
    private void sendStartPlay(int streamHandle, long position) {
        Intent intent = new Intent();
        intent.setAction(EVENT_START_PLAYBACK);
        intent.putExtra(FIELD_FILEID, playlistProvider.getCurrentTrack().getFileId());
        intent.putExtra(FIELD_STREAM_HANDLE, streamHandle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        toggleMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING, position);
        sendToWidget();
    }

    /**
     * Answers ACTION_SEND_STATUS and runs once in onCreate so the UI can sync with a service that
     * may already be playing; needs mediaPlayer set because the stream handle is read.
     */
    private void sendStatus(){
        Intent intent = new Intent();
        intent.setAction(EVENT_STATUS);
        intent.putExtra(FIELD_FILEID, playlistProvider.getCurrentTrack().getFileId());
        // FIELD_PLAYBACK is true only for PLAY, so a ducked player reports false here; the full
        // state goes out as the enum ordinal, which receivers must decode with the same
        // PlaybackState order.
        intent.putExtra(FIELD_PLAYBACK, playbackState == PlaybackState.PLAY);
        intent.putExtra(FIELD_PLAYBACK_STATE, playbackState.ordinal());
        intent.putExtra(FIELD_STREAM_HANDLE, mediaPlayer.getHandle());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendToWidget();
    }

    private void sendStop(long position) {
        Intent intent = new Intent();
        intent.setAction(EVENT_STOP_PLAYBACK);
        intent.putExtra(FIELD_FILEID, playlistProvider.getCurrentTrack().getFileId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        toggleMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED, position);
        sendToWidget();
    }

    /**
     * Sends the same update to both widget providers; the second broadcast copies the intent and
     * only changes its target class.
     */
    private void sendToWidget() {
        Intent intent = new Intent(this, PlayWidgetProvider.class);
        intent.setAction(PlayWidgetProvider.ACTION_WIDGET_UPDATE);
        intent.putExtra(FIELD_FILEID, playlistProvider.getCurrentTrack().getFileId());
        intent.putExtra(FIELD_PLAYBACK_STATE, playbackState.ordinal());
        sendBroadcast(intent);
        // Copying the intent keeps the first broadcast's target untouched while the second one is
        // addressed to SmallWidgetProvider.
        sendBroadcast(new Intent(intent).setClass(this, SmallWidgetProvider.class));
    }

    /**
     * Routes call state changes to onCall, onOffHook and onIdle through CallListener; onDestroy
     * stops listening with LISTEN_NONE.
     */
    private void setupCallListener() {
        callListener = new CallListener(this);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Listens for wired headset plugs and Bluetooth headset and A2DP connection changes; the
     * receiver must be unregistered in onDestroy.
     */
    private void setupHeadsetListener() {
        IntentFilter intentFilter = new IntentFilter(
                AudioManager.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(headsetListener, intentFilter);
    }

    /**
     * Asks the current track for its info; drawing happens in trackInfoDataReadCallback, which
     * skips the notification once playback is STOPPED.
     */
    private void showNotification(boolean force) {
        playlistProvider.getCurrentTrack().getTrackInfo(trackInfoDataReadCallback);
    }

    /**
     * A service still idle a minute later stops itself; onDestroy releases the player and the
     * wake lock.
     */
    private void startStopTimer() {
        // Removing the pending callback first makes repeated calls restart the one-minute wait
        // instead of queueing several stop checks.
        MyApp.getContext().handler.removeCallbacks(stopWhenIdle);
        MyApp.getContext().handler.postDelayed(stopWhenIdle, STOP_DELAY);
    }

    /**
     * Checks the state again when it fires, so a service that began playing during the delay keeps
     * running.
     */
    private final Runnable stopWhenIdle = () -> {
        if (playbackState == PlaybackState.STOPPED)
            stopSelf();
    };

    /**
     * Called after every handled command and after forced stops, so the service stops only after a
     * full minute in the STOPPED state.
     */
    private void stopIfIdle() {
        if (playbackState == PlaybackState.STOPPED) {
            startStopTimer();
        }
    }

    /**
     * The state is set to STOPPED before stopPlayer runs, so its forced branch reaches stopIfIdle
     * and schedules the self-stop.
     */
    private void stopPlayback(){
        playbackState = PlaybackState.STOPPED;
        stopPlayer(true, true);
    }

    /**
     * With force, reports the stop, stops the stream (fading when asked) and drops the wake lock;
     * without force, it rebuilds the player and restarts the current track from 0. Audio focus is
     * given up first and the notification is hidden afterwards in both cases.
     */
    private void stopPlayer(boolean force, boolean fadeOut) {
        LogHelper.i(TAG, "stopPlayer", force, fadeOut);
        giveUpAudioFocus();
        synchronized (lock) {
            if (force) {
                // The position is read before stop so the stop broadcast and session state carry
                // where playback ended.
                sendStop(mediaPlayer.getPosition());
                mediaPlayer.stop(fadeOut);
                releaseWakeLock();
                // A paused service only updates the notification's play button; any other state,
                // such as the STOPPED set by stopPlayback, starts the idle timer.
                if (playbackState == PlaybackState.PAUSED) {
                    notificationHelper.updatePlayState(false);
                } else {
                    stopIfIdle();
                }
            } else {
                initMediaPlayer();
                playTrack(playlistProvider.getCurrentTrack(), 0);
            }
        }
        hideNotification();
    }

    /**
     * Maps a PlaybackStateCompat value to the actions controllers may offer: stopped and paused
     * allow play, skip and seek; playing allows stop, pause, skip and seek; any other value builds
     * nothing. Speed is always published as 1.
     */
    private void toggleMediaPlaybackState(int playbackState, long position) {
        // Only STOPPED deactivates the session; every other value marks it active before the state
        // is published.
        mediaSession.setActive(playbackState != PlaybackStateCompat.STATE_STOPPED);
        PlaybackStateCompat playbackStateCompat = null;
        switch (playbackState) {
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                playbackStateCompat = new PlaybackStateCompat.Builder()
                        .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SEEK_TO)
                        .setState(playbackState, position, 1)
                        .build();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                playbackStateCompat = new PlaybackStateCompat.Builder()
                        .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SEEK_TO)
                        .setState(playbackState, position, 1)
                        .build();
                break;
            default:
                break;
        }
        // Publishing happens only while the session is active, and for STOPPED the session has
        // just been set inactive; an IllegalStateException from the session is printed instead of
        // stopping the caller.
        if(playbackStateCompat != null && mediaSession.isActive()) {
            try {
                mediaSession.setPlaybackState(playbackStateCompat);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests permanent music focus only when not already focused; when the system refuses,
     * audioFocus keeps its previous value.
     */
    private void tryToGetAudioFocus() {
        LogHelper.d(TAG, "tryToGetAudioFocus");
        if (audioFocus != AUDIO_FOCUSED &&
                audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocus = AUDIO_FOCUSED;
        }
    }

    /**
     * Dispatches one action string from a start intent; intent is read only for actions carrying
     * extras. Every branch ends at stopIfIdle, so any command handled while STOPPED postpones the
     * self-stop by another minute.
     */
    public void handleMessage(String action, Intent intent) {
        if (action.equals(ACTION_INIT)) {
            // nothing to do, the service is set up in onCreate
        } else if (action.equals(ACTION_PLAY_NEXT)) {
            playNextTrack();
        } else if (action.equals(ACTION_PLAY_PREV)) {
            // Past 10 seconds into the track, previous restarts it: at 15000 ms the current track
            // plays from 0, while at 4000 ms the previous track plays.
            if(playlistProvider.getCurrentPlaylist().lastTrackPosition > 10000) {
                playTrack(playlistProvider.getCurrentTrack(), 0);
            } else {
                playPrevTrack();
            }
        } else if (action.equals(ACTION_STOP_PLAYBACK)) {
            // Stops without a fade: pausePlayback(true) forces the pause, sets STOPPED and hides
            // the notification, unlike ACTION_RESET, which uses stopPlayback with a fade.
            pausePlayback(true);
        } else if (action.equals(ACTION_RESET)) {
            stopPlayback();
        } else if (action.equals(ACTION_SLEEP_TIMER)) {
            // The sleep timer only fades a player that is playing, ducked or paused; a stopped
            // player is left as it is.
            if (playbackState != PlaybackState.STOPPED) {
                mediaPlayer.startFadeOut(TIMER_FADEOUT_TIME);
            }
        } else if (action.equals(ACTION_PAUSE_PLAYBACK)) {
            pausePlayback(false);
        } else if (action.equals(ACTION_SEND_STATUS)) {
            sendStatus();
        } else if (action.equals(ACTION_AUTOSTART)) {
            // Resumes unless already in PLAY, so a ducked, paused or stopped player is restarted.
            if (playbackState != PlaybackState.PLAY)
                resumePlayback();
        } else if (action.equals(ACTION_CHANGE_EQ_PARAM)) {
            int eqLine = intent.getIntExtra(FIELD_EQ_LINE, 0);
            float eqGain = intent.getFloatExtra(FIELD_EQ_GAIN, 0f);
            mediaPlayer.setEQParam(eqLine, eqGain);
        } else if (action.equals(ACTION_SET_EQ_PRESET)) {
            EQPreset preset = intent.getParcelableExtra(FIELD_EQ_PRESET);
            mediaPlayer.setEQPreset(preset);
        } else if (action.equals(ACTION_CHANGE_EQ_ENABLED)) {
            // One flag drives both the equalizer and the preamp, as in loadEQ; a missing extra
            // counts as enabled.
            mediaPlayer.getEqConfig().setUseEqualizer(intent.getBooleanExtra(FIELD_ENABLED, true));
            mediaPlayer.getPreamp().setUsePreamp(intent.getBooleanExtra(FIELD_ENABLED, true));
        } else if (action.equals(ACTION_CHANGE_COMPRESSOR_ENABLED)) {
            mediaPlayer.getEqConfig().setUseCompressor(intent.getBooleanExtra(FIELD_ENABLED, true));
        } else if (action.equals(ACTION_PLAY_TRACK)) {
            // Without a file id the current track resumes; with one, the same track toggles
            // between pause and resume, or restarts from its last position when stopped, while a
            // different track plays from its own last position.
            String fileId = intent.getStringExtra(FIELD_FILEID);
            if (fileId == null) {
                resumePlayback();
            } else {
                AudioTrack trackToPlay = PlaylistProvider.getInstance().getTrack(fileId);
                // Works by AudioTrack.equals, so toggling depends on how tracks compare; a DUCKED
                // current track falls through all three checks and nothing happens.
                if (trackToPlay.equals(playlistProvider.getCurrentTrack())) {
                    if (playbackState == PlaybackState.PLAY)
                    {
                        pausePlayback(false);
                    } else if (playbackState == PlaybackState.PAUSED)
                    {
                        resumePlayback();
                    } else if (playbackState == PlaybackState.STOPPED)
                    {
                        playTrack(trackToPlay, playlistProvider.getLastPosition(trackToPlay));
                    }
                } else {
                    playTrack(trackToPlay, playlistProvider.getLastPosition(trackToPlay));
                }
            }
        } else if (action.equals(ACTION_SEEK_POSITION)) {
            long seekPosition = intent.getLongExtra(FIELD_POSITION, 0);
            mediaPlayer.seekTo(seekPosition);
        } else if (action.equals(ACTION_CHANGE_SPEED)) {
            float playbackSpeed = intent.getFloatExtra(FIELD_SPEED, 1.0f);
            mediaPlayer.setPlaybackSpeed(playbackSpeed);
        }
        // Runs after every action, so the idle stop timer restarts whenever a command arrives in
        // the STOPPED state.
        stopIfIdle();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        LogHelper.d(TAG, "onAudioFocusChange. focusChange=", focusChange);
        // Regaining focus restores the preference volume, turns DUCKED back into PLAY and resumes
        // a paused player, including one paused by the user.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            audioFocus = AUDIO_FOCUSED;
            mediaPlayer.setVolume(prefs.getFloat("pref_eq_volume", 1f));
            if (playbackState == PlaybackState.DUCKED) {
                playbackState = PlaybackState.PLAY;
            }
            if (playbackState == PlaybackState.PAUSED) {
                resumePlayback();
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // Both transient losses map to the ducking level and only a permanent loss maps to
            // AUDIO_NO_FOCUS_NO_DUCK: LOSS_TRANSIENT ends up DUCKED at volume 0.2, while LOSS
            // pauses only when pref_pause_on_lost_audio_focus (default false) is on.
            audioFocus = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                    ? AUDIO_NO_FOCUS_CAN_DUCK : AUDIO_NO_FOCUS_NO_DUCK;

            // Ducking changes playbackState even when the player was paused or stopped, so a later
            // focus gain moves such a state to PLAY.
            if (audioFocus != AUDIO_NO_FOCUS_NO_DUCK) {
                playbackState = PlaybackState.DUCKED;
                mediaPlayer.setVolume(VOLUME_DUCK);
            } else if (prefs.getBoolean("pref_pause_on_lost_audio_focus", false)) {
                pausePlayback(false);
            }
        } else {
            LogHelper.e(TAG, "onAudioFocusChange: Ignoring unsupported focusChange: ", focusChange);
        }
    }

    @Override
    public void onCall() {
        callDetect();
    }

    /**
     * Order matters: prefs and notificationHelper are needed by later steps, initMediaSession
     * creates audioManager and the session used by the player paths, and the player must exist
     * before sendStatus reads its handle.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LogHelper.d(TAG, "onCreate");

        notificationHelper = new NotificationHelper(this);
        prefs = Prefs.getPrefs(this);

        initAnalytics();

        setupCallListener();
        initMediaSession();
        setupHeadsetListener();

        initMediaPlayer();
        sendStatus();

    }

    @Override
    public void onDestroy() {
        LogHelper.d(TAG, "onDestroy");
        unregisterReceiver(headsetListener);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        try {
            // Errors from stopping the call listener are printed so the rest of teardown still
            // runs.
            if (telephonyManager != null) {
                telephonyManager.listen(callListener, PhoneStateListener.LISTEN_NONE);
            }
            callListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        releaseWakeLock();
        toggleMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED, 0);
        mediaSession.release();
        super.onDestroy();
    }

    /**
     * Every client receives the same root with empty extras; the package name, uid and root hints
     * are not consulted.
     */
    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        LogHelper.d(TAG, "onGetRoot");
        return new BrowserRoot(ROOT_ID, new Bundle());
    }

    /**
     * Called when the phone returns to idle; playback resumes only if a call paused it, as
     * recorded by pausedForDial.
     */
    @Override
    public void onIdle() {
        LogHelper.e(TAG, "onIdle");
        if (pausedForDial.get()) {
            resumePlayback();
        }
    }

    /**
     * Delegates browsing to MediaBrowserImpl, which fills the result for the given parent id.
     */
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        LogHelper.d(TAG, "onLoadChildren");
        MediaBrowserImpl.getMediaItems(parentId, result);
    }

    @Override
    public void onOffHook() {
        callDetect();
    }

    // ===== Service start ==========================

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or action gets START_NOT_STICKY, so such a start does not ask the system
        // to restart the service again.
        if (intent == null || intent.getAction() == null) {
            LogHelper.i(TAG, "onStartCommand START_NOT_STICKY " + flags + " " + startId);
            return Service.START_NOT_STICKY;
        }
        LogHelper.i(TAG, "onStartCommand", intent.getAction());
        FirebaseCrashlytics.getInstance().log("onStartCommand " + intent.getAction());

        // Runs before the action is handled, on every start that carries an action.
        notificationHelper.checkForeground();

        handleMessage(intent.getAction(), intent);

        // Any intent with an action, including unknown ones, returns START_STICKY.
        return Service.START_STICKY;
    }

    /**
     * stopPlayer chooses STOPPED or PAUSED; the state is written before the player is paused so
     * that a later onStartPlayback finds STOPPED and pauses the stream at once. force is passed on
     * to the player's pause.
     */
    private void pausePlayback(boolean force, boolean stopPlayer) {
        playbackState = stopPlayer ? PlaybackState.STOPPED : PlaybackState.PAUSED;
        LogHelper.i(TAG, "pausePlayer");
        giveUpAudioFocus();
        synchronized (lock) {
            mediaPlayer.pause(force);
            notificationHelper.updatePlayState(false);
            releaseWakeLock();
        }
        // A plain pause keeps a notification showing; a stop removes it.
        if (!stopPlayer) {
            showNotification(true);
        } else {
            hideNotification();
        }
    }

    /**
     * Uses whatever artwork getTrackArtwork returns now, which may be null;
     * trackArtworkDataReadCallback can deliver the artwork later and redraw the notification.
     */
    private void showNotification(TrackInfo trackInfo, boolean isPlaying) {
        showNotification(trackInfo, ArtworkLoader.getTrackArtwork(trackInfo, trackArtworkDataReadCallback), isPlaying);
    }

    /**
     * The notification's playing flag treats DUCKED like PLAY; the session metadata is refreshed
     * with the same info and bitmap each time.
     */
    private void showNotification(TrackInfo trackInfo, Bitmap artworkBitmap, boolean isPlaying) {
        LogHelper.i(TAG, "showNotification", isPlaying);
        notificationHelper.showNotification(trackInfo, artworkBitmap, mediaSession, (playbackState == PlaybackState.PLAY || playbackState == PlaybackState.DUCKED), isPlaying);
        initMediaMetaData(trackInfo, artworkBitmap);
    }

    /**
     * Receives player events: completions advance the playlist, errors stop everything, and
     * position, pause, start and stop events are saved to the playlist and forwarded through
     * broadcasts, the session and the widgets.
     */
    BASSEventListener playerEventsListener = new BASSEventListener() {

        @Override
        public void onComplete() {
            LogHelper.i(TAG, "onComplete");
            // getNextTrack(true) returns a NullAudioTrack when there is nothing left to play,
            // which then stops playback with a fade.
            AudioTrack nextTrack = playlistProvider.getNextTrack(true);
            if (!(nextTrack instanceof NullAudioTrack)) {
                playTrack(nextTrack, 0);
            } else {
                stopPlayback();
            }
        }

        @Override
        public void onError(int error) {
            LogHelper.i(TAG, "onError", error);
            stopPlayback();
        }

        @Override
        public void onInitCompleted() {
            LogHelper.i(TAG, "onInitCompleted");
        }

        // Saves the pause position with the track duration in the current playlist before
        // broadcasting the pause.
        @Override
        public void onPausePlayback(long position) {
            LogHelper.i(TAG, "onPausePlayback", position);
            playlistProvider.getCurrentPlaylist().saveLastPosition(position, mediaPlayer.getDuration());
            sendPaused(position);
        }

        // Every tick stores the position in the current playlist, keeping its resume point
        // current, and then broadcasts it.
        @Override
        public void onPositionUpdate(long position, long total) {
            playlistProvider.getCurrentPlaylist().setLastPosition(position, total);
            sendPosition(position, total);
        }

        @Override
        public void onReleased() {
            LogHelper.i(TAG, "onReleased");
        }

        // A stream can start after a stop was requested; in that case it is paused at once with
        // force and the state stays STOPPED. Otherwise playback is marked PLAY, which also turns
        // DUCKED into PLAY.
        @Override
        public void onStartPlayback(int streamHandle, long position, long total) {
            LogHelper.i(TAG, "onStartPlayback", streamHandle, position, total);
            if (playbackState == PlaybackState.STOPPED) {
                pausePlayback(true);
            } else {
                playbackState = PlaybackState.PLAY;
                sendStartPlay(streamHandle, position);
            }
        }

        @Override
        public void onStopPlayback(long position) {
            LogHelper.i(TAG, "onStopPlayback", position);
            sendStop(position);
        }
    };

    /**
     * Turns audio device changes into pause or resume calls through headsetPlugChanged.
     */
    BroadcastReceiver headsetListener = new BroadcastReceiver() {

        // Plugging in resumes only from PAUSED; unplugging pauses only from PLAY and only while
        // pref_pause_on_unplug (default true) is on, using a non-forced pause.
        private void headsetPlugChanged(boolean pluggedIn) {
            LogHelper.d(TAG, "headsetPlugChanged:", pluggedIn);
            if (pluggedIn) {
                if (playbackState == PlaybackState.PAUSED) {
                    resumePlayback();
                }
            } else {
                if (playbackState == PlaybackState.PLAY && prefs.getBoolean("pref_pause_on_unplug", true)) {
                    pausePlayback(false, false);
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts without an action are ignored.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            LogHelper.i(TAG, "headsetListener:", action);
            LogHelper.extras(TAG, intent.getExtras());
            LogHelper.i(TAG, "isBluetoothA2dpOn:", audioManager.isBluetoothA2dpOn());

            if (action.equals(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)) {
                // For A2DP only disconnects count; a missing state reads as -1 and is ignored.
                if (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1) == BluetoothProfile.STATE_DISCONNECTED) {
                    headsetPlugChanged(false);
                }
            } else if (action.equals(Intent.ACTION_HEADSET_PLUG) &&
                    !isInitialStickyBroadcast()) {
                // State 1 means plugged and 0 unplugged; any other value, including the -1
                // default, is ignored.
                int state = intent.getIntExtra("state", -1);
                if (state == 1) {
                    headsetPlugChanged(true);
                } else if (state == 0) {
                    headsetPlugChanged(false);
                }
            } else if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    headsetPlugChanged(true);
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    headsetPlugChanged(false);
                }
            }
        }
    };

    /**
     * Maps media session controls from notifications, lock screens and connected devices onto the
     * same pause, resume, play, seek and skip paths used by start intents.
     */
    MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback() {

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            LogHelper.d(TAG, "media command:", command, "extras=", extras);
        }

        @Override
        public void onPause() {
            LogHelper.d(TAG, "media pause");
            pausePlayback(false);
        }

        @Override
        public void onPlay() {
            LogHelper.d(TAG, "media play");
            resumePlayback();
        }

        // The media id holds a playlist id and optionally a track id separated by a newline:
        // "7\nabc" plays track abc from 0 in playlist 7, while "7" plays that playlist's last
        // track from its saved position.
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            LogHelper.d(TAG, "playFromMediaId mediaId:", mediaId, "extras=", extras);
            String[] medias = mediaId.split("\n", 2);
            // A first part that is not a number makes Long.valueOf throw a NumberFormatException.
            long playlistId = Long.valueOf(medias[0]);
            String trackId = null;
            if (medias.length > 1) {
                trackId = medias[1];
            }
            // An unknown playlist id yields null and nothing is played, but the events below are
            // still posted for the current playlist.
            Playlist playlist = AppDatabase.get().playlistDao().getPlaylist(playlistId);
            if (playlist != null) {
                if (trackId == null) {
                    playlistProvider.selectPlaylist(playlist);
                    playTrack(playlistProvider.getCurrentPlaylist().getLastTrack(), playlistProvider.getLastPosition());
                } else {
                    playlistProvider.selectPlaylist(playlist);
                    playTrack(new AudioTrack(trackId), 0);
                }
            }
            // Tells the UI to show the current playlist and switch to the playlist page.
            EventBus.getDefault().post(new EventShowPlaylist(playlistProvider.getCurrentPlaylist(), true));
            EventBus.getDefault().post(new EventShowPlaylistPage());
        }

        // The query is not used; playback starts at the first track of the current playlist.
        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            LogHelper.d(TAG, "media playFromSearch  query=", query, "extras=", extras);
            playTrack(playlistProvider.getCurrentPlaylist().getFirstTrack(), 0);
        }

        @Override
        public void onSeekTo(long position) {
            mediaPlayer.seekTo(position);
        }

        @Override
        public void onSkipToNext() {
            LogHelper.d(TAG, "media skipToNext");
            playNextTrack();
        }

        @Override
        public void onSkipToPrevious() {
            LogHelper.d(TAG, "media skipToPrev");
            playPrevTrack();
        }

        // Stops without a fade through the forced pause path, which sets STOPPED and hides the
        // notification.
        @Override
        public void onStop() {
            LogHelper.d(TAG, "media stop");
            pausePlayback(true);
        }
    };
}
