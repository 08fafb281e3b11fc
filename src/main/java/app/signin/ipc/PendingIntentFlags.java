package app.signin.ipc;

import android.app.PendingIntent;
import android.os.Build;

/**
 * PendingIntent mutability flag; set only on Android 12 (API 31) and above.
 */
public final class PendingIntentFlags {

    /**
     * Evaluated once, when the class is loaded. Below API 31 the value is 0, so no flag is added.
     */
    public static final int PENDING_INTENT_MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
