// Stand-in for the analytics library's easy tracker, one for the app: logs an activity start, keeps fields, logs each hit with them.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class EasyTracker {
    private static final EasyTracker tracker = new EasyTracker();
    private final Map<String, String> fields = new HashMap<String, String>();

    public static EasyTracker getInstance(Context context) {
        return tracker;
    }

    public void activityStart(Activity activity) {
        Log.i("Analytics", "start " + activity.getClass().getSimpleName());
    }

    public void set(String name, String value) {
        fields.put(name, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<String, String>(fields);
        all.putAll(hit);
        Log.i("Analytics", "hit " + all);
    }
}
