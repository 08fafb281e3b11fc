package commonutil;

/** Stand-in for In-App Messaging's debug log. */
public final class CollectionUtils {
    public static void logDebug(String message) {
        android.util.Log.d("FIAM.Headless", message);
    }
}
