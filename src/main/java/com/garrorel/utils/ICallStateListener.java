package com.garrorel.utils;

/**
 * Receives the phone call state changes reported by CallListener.
 */
public interface ICallStateListener {
    void onCall();
    void onOffHook();
    void onIdle();
}
