// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics; no crash-report server here): logs go to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Records a message for the crash report; here it is written to the device log. */
    public void log(String message) {
        Log.w("Crashlytics", message);
    }
}
