package com.google.analytics.tracking.android;

import android.content.Context;

/** Stand-in for the analytics library's easy tracker: one tracker for the app. */
public final class o {
    private static X tracker;

    public static synchronized X a(Context context) {
        if (tracker == null) {
            tracker = new X();
        }
        return tracker;
    }
}
