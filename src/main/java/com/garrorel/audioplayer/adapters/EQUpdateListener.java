/*
 * Receives equalizer changes: a band's value, the preamp level, and the on/off state.
 */
package com.garrorel.audioplayer.adapters;

public interface EQUpdateListener {
    void onChangeEQ(int band, float value);
    void onChangeEQPreamp(float value);
    void onEQEnabled(boolean value);
}
