/*
 * Resets the decoded colour space field of BitmapFactory options to null.
 */
package app.imaging;

import android.graphics.BitmapFactory;

public final class ColorSpaceHelper {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
