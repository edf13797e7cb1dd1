// Stand-in for the analytics hit builder: b() starts an app-view hit, a() builds it.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public final class P {
    private final Map<String, String> hit = new HashMap<String, String>();

    public static P b() {
        P builder = new P();
        builder.hit.put("&t", "appview");
        return builder;
    }

    public Map<String, String> a() {
        return hit;
    }
}
