/*
 * Shows and edits the audio equalizer settings (two switches, preamp and bandwidth sliders, a
 * preset spinner and a tunable curve view), saving each change to a private SharedPreferences
 * store and sending it to the player service through PlayerServiceHelper's static calls.
 * initFragment must run before any handler, because it creates prefs and the service helper that
 * they all use, and then bindUI fills the widgets from the stored values. The spinner and the
 * curve view feed each other: picking a preset loads its curve into the view, and a manual edit in
 * the view moves the spinner back to entry 0. The channel handle reported by playback events is
 * kept across state saves and handed to the curve view.
 */
package com.garrorel.audioplayer.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.service.PlaybackEventsListener;
import com.garrorel.audioplayer.service.PlayerServiceHelper;
import com.garrorel.audioplayer.views.EQTuneView;
import com.garrorel.base.ui.fragments.BaseFragment;
import com.garrorel.basslib.player.config.EQConfig;
import com.garrorel.basslib.player.config.EQPreset;

import java.util.ArrayList;
import java.util.List;

public class EQSettingsFragment extends BaseFragment {
    /**
     * Bundle key under which saveState stores channelHandle and from which restoreState reads it
     * back.
     */
    private static final String STATE_CHANNEL_HANDLE = "outstate:channelHandle";

    @BindView(R.id.eqTuneView)
    EQTuneView eqTuneView;

    @BindView(R.id.cbEqualizer)
    Switch cbEqualizer;
    @BindView(R.id.cbCompressor)
    Switch cbCompressor;
    @BindView(R.id.spEQPresets)
    Spinner spEQPresets;
    @BindView(R.id.sbPreamp)
    SeekBar sbPreamp;
    @BindView(R.id.sbBandwidth)
    SeekBar sbBandwidth;

    /**
     * Backs the spinner; index 0 is the manual entry and index 1 the flat one, and the reset and
     * prev/next handlers depend on that order.
     */
    ArrayList<EQPreset> presets = new ArrayList<>();
    SharedPreferences prefs;

    /**
     * Stays 0 until a playback event or restored state supplies a handle; it is passed to
     * eqTuneView so the curve view works on the current channel.
     */
    private int channelHandle = 0;
    private PlayerServiceHelper playerServiceHelper;

    /**
     * Returns a new instance with an empty argument bundle.
     */
    public static Fragment getInstance() {
        Fragment fragment = new EQSettingsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_eq_settings;
    }

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        setTitle(R.string.equalizer);

        prefs = getContext().getSharedPreferences("AnimeRadio", Context.MODE_PRIVATE);
        // The helper is registered with playbackEventsListener so playback events can update
        // channelHandle; releaseFragment unregisters it.
        playerServiceHelper = new PlayerServiceHelper(getContext(), playbackEventsListener);
        playerServiceHelper.register(true);

        bindUI();

        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), "EQ settings", null);
    }

    private void bindUI() {
        showToolbar();
        hideTabs();

        // With nothing saved, the equalizer starts on and the compressor off.
        cbEqualizer.setChecked(prefs.getBoolean("pref_eq_enabled", true));
        cbCompressor.setChecked(prefs.getBoolean("pref_compressor_enabled", false));

        // A stored 0.25 becomes progress 25, and the listener divides by 100 to get it back.
        // Progress is set before the listener is attached, so restoring the value does not write
        // it back to prefs or resend it to the service.
        sbPreamp.setProgress(Math.round(prefs.getFloat("pref_eq_preamp", 0f) * 100f));
        sbPreamp.setOnSeekBarChangeListener(eqChangePreampListener);

        sbBandwidth.setProgress(Math.round(prefs.getFloat("pref_eq_bandwidth", 0f) * 100f));
        sbBandwidth.setOnSeekBarChangeListener(eqChangeBandwidthListener);

        // The presets and the saved spinner selection are set up before the curve view is given
        // its handle and its stored curve.
        createEQPresets();

        eqTuneView.setHandle(channelHandle);
        eqTuneView.setEQChangeListener(eqChangeListener);

        loadEQ();
    }

    private void createEQPresets() {
        // Clearing first keeps a repeated call from adding every preset twice.
        presets.clear();
        // The manual entry's values are never loaded, since eqItemSelected skips position 0; the
        // curve shown for manual comes from the values stored by eqSet and read in loadEQ.
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_manual), new float[]{  0f,    0f,    0f,    0f,    0f,    0f,    0f,    0f,    0f,   0f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_flat), new float[]{      0f,    0f,    0f,    0f,    0f,    0f,    0f,    0f,    0f,   0f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_acoustic), new float[]{  0.36f, 0.36f, 0.22f, 0.02f, 0.16f, 0.10f, 0.26f, 0.34f, 0.32f, 0.14f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_bass_boost), new float[]{0.48f, 0.34f, 0.20f, 0.12f, 0f,    0f,    0f,    0f,    0f,   0f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_bass_reduce), new float[]{-0.44f, -0.36f, -0.24f, -0.14f, 0f, 0f,  0f,    0f,    0f,   0f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_classical), new float[]{ 0.38f, 0.30f, 0.16f, 0.14f, -0.16f, -0.12f, 0f, 0.18f, 0.24f, 0.28f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_dance), new float[]{     0.26f, 0.58f, 0.40f, 0.02f, 0.16f, 0.24f, 0.40f, 0.26f, 0.12f, 0f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_deep), new float[]{      0.38f, 0.30f, 0.12f,  0.02f, 0.34f, 0.18f, 0.06f, -0.20f, -0.38f, -0.42f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_electronic), new float[]{ 0.26f, 0.30f, 0.12f, -0.08f, -0.26f, 0.18f, 0f, 0.08f, 0.30f, 0.38f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_hiphop), new float[]{     0.38f, 0.34f, 0.06f, 0.18f, -0.18f, -0.18f, 0.12f, -0.12f, 0.16f, 0.34f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_jazz), new float[]{       0.32f, 0.22f, 0.04f, 0.16f, -0.12f, -0.14f, 0f, 0.10f, 0.20f, 0.32f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_latin), new float[]{      0.42f, 0.22f, 0f, 0.06f, -0.12f, -0.14f, -0.12f, 0f, 0.20f, 0.32f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_loudness), new float[]{  0.54f, 0.46f, 0f, 0f, -0.24f, 0f, -0.12f, -0.50f, 0.50f, 0.08f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_lounge), new float[]{    -0.36f, -0.18f, 0f, 0.08f, 0.34f, 0.20f, 0f, -0.18f, 0.18f, 0.08f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_piano), new float[]{      0.24f, 0.12f, 0f, 0.14f, 0.22f, 0.10f, 0.24f, 0.30f, 0.16f, 0.28f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_pop), new float[]{       -0.20f, -0.12f, 0f, 0.14f, 0.30f, 0.34f, 0.16f, 0f, -0.12f, -0.20f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_rnb), new float[]{        0.18f, 0.60f, 0.46f, 0.08f, -0.18f, -0.12f, 0.12f, 0.20f, 0.24f, 0.30f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_rock), new float[]{       0.42f, 0.36f, 0.26f, 0.08f, -0.06f, -0.18f, 0f, 0.14f, 0.30f, 0.46f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_treble_booster), new float[]{ 0f, 0f, 0f, 0f, 0f, 0.10f, 0.24f, 0.36f, 0.44f, 0.52f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_treble_reduce), new float[]{0f, 0f, 0f, 0f, 0f, -0.10f, -0.24f, -0.36f, -0.44f, -0.52f }));
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_vocal_booster), new float[]{ -0.14f, -0.26f, -0.32f, 0.06f, 0.30f, 0.38f, 0.24f, 0.06f, -0.04f, -0.16f }));

        EQAdapter adapter = new EQAdapter(getContext(), presets);
        spEQPresets.setAdapter(adapter);
        // The saved index is clamped to the last entry; with the 21 presets listed here, a stored
        // 25 selects index 20.
        spEQPresets.setSelection(Math.min(prefs.getInt("pref_selected_eq", 0), presets.size() - 1));
    }

    @Override
    protected void releaseFragment() {
        // Pairs with register in initFragment.
        playerServiceHelper.unregister();
    }

    @Override
    protected void saveState(Bundle outstate) {
        outstate.putInt(STATE_CHANNEL_HANDLE, channelHandle);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        // Pushing the restored handle to the view keeps the curve view on the same channel after
        // recreation.
        channelHandle = savedInstanceState.getInt(STATE_CHANNEL_HANDLE);
        eqTuneView.setHandle(channelHandle);
    }

    /**
     * eqChanged only sends the curve to the service for live listening; eqSet also stores it for
     * loadEQ and, after a manual edit, switches the spinner to the manual entry without animation.
     */
    EQTuneView.EQChangeListener eqChangeListener = new EQTuneView.EQChangeListener() {
        @Override
        public void eqChanged(EQPreset eq, boolean isManual) {
            PlayerServiceHelper.setEQPreset(getContext(), eq);
        }

        @Override
        public void eqSet(EQPreset eq, boolean isManual) {
            PlayerServiceHelper.setEQPreset(getContext(), eq);
            Prefs.putFloatArray(prefs, "pref_eq_preset_", eq.preset);
            if (isManual) {
                // The selection event this causes reaches eqItemSelected, which only records index
                // 0, so the edited curve is not replaced by a preset.
                spEQPresets.setSelection(0, false);
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener eqChangePreampListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress 40 gives 0.4, which is saved and then sent as the preamp value.
            float value = progress/100f;
            prefs.edit().putFloat("pref_eq_preamp", value).apply();
            onChangeEQPreamp(value);
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    private SeekBar.OnSeekBarChangeListener eqChangeBandwidthListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            float value = progress/100f;
            // Bandwidth also reshapes the curve view, besides being saved and sent to the service.
            eqTuneView.setBandWidth(value);
            prefs.edit().putFloat("pref_eq_bandwidth", value).apply();
            onChangeEQBandwidth(value);
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    private SeekBar.OnSeekBarChangeListener eqChangeVolumeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Clamped so it never drops below 0.01: progress 0 gives 0.01 and progress 75 gives
            // 0.75.
            float value = Math.max(0.01f, progress/100f);
            prefs.edit().putFloat("pref_eq_volume", value).apply();
            onChangeEQVolume(value);
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Rebuilds the stored curve from EQConfig.EQ_LINES floats saved under the "pref_eq_preset_"
     * prefix, using 0 for any that are missing, with an empty title.
     */
    public void loadEQ() {
        EQPreset eq = new EQPreset("", Prefs.getFloatArray(prefs, "pref_eq_preset_", EQConfig.EQ_LINES, 0f));
        eqTuneView.loadPreset(new EQPreset(eq));
    }

    /**
     * Loads a chosen preset, wrapped in a new EQPreset the same way as the stored curve in
     * loadEQ().
     */
    public void loadEQ(EQPreset eq) {
        eqTuneView.loadPreset(new EQPreset(eq));
    }

    /**
     * Each switch change is saved first and then forwarded to the service.
     */
    @OnCheckedChanged(R.id.cbEqualizer) public void onEqualizerChecked(CompoundButton checkBox, boolean isChecked) {
        prefs.edit().putBoolean("pref_eq_enabled", isChecked).apply();
        onEQEnabled(isChecked);
    }

    @OnCheckedChanged(R.id.cbCompressor) public void onCompressorChecked(CompoundButton checkBox, boolean isChecked) {
        prefs.edit().putBoolean("pref_compressor_enabled", isChecked).apply();
        onCompressorEnabled(isChecked);
    }

    public void onEQEnabled(boolean isEnabled) {
        PlayerServiceHelper.setEnableEQ(getContext(), isEnabled);
    }

    public void onCompressorEnabled(boolean isEnabled) {
        PlayerServiceHelper.setEnableCompressor(getContext(), isEnabled);
    }

    // Negative ids select global EQ parameters instead of a band
    public void onChangeEQPreamp(float value) {
        // Preamp, bandwidth and volume all go through the same changeEQParam call and differ only
        // in the EQConfig parameter id.
        PlayerServiceHelper.changeEQParam(getContext(), EQConfig.EQ_PARAM_PREAMP, value);
    }

    public void onChangeEQBandwidth(float value) {
        PlayerServiceHelper.changeEQParam(getContext(), EQConfig.EQ_PARAM_BANDWIDTH, value);
    }

    public void onChangeEQVolume(float value) {
        PlayerServiceHelper.changeEQParam(getContext(), EQConfig.EQ_PARAM_VOLUME, value);
    }

    /**
     * Both onStartPlayback and onLastStatus record the handle, but the view is updated only while
     * visible; otherwise it gets channelHandle later from bindUI or restoreState.
     */
    private PlaybackEventsListener playbackEventsListener = new PlaybackEventsListener() {
        @Override
        public void onStartPlayback(String url, int handle) {
            channelHandle = handle;
            if (isVisible()) {
                eqTuneView.setHandle(handle);
            }
        }
        @Override
        public void onStopPlayback(String url, boolean isError) {
        }
        @Override
        public void onLastStatus(String url, boolean isPlaying, int handle) {
            channelHandle = handle;
            if (isVisible()) {
                eqTuneView.setHandle(handle);
            }
        }
        @Override
        public void onPosition(String url, long elapsed, long duration) {
        }
    };

    /**
     * Every position is stored, but only presets above 0 are loaded, so picking manual keeps the
     * current curve.
     */
    @OnItemSelected(R.id.spEQPresets) public void eqItemSelected(Spinner spinner, int position) {
        prefs.edit().putInt("pref_selected_eq", position).apply();
        if (position > 0) {
            loadEQ(presets.get(position));
        }
    }

    /**
     * Resets through the widgets, so each widget's own listener saves and sends its new value
     * where the value changes: flat preset, preamp and bandwidth 0, compressor off. The equalizer
     * switch is left as it is.
     */
    @OnClick(R.id.btnResetEQ) public void btnResetEQClick() {
        spEQPresets.setSelection(1);
        sbPreamp.setProgress(0);
        sbBandwidth.setProgress(0);
        cbCompressor.setChecked(false);
    }

    @OnClick(R.id.btnPrevPreset) public void onPrevPresetClick() {
        // Wraps around while skipping the manual entry: from index 1 (or 0) it goes to the last
        // preset.
        if (spEQPresets.getSelectedItemPosition() <= 1) {
            spEQPresets.setSelection(spEQPresets.getCount() - 1);
        } else {
            spEQPresets.setSelection(spEQPresets.getSelectedItemPosition() - 1);
        }
    }

    @OnClick(R.id.btnNextPreset) public void onNextPresetClick() {
        // From the last preset it wraps to index 1, so these buttons never select the manual
        // entry.
        if (spEQPresets.getSelectedItemPosition() == spEQPresets.getCount() - 1) {
            spEQPresets.setSelection(1);
        } else {
            spEQPresets.setSelection(spEQPresets.getSelectedItemPosition() + 1);
        }
    }

    /**
     * Shows each preset's title in list_item_preset for both the closed spinner and its dropdown;
     * resource 0 is passed to super because both view methods are overridden.
     */
    private class EQAdapter extends ArrayAdapter<EQPreset> {
        LayoutInflater inflater;

        public EQAdapter(Context context, List<EQPreset> objects) {
            super(context, 0, objects);
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and a new one is inflated only when none is given.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_preset, null);
            }

            EQPreset eq = getItem(position);
            ((TextView)convertView.findViewById(R.id.tvTitle)).setText(eq.title);
            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_preset, null);
            }

            EQPreset eq = getItem(position);
            ((TextView)convertView.findViewById(R.id.tvTitle)).setText(eq.title);
            return convertView;
        }
    }
}
