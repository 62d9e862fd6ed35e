/*
 * Turns player commands into Intents for PlayerService, and passes the service's local broadcasts
 * back to a PlaybackEventsListener. Each static method builds an Intent with one action and any
 * extras, then hands it to startServiceCompat, which chooses a foreground start or a plain one.
 * Constructing an instance sends ACTION_INIT. register subscribes the inner EventReceiver to the
 * service's event actions and can ask for the current status. unregister ends that subscription,
 * so each register should be matched by an unregister before the helper is dropped.
 */
package com.garrorel.audioplayer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garrorel.basslib.player.config.EQPreset;
import com.garrorel.utils.LogHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PlayerServiceHelper {

    static String TAG = "PlayerServiceHelper";

    /**
     * Non-static so it can reach the outer playbackEventsListener. It maps each event action to
     * one listener callback and reads extras with fallback defaults: a missing streamHandle,
     * position or total arrives as 0, and a missing error or playback flag arrives as false.
     */
    class EventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(PlayerService.EVENT_START_PLAYBACK)) {
                playbackEventsListener.onStartPlayback(intent.getStringExtra("fileid"), intent.getIntExtra("streamHandle", 0));
            } else if (intent.getAction().equals(PlayerService.EVENT_STOP_PLAYBACK)) {
                playbackEventsListener.onStopPlayback(intent.getStringExtra("fileid"), intent.getBooleanExtra("error", false));
            } else if (intent.getAction().equals(PlayerService.EVENT_STATUS)) {
                playbackEventsListener.onLastStatus(intent.getStringExtra("fileid"), intent.getBooleanExtra("playback", false), intent.getIntExtra("streamHandle", 0));
            } else if (intent.getAction().equals(PlayerService.EVENT_POSITION)) {
                playbackEventsListener.onPosition(intent.getStringExtra("fileid"), intent.getLongExtra("position", 0), intent.getLongExtra("total", 0));
            }
        }

    }

    private final Context context;
    private final PlaybackEventsListener playbackEventsListener;
    private final EventReceiver receiver;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * this helper. That thread must have a Looper, and the delayed status request in register runs
     * on it.
     */
    private final Handler handler = new Handler();

    /**
     * The service is started with ACTION_INIT before any receiver is registered here, so events
     * reach the listener only after register is called.
     */
    public PlayerServiceHelper(Context context, PlaybackEventsListener playbackEventsListener) {
        this.context = context;
        this.playbackEventsListener = playbackEventsListener;
        receiver = new EventReceiver();
        init();
    }

    private void init() {
        LogHelper.i(TAG, "init");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_INIT);
        startServiceCompat(context, intent, true);
    }

    public static void autoStart(Context context) {
        LogHelper.i(TAG, "autoStart");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_AUTOSTART);
        startServiceCompat(context, intent, true);
    }

    public static void playTrack(Context context, String fileid) {
        LogHelper.i(TAG, "playTrack " + fileid);
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY_TRACK);
        intent.putExtra("fileid", fileid);
        startServiceCompat(context, intent, true);
    }

    /**
     * Sends ACTION_PLAY_TRACK with no "fileid" extra, which leaves the choice of track to the
     * service.
     */
    public static void playTrack(Context context) {
        LogHelper.i(TAG, "playTrack ");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY_TRACK);
        startServiceCompat(context, intent, true);
    }

    public static void playNext(Context context) {
        LogHelper.i(TAG, "playNext");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY_NEXT);
        startServiceCompat(context, intent, true);
    }

    public static void playPrev(Context context) {
        LogHelper.i(TAG, "playPrev");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY_PREV);
        startServiceCompat(context, intent, true);
    }

    public static void pausePlayback(Context context) {
        LogHelper.i(TAG, "pausePlayback");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_PAUSE_PLAYBACK);
        startServiceCompat(context, intent, true);
    }

    /**
     * The foreground flag is passed straight through. With false, a refused background start is
     * caught in startServiceCompat and the stop request is lost.
     */
    public static void stopPlayback(Context context, boolean foreground) {
        LogHelper.i(TAG, "stopPlayback");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_STOP_PLAYBACK);
        startServiceCompat(context, intent, foreground);
    }

    /**
     * This method and the effect setters below use the two-argument overload, so they never use a
     * foreground start; if startService is refused, the command is lost and only a stack trace is
     * printed.
     */
    public static void seekTo(Context context, long position) {
        LogHelper.i(TAG, "seekTo");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_SEEK_POSITION);
        intent.putExtra("position", position);
        startServiceCompat(context, intent);
    }

    public static void changeSpeed(Context context, float speed) {
        LogHelper.i(TAG, "seekTo");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_CHANGE_SPEED);
        intent.putExtra("speed", speed);
        startServiceCompat(context, intent);
    }

    public static void requestStatus(Context context, boolean foreground) {
        LogHelper.i(TAG, "requestStatus");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_SEND_STATUS);
        startServiceCompat(context, intent, foreground);
    }

    public static void setEnableEQ(Context context, boolean enable) {
        LogHelper.i(TAG, "setEnableEQ");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_CHANGE_EQ_ENABLED);
        intent.putExtra("enabled", enable);
        startServiceCompat(context, intent);
    }

    public static void setEQPreset(Context context, EQPreset preset) {
        LogHelper.i(TAG, "setEQPreset");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_SET_EQ_PRESET);
        intent.putExtra("eqPreset", preset);
        startServiceCompat(context, intent);
    }

    public static void setEnableCompressor(Context context, boolean enable) {
        LogHelper.i(TAG, "setEnableCompressor");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_CHANGE_COMPRESSOR_ENABLED);
        intent.putExtra("enabled", enable);
        startServiceCompat(context, intent);
    }

    /**
     * The band index and gain travel as "eqLine" and "eqGain" with no range check here, so the
     * service decides which values are valid.
     */
    public static void changeEQParam(Context context, int line, float gain) {
        LogHelper.i(TAG, "changeEQParam");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_CHANGE_EQ_PARAM);
        intent.putExtra("eqLine", line);
        intent.putExtra("eqGain", gain);
        startServiceCompat(context, intent);
    }

    public static void sleepTimerFadeout(Context context, boolean foreground) {
        LogHelper.i(TAG, "stopOnTimer");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_SLEEP_TIMER);
        startServiceCompat(context, intent, foreground);
    }


    /**
     * Shorthand for a non-foreground start.
     */
    private static void startServiceCompat(Context c, Intent intent) {
        startServiceCompat(c, intent, false);
    }

    // On Android O and later a foreground start is required when the app may be in the background
    private static void startServiceCompat(Context c, Intent intent, boolean foreground) {
        // Leaves a Crashlytics breadcrumb with the action and flag before every start, so a later
        // crash report shows which command was being sent.
        FirebaseCrashlytics.getInstance().log("startServiceCompat " + intent.getAction() + " " + foreground);
        // N_MR1 is API 25, so the foreground path applies from API 26 on; older devices always
        // take startService, even when foreground is true.
        if (foreground && Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            c.startForegroundService(intent);
        } else {
            // startService throws IllegalStateException when the platform forbids a background
            // service start; the request is then dropped after the trace is printed.
            try {
                c.startService(intent);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the playback commands, reset always uses a plain start.
     */
    public static void reset(Context context) {
        LogHelper.i(TAG, "reset");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_RESET);
        startServiceCompat(context, intent, false);
    }

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this app's process arrive. When
     * request is true, a status request is posted 100 ms later on handler, after the receiver is
     * in place, so the EVENT_STATUS reply can reach the listener; that request uses a foreground
     * start.
     */
    public void register(boolean request) {
        LogHelper.i(TAG, "register " + request);
        IntentFilter filter = new IntentFilter();
        filter.addAction(PlayerService.EVENT_START_PLAYBACK);
        filter.addAction(PlayerService.EVENT_STOP_PLAYBACK);
        filter.addAction(PlayerService.EVENT_STATUS);
        filter.addAction(PlayerService.EVENT_ERROR);
        filter.addAction(PlayerService.EVENT_POSITION);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        if (request) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestStatus(context, true);
                }
            }, 100);
        }
    }

    public void unregister() {
        LogHelper.i(TAG, "unregister");
        // Stops delivery to this receiver. A status request already posted by register is not
        // removed from handler, so it can still be sent after this call.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
