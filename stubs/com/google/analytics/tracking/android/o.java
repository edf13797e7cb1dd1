// Stand-in for the analytics library's easy tracker: one tracker for the app.
package com.google.analytics.tracking.android;

import android.content.Context;

public final class o {
    private static final X tracker = new X();

    public static X a(Context context) {
        return tracker;
    }
}
