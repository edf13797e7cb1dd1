package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ad request builder. */
public final class b {
    private final Set<String> testDevices = new HashSet<String>();

    /** Adds a test device. */
    public b a(String device) {
        testDevices.add(device);
        return this;
    }

    /** Builds the request. */
    public a a() {
        return new a(testDevices);
    }
}
