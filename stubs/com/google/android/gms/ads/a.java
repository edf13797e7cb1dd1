package com.google.android.gms.ads;

import java.util.Set;

/** Stand-in for the ad request; `a` is the emulator's test device id. */
public final class a {
    public static final String a = "emulator";
    final Set<String> testDevices;

    a(Set<String> testDevices) {
        this.testDevices = testDevices;
    }
}
