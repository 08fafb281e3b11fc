package remote;

import androidx.arch.core.util.Function;

/**
 * Holds shared converters for byte-array results; the class is final and keeps no state.
 */
public final class ByteArrayConverters {
    // Ignores the received bytes and always yields null.
    public static final Function<byte[], Void> NULL_CONVERTER = bytes -> null;
}
