/*
 * Connects EQSettingsFragment to its layout: the constructor looks up each required view in
 * source, stores it in the fragment's fields and attaches listeners that call the fragment's
 * handler methods, and unbind undoes all of it. Views that carry listeners are also kept in this
 * object's own fields, so unbind can still detach their listeners after clearing the fragment's
 * references. A missing or wrongly typed view makes the constructor fail, and a second call to
 * unbind throws IllegalStateException.
 */
package com.garrorel.audioplayer.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.views.EQTuneView;

public class EQSettingsFragment_ViewBinding implements Unbinder {
  private EQSettingsFragment target;

  private View cbEqualizerView;

  private View cbCompressorView;

  private View spEQPresetsView;

  private View btnResetEQView;

  private View btnPrevPresetView;

  private View btnNextPresetView;

  public EQSettingsFragment_ViewBinding(final EQSettingsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for the error raised when the view is not
    // found.
    view = Utils.findRequiredView(source, R.id.cbEqualizer, "field 'cbEqualizer' and method 'onEqualizerChecked'");
    target.cbEqualizer = Utils.castView(view, R.id.cbEqualizer, "field 'cbEqualizer'", Switch.class);
    cbEqualizerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onEqualizerChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbCompressor, "field 'cbCompressor' and method 'onCompressorChecked'");
    target.cbCompressor = Utils.castView(view, R.id.cbCompressor, "field 'cbCompressor'", Switch.class);
    cbCompressorView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompressorChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.spEQPresets, "field 'spEQPresets' and method 'eqItemSelected'");
    target.spEQPresets = Utils.castView(view, R.id.spEQPresets, "field 'spEQPresets'", Spinner.class);
    spEQPresetsView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // castParam checks that the adapter view is a Spinner; the handler receives only the
        // position, and the row view and id are dropped.
        target.eqItemSelected(Utils.castParam(p0, "onItemSelected", 0, "eqItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // These views have no handlers, so they are only looked up and assigned.
    target.sbPreamp = Utils.findRequiredViewAsType(source, R.id.sbPreamp, "field 'sbPreamp'", SeekBar.class);
    target.sbBandwidth = Utils.findRequiredViewAsType(source, R.id.sbBandwidth, "field 'sbBandwidth'", SeekBar.class);
    target.eqTuneView = Utils.findRequiredViewAsType(source, R.id.eqTuneView, "field 'eqTuneView'", EQTuneView.class);
    // The buttons are not fragment fields; only this object keeps them, for unbinding.
    view = Utils.findRequiredView(source, R.id.btnResetEQ, "method 'btnResetEQClick'");
    btnResetEQView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnResetEQClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrevPreset, "method 'onPrevPresetClick'");
    btnPrevPresetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevPresetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNextPreset, "method 'onNextPresetClick'");
    btnNextPresetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextPresetClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a second unbind call fails at the null check.
    EQSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbEqualizer = null;
    target.cbCompressor = null;
    target.spEQPresets = null;
    target.sbPreamp = null;
    target.sbBandwidth = null;
    target.eqTuneView = null;

    ((CompoundButton) cbEqualizerView).setOnCheckedChangeListener(null);
    cbEqualizerView = null;
    ((CompoundButton) cbCompressorView).setOnCheckedChangeListener(null);
    cbCompressorView = null;
    ((AdapterView<?>) spEQPresetsView).setOnItemSelectedListener(null);
    spEQPresetsView = null;
    btnResetEQView.setOnClickListener(null);
    btnResetEQView = null;
    btnPrevPresetView.setOnClickListener(null);
    btnPrevPresetView = null;
    btnNextPresetView.setOnClickListener(null);
    btnNextPresetView = null;
  }
}
