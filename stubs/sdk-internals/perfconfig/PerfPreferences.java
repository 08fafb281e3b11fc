package perfconfig;

import android.content.SharedPreferences;

/** Stand-in for Firebase Performance's preferences holder: opened lazily from a context. */
public final class PerfPreferences {
    public volatile SharedPreferences sharedPreferences;
}
