// Plain stand-in for the Firebase Crashlytics client (com.google.firebase:firebase-crashlytics),
// which needs the maker's project configuration and the network. Only the members the app calls;
// log messages go to the Android log and nowhere else.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
