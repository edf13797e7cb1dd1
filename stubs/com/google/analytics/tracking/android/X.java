// Stand-in for the analytics tracker: logs an activity start, keeps fields, logs each hit with them.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class X {
    private final Map<String, String> fields = new HashMap<String, String>();

    public void a(Activity activity) {
        Log.i("Analytics", "start " + activity.getClass().getSimpleName());
    }

    public void a(String name, String value) {
        fields.put(name, value);
    }

    public void a(Map<String, String> hit) {
        Map<String, String> all = new HashMap<String, String>(fields);
        all.putAll(hit);
        Log.i("Analytics", "hit " + all);
    }
}
