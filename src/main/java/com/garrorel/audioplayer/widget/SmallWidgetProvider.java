/*
 * Drives a home-screen widget that shows the current track with play, pause, next and previous
 * buttons that send actions to PlayerService, and a tap on the widget opens MainActivity. Each
 * instance builds its pending intents and one RemoteViews in the constructor, then changes and
 * pushes that same RemoteViews on every redraw. Update broadcasts carry the playback state and
 * file id, which are kept in static fields so later instances can compare against them and skip
 * redraws that change nothing. A redraw first sets the button visibility, then reads track info,
 * then loads artwork and adjusts the layout to each widget's reported size.
 */
package com.garrorel.audioplayer.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.garrorel.audioplayer.MainActivity;
import com.garrorel.audioplayer.MyApp;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.AudioTrackArtwork;
import com.garrorel.audioplayer.data.TrackInfo;
import com.garrorel.audioplayer.db.DataReadCallback;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.service.ArtworkLoader;
import com.garrorel.audioplayer.service.PlaybackState;
import com.garrorel.audioplayer.service.PlayerService;
import com.garrorel.audioplayer.service.PlayerServiceHelper;
import com.garrorel.utils.AppUtils;
import com.garrorel.utils.ImageViewUtils;
import com.garrorel.utils.LogHelper;
import com.garrorel.utils.RemoteViewsUtils;

import androidx.palette.graphics.Palette;

public class SmallWidgetProvider extends AppWidgetProvider {
    public static final String TAG = "SmallWidgetProvider";

    /**
     * No flags are passed to any PendingIntent here; the five intents differ by target or action,
     * so they do not collapse into one even though they share a request code.
     */
    private static final int INTENT_FLAGS = 0;
    private static final int REQUEST_CODE = 32132;
    /**
     * Callback whose handler has an empty body; onUpdate passes its own anonymous callback to
     * getTrackArtwork's caller instead.
     */
    DataReadCallback<TrackInfo> trackInfoDataReadCallback = new DataReadCallback<TrackInfo>() {
        @Override
        public void onDataRead(TrackInfo trackInfo) {
        }
    };
    PendingIntent playPendingIntent;
    PendingIntent pausePendingIntent;
    PendingIntent nextPendingIntent;
    PendingIntent prevPendingIntent;
    PendingIntent showAppIntent;
    /**
     * One RemoteViews per provider instance, built in the constructor and changed in place by
     * onUpdate and its callbacks before each push to the widget manager.
     */
    RemoteViews views;
    /**
     * Static so the last state survives between broadcasts, since each broadcast can reach a new
     * provider instance; starting at STOPPED makes the first redraw show the play button.
     */
    private static PlaybackState playbackState = PlaybackState.STOPPED;
    /**
     * Id of the track last drawn; compared without regard to case in onReceive to decide whether a
     * redraw is needed.
     */
    private static String fileId = "";

    /**
     * Uses the application context from MyApp rather than a passed one, so the app context must
     * already exist when the system creates this receiver.
     */
    public SmallWidgetProvider() {

        Context ctx = MyApp.getContext();

        Intent playIntent = new Intent(ctx, PlayerService.class);
        playIntent.setAction(PlayerService.ACTION_PLAY_TRACK);
        Intent pauseIntent = new Intent(ctx, PlayerService.class);
        pauseIntent.setAction(PlayerService.ACTION_PAUSE_PLAYBACK);
        Intent nextIntent = new Intent(ctx, PlayerService.class);
        nextIntent.setAction(PlayerService.ACTION_PLAY_NEXT);
        Intent prevIntent = new Intent(ctx, PlayerService.class);
        prevIntent.setAction(PlayerService.ACTION_PLAY_PREV);

        // From API 26, a service started from the background must be started as a
        // foreground service.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            playPendingIntent = PendingIntent.getForegroundService(ctx, REQUEST_CODE, playIntent, INTENT_FLAGS);
            pausePendingIntent = PendingIntent.getForegroundService(ctx, REQUEST_CODE, pauseIntent, INTENT_FLAGS);
            nextPendingIntent = PendingIntent.getForegroundService(ctx, REQUEST_CODE, nextIntent, INTENT_FLAGS);
            prevPendingIntent = PendingIntent.getForegroundService(ctx, REQUEST_CODE, prevIntent, INTENT_FLAGS);
        } else {
            playPendingIntent = PendingIntent.getService(ctx, REQUEST_CODE, playIntent, INTENT_FLAGS);
            pausePendingIntent = PendingIntent.getService(ctx, REQUEST_CODE, pauseIntent, INTENT_FLAGS);
            nextPendingIntent = PendingIntent.getService(ctx, REQUEST_CODE, nextIntent, INTENT_FLAGS);
            prevPendingIntent = PendingIntent.getService(ctx, REQUEST_CODE, prevIntent, INTENT_FLAGS);
        }
        showAppIntent = PendingIntent.getActivity(ctx, REQUEST_CODE, new Intent(ctx, MainActivity.class), INTENT_FLAGS);

        // Click targets are set once here; onUpdate only changes visibility, text, colors and
        // images, so the buttons keep working after every update.
        views = new RemoteViews(ctx.getPackageName(), R.layout.widget_small);
        views.setOnClickPendingIntent(R.id.rlWidget, showAppIntent);
        views.setOnClickPendingIntent(R.id.btnPlay, playPendingIntent);
        views.setOnClickPendingIntent(R.id.btnPause, pausePendingIntent);
        views.setOnClickPendingIntent(R.id.btnNext, nextPendingIntent);
        views.setOnClickPendingIntent(R.id.btnPrev, prevPendingIntent);
    }

    /**
     * Scales to a height given in dp while keeping the aspect ratio; for example newHeight 50 at
     * density 2 gives 100 px, and a 400x200 bitmap becomes 400*100/200 = 200 px wide, so 200x100.
     */
    public static Bitmap scaleDownBitmap(Bitmap originalBitmap, int newHeight, Context context) {
        int minHeight = (int) (newHeight * context.getResources().getDisplayMetrics().density);
        // Multiplies before dividing, in double, so the width is not cut to a whole number until
        // the final cast.
        double scaledWidth = originalBitmap.getWidth() * minHeight;
        double height = originalBitmap.getHeight();
        int minWidth = (int) (scaledWidth / height);
        return Bitmap.createScaledBitmap(originalBitmap, minWidth, minHeight, true);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context,
                                          AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        LogHelper.i(TAG, "onAppWidgetOptionsChanged", appWidgetId);
        // A resize redraws only the widget that changed, so its new size bounds are applied to the
        // logo and text lines.
        onUpdate(context, appWidgetManager, new int[]{appWidgetId});
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogHelper.i("onDisabled");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogHelper.i("onEnabled");
        // Asks the player service for its current status when the first widget is placed, so an
        // update broadcast can fill in state and track.
        PlayerServiceHelper.requestStatus(context, true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // Update broadcasts use the action constant of PlayWidgetProvider, so one broadcast can
        // serve both widget types.
        if (action != null && action.equals(PlayWidgetProvider.ACTION_WIDGET_UPDATE)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SmallWidgetProvider.class));
            // With no widgets of this type placed, the broadcast is ignored and the static state
            // stays unchanged.
            if (appWidgetIds.length > 0) {
                // The extra holds the enum ordinal; a missing extra gives ordinal 0, the first
                // PlaybackState constant.
                final PlaybackState newPlaybackState = PlaybackState.values()[intent.getIntExtra("playbackState", 0)];
                final String newFileId = intent.getStringExtra("fileid");
                // Redraw only when the state or the track has changed
                if (playbackState != newPlaybackState || !fileId.equalsIgnoreCase(newFileId)) {
                    playbackState = newPlaybackState;
                    fileId = newFileId;
                    onUpdate(context, appWidgetManager, appWidgetIds);
                }
            }
        }
        // Called for every action so the base class still sends the standard update, enable,
        // disable and options broadcasts to the methods below.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogHelper.i("onUpdate " + appWidgetIds.length);


        // Only one of the play and pause buttons is visible at a time: play when paused or
        // stopped, pause in any other state.
        if (playbackState == PlaybackState.PAUSED || playbackState == PlaybackState.STOPPED) {
            views.setViewVisibility(R.id.btnPlay, View.VISIBLE);
            views.setViewVisibility(R.id.btnPause, View.GONE);
        } else {
            views.setViewVisibility(R.id.btnPlay, View.GONE);
            views.setViewVisibility(R.id.btnPause, View.VISIBLE);
        }

        // With no current track, the else branch pushes the views with only the button visibility
        // changed, keeping any earlier text and images.
        AudioTrack track = PlaylistProvider.getInstance().getCurrentTrack();
        if (track != null) {
            track.getTrackInfo(new DataReadCallback<TrackInfo>() {
                @Override
                public void onDataRead(TrackInfo trackInfo) {
                    LogHelper.i("onDataRead ", trackInfo);
                    views.setTextViewText(R.id.tvTitle, trackInfo.title);
                    views.setTextViewText(R.id.tvArtist, trackInfo.artist);
                    // Kept for the per-widget loop below, which hides the artist again if the text
                    // is empty, whatever the height.
                    final boolean hideArtist = TextUtils.isEmpty(trackInfo.artist);
                    if (hideArtist) {
                        views.setViewVisibility(R.id.tvArtist, View.GONE);
                    } else {
                        views.setViewVisibility(R.id.tvArtist, View.VISIBLE);
                    }
                    // First push shows the title and artist at once; the artwork and size changes
                    // follow in a second push once the artwork has loaded.
                    appWidgetManager.updateAppWidget(appWidgetIds, views);

                    ArtworkLoader.getTrackArtwork(trackInfo, 300, new DataReadCallback<AudioTrackArtwork>() {
                        @Override
                        public void onDataRead(final AudioTrackArtwork artwork) {
                            LogHelper.i("onArtworkDataRead ", artwork);
                            // Passes the static fileId, the id stored by the last broadcast,
                            // together with the artwork.
                            final Bitmap blurredBitmap = ImageViewUtils.getBlurredImage(context, artwork.artwork, fileId);
                            views.setImageViewBitmap(R.id.ivLogo, artwork.artwork);
                            views.setImageViewBitmap(R.id.ivBlurredBg, blurredBitmap);

                            // Tint text and buttons with a light color taken from the artwork palette
                            Palette.Swatch swatch = AppUtils.getLightSwatch(Palette.from(artwork.artwork).generate());
                            if (swatch != null) {
                                views.setTextColor(R.id.tvTitle, swatch.getRgb());
                                views.setTextColor(R.id.tvArtist, swatch.getRgb());
                                RemoteViewsUtils.setImageTint(views, R.id.btnPlay, swatch.getRgb());
                                RemoteViewsUtils.setImageTint(views, R.id.btnPause, swatch.getRgb());
                                RemoteViewsUtils.setImageTint(views, R.id.btnNext, swatch.getRgb());
                                RemoteViewsUtils.setImageTint(views, R.id.btnPrev, swatch.getRgb());
                            }

                            // Each widget may have a different size, so the same views are
                            // adjusted and pushed per id; settings made for one id carry into the
                            // next unless overwritten.
                            for (int appWidgetId : appWidgetIds) {

                                Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);

                                int minWidth, maxHeight;
                                // In portrait a widget is at its narrowest and tallest, so the
                                // minimum width and maximum height are read; in landscape it is
                                // the reverse.
                                boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                                if (portrait) {
                                    minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                                    maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
                                } else {
                                    minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
                                    maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
                                }
                                // Caps the logo at half the widget width when the widget is taller
                                // than that; for example minWidth 250 dp and maxHeight 150 dp give
                                // 125, and since 150 > 125 the logo width is capped at 125 dp in
                                // pixels, while a height of 110 leaves it uncapped.
                                int newWidth = minWidth / 2;
                                if (maxHeight > newWidth) {
                                    RemoteViewsUtils.setImageViewMaxHeight(views, R.id.ivLogo, Integer.MAX_VALUE);
                                    RemoteViewsUtils.setImageViewMaxWidth(views, R.id.ivLogo, (int) AppUtils.dpToPx(newWidth));
                                } else {
                                    RemoteViewsUtils.setImageViewMaxHeight(views, R.id.ivLogo, Integer.MAX_VALUE);
                                    RemoteViewsUtils.setImageViewMaxWidth(views, R.id.ivLogo, Integer.MAX_VALUE);
                                }

                                // Sizes here are in dp as reported by the widget manager; above
                                // 200 the title and artist may wrap over several lines.
                                if (maxHeight > 200) {
                                    RemoteViewsUtils.setSingleLine(views, R.id.tvTitle, false);
                                    RemoteViewsUtils.setSingleLine(views, R.id.tvArtist, false);
                                } else {
                                    RemoteViewsUtils.setSingleLine(views, R.id.tvTitle, true);
                                    RemoteViewsUtils.setSingleLine(views, R.id.tvArtist, true);
                                }

                                // Below 100 dp there is no room for the artist line, so it is
                                // hidden; it is also hidden when the artist is empty, matching the
                                // first push.
                                if (maxHeight < 100 || hideArtist) {
                                    views.setViewVisibility(R.id.tvArtist, View.GONE);
                                } else {
                                    views.setViewVisibility(R.id.tvArtist, View.VISIBLE);
                                }

                                // Pushes to this single id so each widget gets the limits worked
                                // out for its own size.
                                appWidgetManager.updateAppWidget(appWidgetId, views);

                            }
                        }
                    }, true);
                }
            });
        } else {
            appWidgetManager.updateAppWidget(appWidgetIds, views);
        }
    }

}
