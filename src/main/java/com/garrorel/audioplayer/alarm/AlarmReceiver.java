/*
 * Schedules and handles the sleep timer's two alarms. setSleepTimer clears earlier alarms and then
 * sets a fade-out broadcast 30 seconds before a stop broadcast. Both use the elapsed-realtime
 * clock and wake the device. onReceive hands each action to PlayerServiceHelper, and
 * cancelSleepTimer removes both alarms. Each alarm is keyed by an intent with its own action, this
 * receiver class and request code 0, so setting or cancelling one action leaves the other alone.
 */
package com.garrorel.audioplayer.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.garrorel.audioplayer.Dependence;
import com.garrorel.audioplayer.service.PlayerServiceHelper;
import com.garrorel.utils.LogHelper;

public class AlarmReceiver extends BroadcastReceiver
{
    private static final String TAG = "AlarmReceiver";
    public static final String ALARM_ACTION_FADEOUT = Dependence.APP_NAME + ".ALARM_ACTION_FADEOUT";
    public static final String ALARM_ACTION_STOP = Dependence.APP_NAME + ".ALARM_ACTION_STOP";

    private static void cancelAlarm(Context context, String action) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(action);
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        // The PendingIntent must match the one built in setAlarm (same action, class and request
        // code) for cancel to find and remove it.
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        alarmMgr.cancel(operation);
    }

    public static void cancelSleepTimer(Context context) {
        cancelAlarm(context, ALARM_ACTION_FADEOUT);
        cancelAlarm(context, ALARM_ACTION_STOP);
    }

    /**
     * elapsedRealtime counts time since boot including deep sleep and ignores wall-clock changes;
     * a delay of 600000 gives a time ten minutes from now.
     */
    public static long getAlarmTime(long delay) {
        return SystemClock.elapsedRealtime() + delay;
    }

    private static void setAlarm(Context context, String action, long delay) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(action);
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long alarmTime = AlarmReceiver.getAlarmTime(delay);
        // Drops any pending alarm for this action first, so only the newest schedule stays.
        alarmMgr.cancel(operation);
        // From API 23 the alarm is exact and fires even in Doze, from API 19 it is exact, and on
        // older releases plain set is already exact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTime, operation);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmMgr.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTime, operation);
        } else {
            alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTime, operation);
        }
    }

    public static void setSleepTimer(Context context, long delay) {
        cancelSleepTimer(context);

        // With a delay of 600000 the fade-out fires at 570000 and the stop at 600000; a delay
        // under 30000 sets the fade-out time in the past.
        setAlarm(context, ALARM_ACTION_FADEOUT, delay - 30000);
        setAlarm(context, ALARM_ACTION_STOP, delay);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            LogHelper.d(TAG, "onReceive " + intent);

            if (intent.getAction().equals(ALARM_ACTION_FADEOUT)) {
                PlayerServiceHelper.sleepTimerFadeout(context, true);
            } else if (intent.getAction().equals(ALARM_ACTION_STOP)) {
                PlayerServiceHelper.stopPlayback(context, true);
            }

            clearAbortBroadcast();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
