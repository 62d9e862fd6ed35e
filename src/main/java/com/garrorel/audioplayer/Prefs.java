/*
 * Names the app's private SharedPreferences file and its keys. Float arrays are stored as one
 * float entry per element, keyed by the prefix plus the index. The length is not stored, so a
 * reader must supply it.
 */
package com.garrorel.audioplayer;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    public static final String PREFS_NAME = "AnimeRadio";

    public static final String PREFS_APP_VERSION = "version";
    public static final String PREFS_LAST_TRACK = "pref_last_track";
    public static final String PREFS_LAST_PLAYLIST = "pref_last_playlist";
    public static final String PREFS_LAST_TIMER = "prefs_last_timer";
    public static final String PREFS_REPEAT_MODE = "pref_repeat_mode";
    public static final String PREF_LAST_OPENED_FILE = "pref_last_opened_file";
    public static final String PREF_LAST_DIR = "pref_last_dir";
    public static final String PREF_LOAD_TRACK_IMAGE = "pref_load_track_image";
    public static final String PREF_STOP_WHEN_UNPLUGGED = "pref_pause_on_unplug";
    public static final String PREF_LOCKSCREEN_NOTIFICATION = "pref_lockscreen_notification";
    public static final String PREF_ENABLE_LOCKSCREEN_CONTROLS = "pref_enable_lockscreen_controls";
    public static final String PREF_PAUSE_ON_LOST_AUDIO_FOCUS = "pref_pause_on_lost_audio_focus";
    public static final String PREF_RESUME_ON_START = "pref_resume_on_start";
    public static final String PREF_EQ_ENABLED = "pref_eq_enabled";
    public static final String PREF_COMPRESSOR_ENABLED = "pref_compressor_enabled";
    public static final String PREF_SELECTED_EQ = "pref_selected_eq";
    public static final String PREF_EQ_PRESET = "pref_eq_preset_";
    public static final String PREF_EQ_VOLUME = "pref_eq_volume";
    public static final String PREF_EQ_PREAMP = "pref_eq_preamp";
    public static final String PREF_EQ_BANDWIDTH = "pref_eq_bandwidth";
    public static final String PREFS_TURNOFF_TIME = "turnoff_time";
    public static final String HIDE_BANNER = "hide_banner";

    public static SharedPreferences getPrefs(Context context){
        // MODE_PRIVATE limits the file to this app; calls with the same name return the same
        // preferences store.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Example: prefName "bands" with {1.5f, -2f} writes "bands0" = 1.5 and "bands1" = -2. A later,
     * shorter write leaves the higher-index keys in place.
     */
    public static void putFloatArray(SharedPreferences prefs, String prefName, float[] values){
        SharedPreferences.Editor editor = prefs.edit();

        for (int i = 0; i < values.length; i++) {
            editor.putFloat(prefName + i, values[i]);
        }
        // apply() updates the in-memory values at once and writes to disk in the background,
        // without reporting a result.
        editor.apply();
    }

    /**
     * Each missing index yields defaultValue, so length 5 after writing 2 elements returns the two
     * stored values and three defaults. Length 0 returns an empty array.
     */
    public static float[] getFloatArray(SharedPreferences prefs, String prefName, int length, float defaultValue){
        float[] values = new float[length];

        for (int i = 0; i < values.length; i++) {
            values[i] = prefs.getFloat(prefName + i, defaultValue);
        }
        return values;
    }

}
