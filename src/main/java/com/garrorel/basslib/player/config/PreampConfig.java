/*
 * Adds a BASS_FX volume effect to one stream as a preamp. The gain and the enable flag can be
 * copied from another instance. Disabling removes the effect but keeps the gain, so enabling again
 * restores the same level.
 */
package com.garrorel.basslib.player.config;

import android.util.Log;

import com.un4seen.bass.BASS;
import com.un4seen.bass.BASS_FX;

public class PreampConfig
{
    private static final String TAG = "PreampConfig";

    private int streamHandle;
    private int volumeHandle;

    private boolean usePreamp = true;
    private float gain = 0.0f;

    public PreampConfig(int handle, PreampConfig cfg2_for_settings)
    {
        log("initPreamp");
        streamHandle = handle;

        if (cfg2_for_settings != null)
        {
            usePreamp = cfg2_for_settings.usePreamp;
            gain = cfg2_for_settings.gain;
        }

        // Applies the copied or default gain at once, so a new stream starts with the same preamp
        // state as the instance it was copied from.
        updatePreAmp(gain);
    }

    public void log(String s)
    {
        if (s != null)
            Log.d(TAG, s);
    }

    public void release()
    {
        log("release from " + streamHandle);
        if (volumeHandle != 0 && streamHandle != 0) {
            if (!BASS.BASS_ChannelRemoveFX(streamHandle, volumeHandle))
                log("preamp release BASS_ChannelRemoveFX failed " + BASS.BASS_ErrorGetCode());
            volumeHandle = 0;
        }
    }

    public void setUsePreamp(boolean use)
    {
        log("setUsePreamp " + use);
        usePreamp = use;
        updatePreAmp(gain);
    }

    public void updatePreAmp(float g)
    {
        log("updatePreAmp " + g);
        gain = g;
        if (usePreamp) {
            if (volumeHandle == 0)
                volumeHandle = BASS.BASS_ChannelSetFX(streamHandle, BASS_FX.BASS_FX_BFX_VOLUME, 2);
            BASS_FX.BASS_BFX_VOLUME params = new BASS_FX.BASS_BFX_VOLUME();
            params.lChannel = 0;
            // A gain of 0 gives a factor of 1.0, 1 gives 2.5, and -0.5 gives 0.25.
            params.fVolume = g * 1.5f + 1f;
            if (!BASS.BASS_FXSetParameters(volumeHandle, params))
                log("updatePreAmp BASS_FXSetParameters failed " + BASS.BASS_ErrorGetCode());
        } else {
            // Turning the preamp off removes the effect, while the stored gain stays for the next
            // enable.
            release();
        }
    }
}
