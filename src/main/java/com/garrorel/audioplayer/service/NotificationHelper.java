/*
 * Builds and posts the player's ongoing notification for PlayerService and moves the service into
 * or out of the foreground. When ApolloUtils.hasO() is true, it builds a MediaStyle notification
 * tied to the media session with stop, previous, play-or-pause and next actions. Otherwise it
 * fills custom RemoteViews layouts that are created once and updated in place. Each button fires
 * an explicit service PendingIntent carrying a PlayerService action. The last built notification
 * is kept so checkForeground and updatePlayState can reuse it, and killNotification clears it.
 */
package com.garrorel.audioplayer.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.garrorel.audioplayer.MainActivity;
import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.data.TrackInfo;
import com.garrorel.utils.ApolloUtils;

@SuppressLint("NewApi")
public class NotificationHelper {

    /**
     * The same id is used for startForeground, notify and cancel, so all of them act on one
     * notification.
     */
    public static final int PLAYER_NOTIFICATION_ID = 10;

    private static final String PLAYBACK_CHANNEL_ID = "playback_channel_id";

    // Playback action codes, also used as PendingIntent request codes
    private static final int ACTION_PLAY = 1;
    private static final int ACTION_PAUSE = 2;
    private static final int ACTION_NEXT = 3;
    private static final int ACTION_PREV = 4;
    private static final int ACTION_STOP = 5;

    private final NotificationManager notificationManager;
    private final PlayerService service;
    /**
     * Null until showNotification builds one and again after killNotification; while null,
     * updatePlayState does nothing and checkForeground falls back to showSystemMessage.
     */
    private Notification notification = null;
    /**
     * Custom layouts are built on first use and then only updated, so their click intents are
     * attached once.
     */
    private RemoteViews standartView;
    private RemoteViews expandedView;

    /**
     * On API 26 and later, the silent playback channel is created before anything is posted on it.
     * Then the service briefly enters the foreground with the default notification.
     */
    public NotificationHelper(PlayerService service) {
        this.service = service;
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = service.getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(PLAYBACK_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setShowBadge(true);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        
        showSystemMessage();
    }

    /**
     * A minimal notification with the app name and the open-app intent, used by showSystemMessage
     * and as the fallback when posting the full one fails.
     */
    private Notification getDefaultNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, PLAYBACK_CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_stat_name);
        builder.setContentIntent(getPendingIntent());
        builder.setContentTitle(service.getString(R.string.app_name));

        return builder.build();
    }

    /**
     * Tapping opens MainActivity in a new task.
     */
    private PendingIntent getPendingIntent() {
        return PendingIntent.getActivity(service, 0, new Intent(service, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0);
    }

    private void initPlaybackActions(RemoteViews remoteViews) {
        // Play and pause
        remoteViews.setOnClickPendingIntent(R.id.notification_base_play, retrievePlaybackActions(ACTION_PLAY));
        remoteViews.setOnClickPendingIntent(R.id.notification_base_pause, retrievePlaybackActions(ACTION_PAUSE));
                // Skip tracks
        remoteViews.setOnClickPendingIntent(R.id.notification_base_next, retrievePlaybackActions(ACTION_NEXT));
        remoteViews.setOnClickPendingIntent(R.id.notification_base_previous, retrievePlaybackActions(ACTION_PREV));
        // Stop and collapse
        remoteViews.setOnClickPendingIntent(R.id.notification_base_collapse, retrievePlaybackActions(ACTION_STOP));
    }

    /**
     * Maps each action code to an intent with the matching PlayerService action, addressed
     * explicitly to PlayerService. The code is also used as the request code. Codes outside 1..5
     * return null.
     */
    private final PendingIntent retrievePlaybackActions(final int which) {
        PendingIntent pendingIntent;
        final ComponentName serviceName = new ComponentName(service, PlayerService.class);
        Intent intent;
        switch (which) {
            case ACTION_PLAY:
                intent = new Intent(PlayerService.ACTION_PLAY_TRACK);
                intent.setComponent(serviceName);
                pendingIntent = PendingIntent.getService(service, ACTION_PLAY, intent, 0);
                return pendingIntent;
            case ACTION_PAUSE:
                intent = new Intent(PlayerService.ACTION_PAUSE_PLAYBACK);
                intent.setComponent(serviceName);
                pendingIntent = PendingIntent.getService(service, ACTION_PAUSE, intent,0);
                return pendingIntent;
            case ACTION_NEXT:
                intent = new Intent(PlayerService.ACTION_PLAY_NEXT);
                intent.setComponent(serviceName);
                pendingIntent = PendingIntent.getService(service, ACTION_NEXT, intent, 0);
                return pendingIntent;
            case ACTION_PREV:
                intent = new Intent(PlayerService.ACTION_PLAY_PREV);
                intent.setComponent(serviceName);
                pendingIntent = PendingIntent.getService(service, ACTION_PREV, intent, 0);
                return pendingIntent;
            case ACTION_STOP:
                intent = new Intent(PlayerService.ACTION_STOP_PLAYBACK);
                intent.setComponent(serviceName);
                pendingIntent = PendingIntent.getService(service, ACTION_STOP, intent, 0);
                return pendingIntent;
            default:
                break;
        }
        return null;
    }


    /**
     * Exactly one of the two buttons is shown: pause while playing, play otherwise.
     */
    private void setPlayingState(RemoteViews remoteViews, boolean isPlaying) {
        remoteViews.setViewVisibility(R.id.notification_base_pause, isPlaying ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.notification_base_play, isPlaying ? View.GONE : View.VISIBLE);
    }

    /**
     * A null or recycled bitmap is skipped, so a reused view keeps the image it was given earlier.
     */
    private void setupCollapsedLayout(RemoteViews remoteViews, TrackInfo info, Bitmap bitmap, boolean isPlaying) {
        // Displays the track name
        remoteViews.setTextViewText(R.id.notification_base_line_one, info.title);
        // Displays the artist name
        remoteViews.setTextViewText(R.id.notification_base_line_two, info.artist);

        if(bitmap != null && !bitmap.isRecycled())
            remoteViews.setImageViewBitmap(R.id.notification_base_image, bitmap);
        setPlayingState(remoteViews, isPlaying);
    }

    /**
     * Same as the collapsed layout plus the album line.
     */
    private void setupExpandedLayout(RemoteViews remoteViews, TrackInfo info, Bitmap bitmap, boolean isPlaying) {
        // Displays the track name
        remoteViews.setTextViewText(R.id.notification_base_line_one, info.title);
        // Displays the artist name
        remoteViews.setTextViewText(R.id.notification_base_line_two, info.artist);
        // Displays the album name
        remoteViews.setTextViewText(R.id.notification_base_line_three, info.album);


        if(bitmap != null && !bitmap.isRecycled())
            remoteViews.setImageViewBitmap(R.id.notification_base_image, bitmap);
        setPlayingState(remoteViews, isPlaying);
    }

    /**
     * Enters the foreground with the default notification and leaves it at once;
     * stopForeground(true) also removes that notification.
     */
    private void showSystemMessage(){
        service.startForeground(PLAYER_NOTIFICATION_ID, getDefaultNotification());
        service.stopForeground(true);
    }

    /**
     * Re-enters the foreground with the last built notification. If there is none, or
     * startForeground throws, showSystemMessage runs and the service ends up out of the
     * foreground.
     */
    void checkForeground() {
        if (notification != null) {
            try {
                service.startForeground(PLAYER_NOTIFICATION_ID, notification);
            }
            catch (Throwable th)
            {
                showSystemMessage();
            }
        } else {
            showSystemMessage();
        }
    }

    /**
     * Cancel the notification
     */
    public void killNotification() {
        // stopForeground(true) removes the notification while the service is in the foreground,
        // and cancel also removes one posted only through notify.
        service.stopForeground(true);
        notificationManager.cancel(PLAYER_NOTIFICATION_ID);
        notification = null;
    }

    /**
     * Rebuilds the notification for the given track and state. If foreground is true it is only
     * reposted with notify; if false, startForeground is called with it.
     */
    public void showNotification(TrackInfo track_info, Bitmap artwork, MediaSessionCompat mediaSession, boolean isPlaying, boolean foreground) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, PLAYBACK_CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_stat_name);
        // to set the open-app intent
        builder.setContentIntent(getPendingIntent());
        builder.setContentTitle(track_info.title);
        builder.setContentText(track_info.getArtistString());
        builder.setOngoing(true);
        // Dismissing the notification sends the same stop intent as the stop button.
        builder.setDeleteIntent(retrievePlaybackActions(ACTION_STOP));
        if (ApolloUtils.hasLollipop()) {
            // The lockscreen preference defaults to true: public shows full content on the lock
            // screen, private hides it there.
            if(Prefs.getPrefs(service).getBoolean("pref_enable_lockscreen_controls", true))
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            else
                builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        }

        if (ApolloUtils.hasO()) {

            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setCategory(Notification.CATEGORY_SERVICE);

            androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle();
            style.setMediaSession(mediaSession.getSessionToken());
            // Indexes follow the addAction order below: 0 stop, 1 previous, 2 play or pause, 3
            // next, so the compact view shows previous, play/pause and next.
            style.setShowActionsInCompactView(1, 2, 3);
            style.setShowCancelButton(true);
            style.setCancelButtonIntent(retrievePlaybackActions(ACTION_STOP));
            builder.setStyle(style);

            builder.setLargeIcon(artwork);
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_action_close, "stop", retrievePlaybackActions(ACTION_STOP)));
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_action_prev, "prev", retrievePlaybackActions(ACTION_PREV)));
            // Slot 2 holds play or pause; updatePlayState later swaps this slot in place.
            if (isPlaying)
                builder.addAction(new NotificationCompat.Action(R.drawable.ic_action_pause, "pause", retrievePlaybackActions(ACTION_PAUSE)));
            else {
                builder.addAction(new NotificationCompat.Action(R.drawable.ic_action_play, "play", retrievePlaybackActions(ACTION_PLAY)));
            }
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_action_next, "next", retrievePlaybackActions(ACTION_NEXT)));

            notification = builder.build();
        }
        else {

            // Initialize the standart playback layout
            if (standartView == null) {
                standartView = new RemoteViews(service.getPackageName(),
                        R.layout.notification_template_base);
                initPlaybackActions(standartView);
            }
            setupCollapsedLayout(standartView, track_info, artwork, isPlaying);
            builder.setContent(standartView);
            if (ApolloUtils.hasJellyBean()) {
                builder.setPriority(Notification.PRIORITY_MAX);
                builder.setCategory(Notification.CATEGORY_SERVICE);
                // Initialize the expanded playback layout
                if (expandedView == null) {
                    expandedView = new RemoteViews(service.getPackageName(),
                            R.layout.notification_template_expanded_base);
                    initPlaybackActions(expandedView);
                }
                setupExpandedLayout(expandedView, track_info, artwork, isPlaying);
                builder.setCustomBigContentView(expandedView);
                notification = builder.build();
            } else {
                notification = builder.build();
            }
        }

        // If posting fails, the plain default notification is posted by the same route instead.
        try {
            if(foreground)
                notificationManager.notify(PLAYER_NOTIFICATION_ID, notification);
            else
                service.startForeground(PLAYER_NOTIFICATION_ID, notification);
        }
        catch (Throwable th)
        {
            if(foreground)
                notificationManager.notify(PLAYER_NOTIFICATION_ID, getDefaultNotification());
            else
                service.startForeground(PLAYER_NOTIFICATION_ID, getDefaultNotification());
        }
    }

    /**
     * Changes only the play/pause control of the existing notification and reposts it under the
     * same id. With hasO, actions[2] is the play/pause slot from the order in showNotification,
     * and the length check keeps the index in range. standartView is updated whenever it exists.
     */
    public void updatePlayState(boolean isPlaying) {
        if (notification == null || notificationManager == null) {
            return;
        }

        if (standartView != null) {
            setPlayingState(standartView, isPlaying);
        }

        if (ApolloUtils.hasO()) {
            if(notification.actions.length > 2) {
                if (isPlaying)
                    notification.actions[2] = new Notification.Action(R.drawable.ic_action_pause, "pause", retrievePlaybackActions(ACTION_PAUSE));
                else
                    notification.actions[2] = new Notification.Action(R.drawable.ic_action_play, "play", retrievePlaybackActions(ACTION_PLAY));
            }
        }
        else if (ApolloUtils.hasJellyBean() && expandedView != null) {
            setPlayingState(expandedView, isPlaying);
        }
        notificationManager.notify(PLAYER_NOTIFICATION_ID, notification);
    }
}
