/*
 * Static, stateless helpers that build strings with StringBuilder, read the current UTC instant
 * with a null check and create a Kotlin property reference.
 */
package androidx.activity;

import java.time.Clock;
import java.time.Instant;

/**
 * Small string-building and reflection helpers shared by several call sites.
 */
public final class e_2 {
    /**
     * The capacity only presizes the buffer; for example a(16, "id=", 7) returns "id=7".
     */
    public static String a(int capacity, String first, int second) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder, changing it, and returns that builder's full content, not
     * only the two appended parts.
     */
    public static String b(StringBuilder sb, String a, char b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String c(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; d("n=", 3, ";")
     * holds "n=3;".
     */
    public static StringBuilder d(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder e(String firstPart, String secondPart) {
        StringBuilder sb = new StringBuilder();
        sb.append(firstPart);
        sb.append(secondPart);
        return sb;
    }

    public static StringBuilder f(String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(middle);
        sb.append(suffix);
        return sb;
    }

    /**
     * name serves only as the message of the NullPointerException raised if the clock returns
     * null.
     */
    public static Instant g(String name) {
        Instant instant = Clock.systemUTC().instant();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instant, name);
        return instant;
    }

    /**
     * Wraps type, fieldName and methodName in a PropertyReference0Impl with flags 0 and passes it
     * through Reflection.property0.
     */
    public static kotlin.reflect.KProperty0 h(Class type, String fieldName, String methodName) {
        return kotlin.jvm.internal.Reflection.property0(new kotlin.jvm.internal.PropertyReference0Impl(type, fieldName, methodName, 0));
    }
}
