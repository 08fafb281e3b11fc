package sk;

/** Stand-in for Firebase Performance's PerfSession proto: its session id. */
public final class k_2 {
    public final String sessionId = java.util.UUID.randomUUID().toString();
}
