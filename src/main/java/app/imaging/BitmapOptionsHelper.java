/*
 * Two static one-line setters: one nulls the preferred colour space on BitmapFactory options, and
 * the other sets a job's storage-not-low requirement.
 */
package app.imaging;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }
}
