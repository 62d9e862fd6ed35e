/*
 * Stores three floats with putFloatArray and reads back four with default 7, expecting the stored
 * values in order followed by 7 for the missing index; delta 0 demands exact equality.
 */
package com.garrorel.audioplayer;

import static org.junit.Assert.assertArrayEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void floatArrayRoundTripFillsMissingIndexesWithDefault() {
        SharedPreferences prefs = Prefs.getPrefs(RuntimeEnvironment.getApplication());
        Prefs.putFloatArray(prefs, Prefs.PREF_EQ_PRESET, new float[]{0.5f, -1f, 0.25f});

        assertArrayEquals(new float[]{0.5f, -1f, 0.25f, 7f},
                Prefs.getFloatArray(prefs, Prefs.PREF_EQ_PRESET, 4, 7f), 0f);
    }
}
