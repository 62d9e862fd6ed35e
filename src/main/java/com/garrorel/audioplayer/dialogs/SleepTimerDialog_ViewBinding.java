/*
 * Connects a SleepTimerDialog to its layout by looking up views, and clears that link on demand.
 * The constructor stores the seek bar and value text into the dialog's fields. It sends clicks on
 * six preset buttons to the dialog's single btnTimeClick method, passing the pressed view as a
 * Button. It keeps its own references to those buttons so unbind can detach their listeners.
 * unbind must run at most once after construction, and a second call throws.
 */
package com.garrorel.audioplayer.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;

public class SleepTimerDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields this binding fills, and null once unbind has run; unbind uses that null
     * as its already-cleared marker.
     */
    private SleepTimerDialog target;

    /**
     * Held only so unbind can remove the click listeners it set; the dialog itself gets no field
     * for these buttons.
     */
    private View btnTime10;
    private View btnTime15;
    private View btnTime20;
    private View btnTime30;
    private View btnTime45;
    private View btnTime60;


    /**
     * Each lookup is required, so a layout lacking any of these ids fails here, with the quoted
     * description in the error, rather than later with a null view.
     */
    public SleepTimerDialog_ViewBinding(final SleepTimerDialog target, View source) {
        this.target = target;

        target.sbTime = Utils.findRequiredViewAsType(source, R.id.sbTime, "field 'sbTime'", SeekBar.class);
        target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tvTimeValue, "field 'tvTimeValue'", TextView.class);

        // All six buttons share one handler, so btnTimeClick must tell the presets apart from the
        // Button it receives.
        btnTime10 = Utils.findRequiredView(source, R.id.btnTime10, "method 'btnTimeClick'");
        // The debouncing listener drops a click that arrives while an earlier click from the same
        // mechanism is still being handled, so a quick double tap calls btnTimeClick once.
        btnTime10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // castParam fails if the clicked view is not a Button, naming the handler and
                // argument index 0 in its message.
                target.btnTimeClick(Utils.castParam(clicked, "doClick", 0, "btnTimeClick", 0, Button.class));
            }
        });
        btnTime15 = Utils.findRequiredView(source, R.id.btnTime15, "method 'btnTimeClick'");
        btnTime15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnTimeClick(Utils.castParam(clicked, "doClick", 0, "btnTimeClick", 0, Button.class));
            }
        });
        btnTime20 = Utils.findRequiredView(source, R.id.btnTime20, "method 'btnTimeClick'");
        btnTime20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnTimeClick(Utils.castParam(clicked, "doClick", 0, "btnTimeClick", 0, Button.class));
            }
        });
        btnTime30 = Utils.findRequiredView(source, R.id.btnTime30, "method 'btnTimeClick'");
        btnTime30.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnTimeClick(Utils.castParam(clicked, "doClick", 0, "btnTimeClick", 0, Button.class));
            }
        });
        btnTime45 = Utils.findRequiredView(source, R.id.btnTime45, "method 'btnTimeClick'");
        btnTime45.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnTimeClick(Utils.castParam(clicked, "doClick", 0, "btnTimeClick", 0, Button.class));
            }
        });
        btnTime60 = Utils.findRequiredView(source, R.id.btnTime60, "method 'btnTimeClick'");
        btnTime60.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnTimeClick(Utils.castParam(clicked, "doClick", 0, "btnTimeClick", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before clearing, so the dialog's fields can still be
        // nulled through it after this.target is set to null.
        SleepTimerDialog target = this.target;
        if (target == null) {
            // A second unbind lands here because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.sbTime = null;
            target.tvTimeValue = null;

            // Removing each listener first stops a late click from reaching a dialog whose views
            // are gone.
            btnTime10.setOnClickListener(null);
            btnTime10 = null;
            btnTime15.setOnClickListener(null);
            btnTime15 = null;
            btnTime20.setOnClickListener(null);
            btnTime20 = null;
            btnTime30.setOnClickListener(null);
            btnTime30 = null;
            btnTime45.setOnClickListener(null);
            btnTime45 = null;
            btnTime60.setOnClickListener(null);
            btnTime60 = null;
        }
    }

}
