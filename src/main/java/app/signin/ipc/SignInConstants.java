package app.signin.ipc;

import compat.ColorResources;

public final class SignInConstants extends ColorResources {
    /**
     * A compile-time constant is inlined by callers, so changing it requires recompiling them.
     */
    public static final int NO_FLAGS = 0;
}
