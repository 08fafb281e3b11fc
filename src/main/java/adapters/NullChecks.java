/*
 * Each static check throws NullPointerException when value is null and otherwise returns with no
 * effect; the three differ only in the message text.
 */
package adapters;

/**
 * Null checks of the binding classes: each throws when the named value is null.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            // The message uses the parameter wording instead of "must not be null".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
