package com.garrorel.utils;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Maps telephony call states onto an ICallStateListener: ringing gives onCall, off-hook gives
 * onOffHook and idle gives onIdle. Must be created on a thread with a looper.
 */
public class CallListener extends PhoneStateListener {

    private final ICallStateListener listener;

    public CallListener(ICallStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                listener.onCall();
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                listener.onOffHook();
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                listener.onIdle();
                break;
            default:
                break;
        }
    }
}
