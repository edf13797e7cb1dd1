// Stand-in for the ad request builder: a(device) adds a test device, a() builds.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public final class b {
    private final Set<String> testDevices = new HashSet<String>();

    public b a(String device) {
        testDevices.add(device);
        return this;
    }

    public a a() {
        return new a();
    }
}
