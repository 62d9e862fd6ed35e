/*
 * A dialog that picks a sleep-timer length in whole minutes with a SeekBar whose progress is the
 * minute count minus one. Set schedules the timer through AlarmReceiver and stores its end time
 * and the chosen minutes in Prefs. Cancel removes the timer and resets the stored end time to 0.
 * On opening, the slider shows the minutes left on a pending timer, or otherwise the last minutes
 * chosen.
 */
package com.garrorel.audioplayer.dialogs;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.alarm.AlarmReceiver;
import com.garrorel.base.ui.fragments.BaseDialog;

public class SleepTimerDialog extends BaseDialog implements SeekBar.OnSeekBarChangeListener {
    public static final String TAG = "SleepTimerDialog";

    /**
     * Bundle key under which onSaveInstanceState stores the chosen minutes.
     */
    private static final String STATE_TIME = "outstate:time";

    @BindView(R.id.sbTime) SeekBar sbTime;
    @BindView(R.id.tvTimeValue) TextView tvTimeValue;

    private void cancelTimer() {
        AlarmReceiver.cancelSleepTimer(getContext());
        // Zero means no timer is pending. initViews treats any stored time that is not in the
        // future that way.
        Prefs.getPrefs(getContext()).edit().putLong("turnoff_time", 0).apply();
        Toast.makeText(getContext(), R.string.cancel_timer, Toast.LENGTH_SHORT).show();
    }

    /**
     * Progress 0 means 1 minute, so the result is always at least 1.
     */
    private int getTime() {
        return sbTime.getProgress() + 1;
    }

    private void setupOffAlarm(int time) {
        AlarmReceiver.setSleepTimer(getContext(), time);
        // The stored end time is later compared with SystemClock.elapsedRealtime() in initViews.
        Prefs.getPrefs(getContext()).edit().putLong("turnoff_time", AlarmReceiver.getAlarmTime(time)).apply();
        Toast.makeText(getContext(), getString(R.string.turn_off_after) + " " + getTime() + " " + getString(R.string.minutes), Toast.LENGTH_SHORT).show();
    }

    private void updateTimeValue() {
        tvTimeValue.setText(getTime() + " " + getString(R.string.minutes));
    }

    public void btnCancelClick() {
        cancelTimer();
        dismiss();
    }

    public void btnSetClick() {
        if (getTime() > 0) {
            // Converts minutes to milliseconds: for example, 15 minutes becomes 15 * 60 * 1000 =
            // 900000.
            setupOffAlarm(getTime() * 60 * 1000);
            // Remembered so that the next opening without a pending timer starts at this value.
            Prefs.getPrefs(getContext()).edit().putInt("prefs_last_timer", getTime()).apply();
        }
        dismiss();
    }

    @OnClick
    public void btnTimeClick(Button btn) {
        // The button's tag holds the minute count as a String, for example "30", which sets
        // progress 29. A tag that is not a number throws NumberFormatException.
        int time = Integer.valueOf((String) btn.getTag());
        sbTime.setProgress(time - 1);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.sleep_timer);
    }

    @Override
    protected void releaseDialog() {

    }

    @Override
    protected void initDialog() {

    }

    @Override
    protected void initViews() {
        sbTime.setOnSeekBarChangeListener(this);
        long turnOffTime = Prefs.getPrefs(getContext()).getLong("turnoff_time", 0);
        if (turnOffTime > SystemClock.elapsedRealtime()) {
            // The remaining time is cut down to whole minutes. For example, 150000 ms left gives
            // 2, which sets progress 2, so the label shows 3 minutes.
            sbTime.setProgress((int) ((turnOffTime - SystemClock.elapsedRealtime()) / 60 / 1000));
        } else {
            // With no stored choice the default is 10 minutes, which is progress 9.
            sbTime.setProgress(Prefs.getPrefs(getContext()).getInt("prefs_last_timer", 10) - 1);
        }
        // Called directly because setProgress may leave the progress unchanged, and then
        // onProgressChanged would not set the label.
        updateTimeValue();
    }

    @Override
    protected void setupButtons(AlertDialog.Builder builder) {
        builder.setPositiveButton(R.string.set_timer, (dialog, which) -> btnSetClick());
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> btnCancelClick());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_fragment_sleep_timer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Keeps the label in step with both user drags and setProgress calls made in code.
        updateTimeValue();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the minute value, which is progress plus one, rather than the raw progress.
        outState.putInt(STATE_TIME, getTime());
    }
}
