package com.google.firebase.perf.util;

/** Stand-in for Firebase Performance's Timer: the moment it was created, in microseconds. */
public class Timer {
    public final long micros = System.nanoTime() / 1000L;
}
