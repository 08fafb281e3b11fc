/*
 * Holds NO_FLAGS, a zero flag value; ContextCompat's static helpers are also reachable through
 * this class name.
 */
package app.signin.ipc;

import androidx.core.content.ContextCompat;

public final class SignInConstants extends ContextCompat {
    public static final int NO_FLAGS = 0;
}
