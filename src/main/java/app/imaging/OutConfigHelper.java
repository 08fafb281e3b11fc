/*
 * Resets the decoded bitmap config field of BitmapFactory options to null.
 */
package app.imaging;

import android.graphics.BitmapFactory;

public final class OutConfigHelper {
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
