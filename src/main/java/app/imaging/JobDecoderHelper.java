/*
 * Marks a job as important while the app is in the foreground, and sets an ImageDecoder to
 * allocator 3, ImageDecoder.ALLOCATOR_HARDWARE.
 */
package app.imaging;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;

public final class JobDecoderHelper {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }
}
