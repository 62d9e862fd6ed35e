/*
 * Checks the sleep timer dialog opened from MainActivity's options menu. Choosing 20 minutes and
 * confirming must leave exactly two alarms with AlarmManager, a fade-out and a stop, and the
 * dialog's negative button must cancel both. Robolectric's ShadowAlarmManager records the alarms,
 * and each one is identified by the action of the intent saved in its PendingIntent.
 */
package com.garrorel.audioplayer.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;

import com.garrorel.audioplayer.MainActivity;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.alarm.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerDialogTest {

    private static AlertDialog openFromMenu(MainActivity activity) {
        // The menu click must be handled. Idling the main looper lets the dialog show before it is
        // taken as the latest one.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.item_sleep));
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void setSchedulesFadeOutThenStopAndCancelRemovesBoth() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));

        AlertDialog dialog = openFromMenu(activity);
        dialog.findViewById(R.id.btnTime20).performClick();
        // Read just before confirming, so the stop time must lie between before + 1,200,000 ms and
        // the clock after the click + 1,200,000 ms.
        long before = SystemClock.elapsedRealtime();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // both wake the device on the elapsed-time clock: the fade-out 30 s before the stop at 20 min
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        // Keyed by each alarm's intent action, so the two alarms are checked without relying on
        // the order they were scheduled in.
        Map<String, Long> at = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
            at.put(shadowOf(alarm.operation).getSavedIntent().getAction(), alarm.getTriggerAtMs());
        }
        long stop = at.get(AlarmReceiver.ALARM_ACTION_STOP);
        assertTrue(stop >= before + 20 * 60000 && stop <= SystemClock.elapsedRealtime() + 20 * 60000);
        // For example, a stop at T + 1,200,000 ms puts the fade-out at T + 1,170,000 ms.
        assertEquals(stop - 30000, (long) at.get(AlarmReceiver.ALARM_ACTION_FADEOUT));

        // Reopening the dialog and pressing its negative button must leave no scheduled alarm at
        // all.
        openFromMenu(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, alarms.getScheduledAlarms().size());
        controller.pause().stop().destroy();
    }
}
