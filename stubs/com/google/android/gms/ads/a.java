package com.google.android.gms.ads;

/** Stand-in for the ad request; `a` is the emulator's test device id. */
public final class a {
    public static final String a = "emulator";
}
