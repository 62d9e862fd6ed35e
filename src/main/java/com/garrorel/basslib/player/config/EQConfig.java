/*
 * Builds and keeps in step a compressor and a ten-band peaking equalizer on one BASS stream, and
 * sets the global stream volume. The enable flags, per-band gains and bandwidth are stored as
 * fields, so each can be changed while its effect is absent and is applied again when the effect
 * is recreated. The constructor copies settings from another instance, creates the compressor
 * first and then builds the equalizer. Band gains are offset by a value taken from the
 * compressor's threshold and ratio whenever the compressor is in use.
 */
package com.garrorel.basslib.player.config;

import android.util.Log;

import com.un4seen.bass.BASS;
import com.un4seen.bass.BASS_FX;

import java.util.Arrays;

public class EQConfig
{
    /**
     * Center frequencies in Hz, one per band; the array index is also the band number sent to BASS
     * as lBand and the index into eqValues.
     */
    public static final int[] EQ_BANDS = new int[]{ 32, 64, 125, 250, 500, 1000, 2000, 4000, 8000, 16000 };
    public static final int EQ_LINES = EQ_BANDS.length;
    public static final int EQ_PARAM_PREAMP = -1;
    public static final int EQ_PARAM_BANDWIDTH  = -2;
    public static final int EQ_PARAM_VOLUME  = -3;
    public static final float EQ_GAIN_MAX = 15.0f;
    public static final float EQ_BANDWIDHT_MIN = 0.5f;
    public static final float EQ_BANDWIDHT_MAX = 1.5f;

    private static final String TAG = "EQConfig";

    private int streamHandle;
    private int equalizerHandle;
    /**
     * Parameters last sent to the compressor; updateEQBand reads its threshold and ratio, so it
     * has to exist before any band is written while the compressor is in use.
     */
    private BASS_FX.BASS_BFX_COMPRESSOR2 compressor2;
    private int compressorHandle;

    private boolean useEqualizer = true;
    private boolean useCompressor = true;
    /**
     * Gain per band, kept even while the equalizer is disabled so that re-enabling restores the
     * same curve.
     */
    private float eqValues[] = new float[EQ_LINES];
    private float bandwidth = EQ_BANDWIDHT_MIN;

    public EQConfig(int handle, EQConfig cfg2_for_settings)
    {
        log("init EQ");
        streamHandle = handle;

        if (cfg2_for_settings != null)
        {
            useCompressor = cfg2_for_settings.useCompressor;
            useEqualizer = cfg2_for_settings.useEqualizer;
            // Copied rather than shared, so band edits on this stream do not change the other
            // instance's gains.
            eqValues = Arrays.copyOf(cfg2_for_settings.eqValues, cfg2_for_settings.eqValues.length);
            bandwidth = cfg2_for_settings.bandwidth;
        }

        // The compressor is set up before the equalizer because each band gain written by updateEQ
        // reads compressor2 when the compressor is enabled.
        updateCompressor();
        updateEQ(eqValues);
    }

    private void updateCompressor() {
        // The effect is added only when it is enabled and not already present, so repeated calls
        // never stack a second compressor.
        if (useCompressor && compressorHandle == 0) {
            compressorHandle = BASS.BASS_ChannelSetFX(streamHandle, BASS_FX.BASS_FX_BFX_COMPRESSOR2, 0);
            compressor2 = new BASS_FX.BASS_BFX_COMPRESSOR2();
            // Reads the current parameters first, so any fields not overwritten below keep the
            // values BASS reports.
            BASS.BASS_FXGetParameters(compressorHandle, compressor2);
            compressor2.fThreshold = -0.1f;
            compressor2.fAttack = 0.01f;
            compressor2.fRelease = 10.0f;
            compressor2.fRatio = 5.0f;
            compressor2.fGain = 0.0f;
            if (!BASS.BASS_FXSetParameters(compressorHandle, compressor2))
                log("updateCompressor BASS_FXSetParameters failed " + BASS.BASS_ErrorGetCode());
        } else if (!useCompressor && compressorHandle != 0) {
            if (!BASS.BASS_ChannelRemoveFX(streamHandle, compressorHandle))
                log("updateCompressor BASS_ChannelRemoveFX failed " + BASS.BASS_ErrorGetCode());
            compressorHandle = 0;
        }
    }

    public void loadPreset(EQPreset preset)
    {
        for (int band = 0; band < EQ_BANDS.length; band += 1)
        {
            float value = preset.preset[band];
            // A preset value of 0.5 becomes 0.5 * 15 = 7.5, and -1 becomes -15.
            value *= EQ_GAIN_MAX;
            updateEQBand(band, value);
        }
    }

    public void log(String s)
    {
        if (s != null)
            Log.d(TAG, s);
    }

    public void release()
    {
        log("release from " + streamHandle);
        if (compressorHandle != 0 && streamHandle != 0) {
            BASS.BASS_FXReset(equalizerHandle);
            if (!BASS.BASS_ChannelRemoveFX(streamHandle, compressorHandle))
                log("updateCompressor BASS_ChannelRemoveFX failed " + BASS.BASS_ErrorGetCode());
            compressorHandle = 0;
        }

        if (equalizerHandle != 0 && streamHandle != 0) {
            if (!BASS.BASS_ChannelRemoveFX(streamHandle, equalizerHandle))
                log("updateEQ BASS_ChannelRemoveFX failed " + BASS.BASS_ErrorGetCode());
            equalizerHandle = 0;
        }
    }

    public void setUseCompressor(boolean use)
    {
        log("setUseCompressor " + use);
        useCompressor = use;
        updateCompressor();
        // Reapplies the bands because their gain offset depends on whether the compressor is on.
        updateEQ(eqValues);
    }

    public void setUseEqualizer(boolean use)
    {
        log("setUseEqualizer " + use);
        useEqualizer = use;
        updateEQ(eqValues);
    }

    /**
     * values must hold at least EQ_LINES entries; a new effect is created only on first use, so
     * later calls just rewrite the gains.
     */
    public void updateEQ(float values[])
    {
        if (useEqualizer) {
            if (equalizerHandle == 0) {
                BASS_FX.BASS_BFX_PEAKEQ eq = new BASS_FX.BASS_BFX_PEAKEQ();
                equalizerHandle = BASS.BASS_ChannelSetFX(streamHandle, BASS_FX.BASS_FX_BFX_PEAKEQ, 1);
                // With fQ at 0, BASS_FX uses fBandwidth in octaves to set each band's width.
                eq.fQ = 0;
                eq.fBandwidth = bandwidth;
                eq.lChannel = BASS_FX.BASS_BFX_CHANALL;
                // A single PEAKEQ effect carries every band; each call registers one band by its
                // lBand index and center frequency.
                for (int band = 0; band < EQ_LINES; band += 1) {
                    eq.lBand = band;
                    eq.fCenter = EQ_BANDS[band];
                    if (!BASS.BASS_FXSetParameters(equalizerHandle, eq)) {
                        log("updateEQ BASS_FXSetParameters failed " + BASS.BASS_ErrorGetCode());
                    }
                }
            }
            for (int band = 0; band < EQ_LINES; band += 1) {
                updateEQBand(band, values[band]);
            }
        }
        else if (equalizerHandle != 0) {
            if (!BASS.BASS_ChannelRemoveFX(streamHandle, equalizerHandle))
                log("updateEQ BASS_ChannelRemoveFX failed " + BASS.BASS_ErrorGetCode());
            equalizerHandle = 0;
        }
    }

    public void updateEQBand(int band, float gain)
    {
        // The gain is stored before the enable check, so edits made while the equalizer is off are
        // kept.
        eqValues[band] = gain;
        if (!useEqualizer)
            return;
        BASS_FX.BASS_BFX_PEAKEQ eq = new BASS_FX.BASS_BFX_PEAKEQ();
        eq.lBand = band;
        eq.fCenter = EQ_BANDS[band];
        // Reads the band first so its center frequency and channel are kept; with the compressor
        // defaults (threshold -0.1, ratio 5) the offset below is -0.1 * (0.2 - 1) = 0.08.
        if (BASS.BASS_FXGetParameters(equalizerHandle, eq))
        {
            eq.fBandwidth = bandwidth;
            // Offset the band gain by the compressor's makeup so levels stay comparable
            if (useCompressor)
                eq.fGain = gain + compressor2.fThreshold * (1f/ compressor2.fRatio - 1f);
            else
                eq.fGain = gain;
            if (!BASS.BASS_FXSetParameters(equalizerHandle, eq))
                log("updateEQBand BASS_FXSetParameters failed " + BASS.BASS_ErrorGetCode());
        }
        else {
            log("updateEQBand BASS_FXGetParameters failed " + BASS.BASS_ErrorGetCode());
        }
    }

    public void updateEQBandwidth(float bandWidth)
    {
        log("updateEQBandwidth " + bandWidth);
        bandwidth = bandWidth;
        updateEQ(eqValues);
    }

    public void updateEQVolume(float vol)
    {
        log("updateEQVolume " + vol + " log volume " + logVolume(vol, 1));
        // The cubic curve maps 0.5 to 0.125, which is sent as 1250 on BASS's 0 to 10000 global
        // stream volume scale.
        BASS.BASS_SetConfig(BASS.BASS_CONFIG_GVOL_STREAM, (int)(logVolume(vol, 1) * 10000));
    }

    private float logVolume(float val, float max) {
        return (val*val*val)/(max*max*max);
    }
}
