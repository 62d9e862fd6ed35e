/*
 * Home-screen widget provider that shows the current playlist name and track title with play,
 * pause, next and previous buttons. Updates arrive as ACTION_WIDGET_UPDATE broadcasts that carry a
 * playback state ordinal and a file id. onReceive looks up the names through PlaylistProvider,
 * stores them in instance fields and calls onUpdate, which rebuilds the RemoteViews for every
 * placed widget. The buttons start PlayerService with its actions, a tap elsewhere on the widget
 * opens MainActivity, and enabling the widget requests the player's status.
 */
package com.garrorel.audioplayer.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.garrorel.audioplayer.Dependence;
import com.garrorel.audioplayer.MainActivity;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.service.PlaybackState;
import com.garrorel.audioplayer.service.PlayerService;
import com.garrorel.audioplayer.service.PlayerServiceHelper;

public class PlayWidgetProvider extends AppWidgetProvider {

    private final int WIDGET_IMAGE_SIZE_DP = 83;
    private final int INTENT_FLAGS = 0;
    private final int REQUEST_CODE = 0;
    /**
     * log writes to logcat under this tag only while inDebug is true.
     */
    static String tag = "PlayWidgetProvider";
    static boolean inDebug = true;
    /**
     * Display state kept on this provider instance. onUpdate renders whatever these fields hold,
     * so if no ACTION_WIDGET_UPDATE was handled first by the same instance, it shows STOPPED with
     * null texts.
     */
    private PlaybackState playbackState = PlaybackState.STOPPED;
    private int channelId = -1;
    private String title, song;

    public static void log (String msg)
    {
        if (inDebug && msg != null) {
            Log.i (tag, msg);
        }
    }

    /**
     * Converts newHeight from dp to pixels using the screen density and keeps the aspect ratio: a
     * 100x50 bitmap with newHeight 83 at density 2 becomes 332x166.
     */
    public static Bitmap scaleDownBitmap(Bitmap origin, int newHeight, Context context) {
        final float densityMultiplier = context.getResources().getDisplayMetrics().density;
        newHeight = (int) (newHeight * densityMultiplier);

        double w = origin.getWidth() * newHeight;
        double h = origin.getHeight();

        int newWidth = (int) (w / h);

        origin = Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);

        return origin;
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        log("onDisabled");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        log("onEnabled");
        // Requests the player's status through PlayerServiceHelper when the first widget instance
        // is placed.
        PlayerServiceHelper.requestStatus(context, true);
    }

    public static final String ACTION_WIDGET_UPDATE = Dependence.APP_NAME+".ACTION_WIDGET_UPDATE";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();

        if (ACTION_WIDGET_UPDATE.equals(action)) {
            // The extra is an index into PlaybackState.values(); a missing extra gives index 0,
            // the first constant.
            playbackState = PlaybackState.values()[intent.getIntExtra(PlayerService.FIELD_PLAYBACK_STATE, 0)];
            title = PlaylistProvider.getInstance().getCurrentPlaylist().name;
            song = PlaylistProvider.getInstance().getTrack(intent.getStringExtra(PlayerService.FIELD_FILEID)).baseTitle;
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Redraws only when at least one widget of this provider is placed.
            final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, PlayWidgetProvider.class));
            if (appWidgetIds.length > 0) {
                onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }
        // The base class still dispatches the standard widget broadcasts to onUpdate, onEnabled
        // and onDisabled.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        log("onUpdate "+appWidgetIds.length);

        // A single RemoteViews is built and applied to every id in appWidgetIds alike.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.new_widget);

        Intent intentPlay = new Intent(context, PlayerService.class);
        intentPlay.setAction(PlayerService.ACTION_PLAY_TRACK);

        Intent intentPause = new Intent(context, PlayerService.class);
        intentPause.setAction(PlayerService.ACTION_PAUSE_PLAYBACK);

        Intent intentNext = new Intent(context, PlayerService.class);
        intentNext.setAction(PlayerService.ACTION_PLAY_NEXT);

        Intent intentPrev = new Intent(context, PlayerService.class);
        intentPrev.setAction(PlayerService.ACTION_PLAY_PREV);

        PendingIntent pendingIntentPlay;
        PendingIntent pendingIntentPause;
        PendingIntent pendingIntentNext;
        PendingIntent pendingIntentPrev;
        // From API 26 a service started from the background has to be started as a foreground
        // service, so getForegroundService is used there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            // All four share request code 0 but differ in action, so the system keeps them as
            // separate PendingIntents instead of reusing one.
            pendingIntentPlay = PendingIntent.getForegroundService(context, REQUEST_CODE, intentPlay, INTENT_FLAGS);
            pendingIntentPause = PendingIntent.getForegroundService(context, REQUEST_CODE, intentPause, INTENT_FLAGS);
            pendingIntentNext = PendingIntent.getForegroundService(context, REQUEST_CODE, intentNext, INTENT_FLAGS);
            pendingIntentPrev = PendingIntent.getForegroundService(context, REQUEST_CODE, intentPrev, INTENT_FLAGS);
        } else {
            pendingIntentPlay = PendingIntent.getService(context, REQUEST_CODE, intentPlay, INTENT_FLAGS);
            pendingIntentPause = PendingIntent.getService(context, REQUEST_CODE, intentPause, INTENT_FLAGS);
            pendingIntentNext = PendingIntent.getService(context, REQUEST_CODE, intentNext, INTENT_FLAGS);
            pendingIntentPrev = PendingIntent.getService(context, REQUEST_CODE, intentPrev, INTENT_FLAGS);
        }

        PendingIntent pendingIntentMain =
                PendingIntent.getActivity(context, REQUEST_CODE, new Intent(context, MainActivity.class), INTENT_FLAGS);

        remoteViews.setOnClickPendingIntent(R.id.btnPlay, pendingIntentPlay);
        remoteViews.setOnClickPendingIntent(R.id.btnPause, pendingIntentPause);
        remoteViews.setOnClickPendingIntent(R.id.btnNext, pendingIntentNext);
        remoteViews.setOnClickPendingIntent(R.id.btnPrev, pendingIntentPrev);

        // The texts come from the fields set by the last ACTION_WIDGET_UPDATE handled by this
        // instance.
        remoteViews.setTextViewText(R.id.tvTitle, title);
        remoteViews.setTextViewText(R.id.tvTrack, song);

        // Play shows when paused or stopped, pause otherwise.
        if (playbackState == PlaybackState.PAUSED || playbackState == PlaybackState.STOPPED) {
            remoteViews.setViewVisibility(R.id.btnPlay, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.btnPause, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.btnPlay, View.GONE);
            remoteViews.setViewVisibility(R.id.btnPause, View.VISIBLE);
        }

        // Taps outside the four buttons land on the root layout and open MainActivity.
        remoteViews.setOnClickPendingIntent(R.id.rlWidget, pendingIntentMain);

        // Replaces the whole widget content on each call.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }
}
