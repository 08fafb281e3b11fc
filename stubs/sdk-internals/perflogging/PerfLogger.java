package perflogging;

/** Stand-in for Firebase Performance's logger. */
public final class PerfLogger {
    public void debug(String message) {
        android.util.Log.d("FirebasePerformance", message);
    }
}
