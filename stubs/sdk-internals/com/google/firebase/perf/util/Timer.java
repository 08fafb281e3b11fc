package com.google.firebase.perf.util;

/** Stand-in for Firebase Performance's Timer: the moment it was created, in microseconds. */
public class Timer {
    public final long micros = System.nanoTime() / 1000L;
    /** The same moment on the wall clock, in microseconds since the epoch. */
    public final long wallMicros = System.currentTimeMillis() * 1000L;
}
