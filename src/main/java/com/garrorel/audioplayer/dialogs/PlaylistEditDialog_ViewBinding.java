/*
 * Connects PlaylistEditDialog's five @BindView fields to views in the given layout, and clears
 * them again on unbind. The constructor must run before the dialog reads those fields.
 */
package com.garrorel.audioplayer.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;

public class PlaylistEditDialog_ViewBinding implements Unbinder {
    private PlaylistEditDialog target;

    public PlaylistEditDialog_ViewBinding(PlaylistEditDialog target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type. The string
        // names the field in that error.
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.cbRestartFromPosition = Utils.findRequiredViewAsType(source, R.id.cbRestartFromPosition, "field 'cbRestartFromPosition'", CheckBox.class);
        target.cbShuffle = Utils.findRequiredViewAsType(source, R.id.cbShuffle, "field 'cbShuffle'", CheckBox.class);
        target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
        target.spPlaylistSet = Utils.findRequiredViewAsType(source, R.id.spPlaylistSet, "field 'spPlaylistSet'", Spinner.class);
    }

    @Override
    public void unbind() {
        PlaylistEditDialog target = this.target;
        // A second unbind throws here, because target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.cbRestartFromPosition = null;
        target.cbShuffle = null;
        target.tvSpeed = null;
        target.spPlaylistSet = null;
    }
}
