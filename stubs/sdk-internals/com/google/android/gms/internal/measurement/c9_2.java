package com.google.android.gms.internal.measurement;

/** Stand-in for a Google Analytics flag holder: no server flags here, so each flag reads its default. */
public final class c9_2 {
    public static final c9_2 s = new c9_2();

    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static final class Flags {
        public long defaultValue;

        public long w() {
            return defaultValue;
        }
    }
}
