package app.util.log;

import android.os.Build;
import android.util.Log;

/**
 * Logging helpers with built-in log level checks.
 *
 * <p>All tags are built by {@link #tagFor(String)}.</p>
 */
public final class RuntimeLogger {

    /**
     * Creates a safe log tag capped at 23 characters for pre-O devices.
     */
    public static String tagFor(final String subtag) {
        // The prefix counts toward the cap. "TRuntime." is 9 characters, leaving 14 for the
        // subtag; for example, a 20-character subtag gives 29, which is cut to 23.
        final String tag = "TRuntime.".concat(subtag);

        // From API 26 onward tags are returned whole, with no length cut.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return tag;
        }
        // Android pre-O limit check
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    // --------------------------------------------------------------
    // Public logging APIs
    // --------------------------------------------------------------

    /**
     * Debug-level formatted log. The message is only formatted when the tag is loggable.
     */
    public static void logDebugFormat(final Object v, final String subtag, final String msgFormat) {
        // String.format runs only after the check passes, so disabled debug logging skips
        // formatting.
        if (Log.isLoggable(tagFor(subtag), Log.DEBUG)) {
            Log.d(tagFor(subtag), String.format(msgFormat, v));
        }
    }

    /**
     * Error log helper with optional exception stack trace.
     */
    public static void logError(final String subtag, final String msg, final Exception ex) {
        // ex may be null, in which case Log.e writes only the message.
        if (Log.isLoggable(tagFor(subtag), Log.ERROR)) {
            Log.e(tagFor(subtag), msg, ex);
        }
    }
}
