package com.google.android.gms.ads;

import java.util.Set;

/** Stand-in for the ad request; `a` names the emulator as a test device. */
public final class a {
    public static final String a = "emulator";
    final Set<String> testDevices;

    a(Set<String> testDevices) {
        this.testDevices = testDevices;
    }
}
