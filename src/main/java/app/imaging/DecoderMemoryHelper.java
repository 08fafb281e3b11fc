/*
 * Sets an ImageDecoder's memory size policy to 0, ImageDecoder.MEMORY_POLICY_LOW_RAM.
 */
package app.imaging;

import android.graphics.ImageDecoder;

public final class DecoderMemoryHelper {
    public static void useLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }
}
