package com.facebook.appevents;

import android.content.Context;

/*
 * Stand-in for an ad network's app event logger. No event is sent anywhere here.
 */
public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    /**
     * Activates app event logging; nothing to do here.
     */
    public static void activateApp(Context context) {
    }
}
