// Stand-in for the ad request; `a` is the emulator's test device id.
package com.google.android.gms.ads;

public final class a {
    public static final String a = "emulator";
}
