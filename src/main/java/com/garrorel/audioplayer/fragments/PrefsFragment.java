package com.garrorel.audioplayer.fragments;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.R;

/**
 * Settings screen: switches for the preferences the player service reads, kept in the app's
 * preference file.
 */
public class PrefsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getPreferenceManager().setSharedPreferencesName(Prefs.PREFS_NAME);
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
