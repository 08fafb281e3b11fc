package remote;

import functions.ResultFunction;

/**
 * Holds shared converters for byte-array results; the class is final and keeps no state.
 */
public final class ByteArrayConverters {
    // Ignores the received bytes and always yields null.
    public static final ResultFunction<byte[], Void> NULL_CONVERTER = bytes -> null;
}
