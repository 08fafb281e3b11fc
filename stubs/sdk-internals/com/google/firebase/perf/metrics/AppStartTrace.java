package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

/** Stand-in for Firebase Performance's app start trace: its timers, session and sender. */
public class AppStartTrace {
    public static AppStartTrace F;
    /** Timers at process start (x), onCreate (y), onStart (z) and onResume (A). */
    public Timer x;
    public Timer y;
    public Timer z;
    public Timer A;
    public final Session C = new Session();
    public final Sender s = new Sender();

    public static final class Session {
        private final sk.k_2 session = new sk.k_2();

        public sk.k_2 a() {
            return session;
        }
    }

    public static final class Sender {
        public void c(sk.m_2 metric, sk.d_2 state) {
            android.util.Log.d("FirebasePerformance", "trace " + metric.name + " " + metric.durationUs + "us " + state);
        }
    }
}
