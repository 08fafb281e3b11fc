package androidx.activity;

import androidx.lifecycle.z_2;

/**
 * Provides an {@link OnBackPressedDispatcher}.
 */
public interface n_2 extends z_2 {
    /**
     * Implementations return the dispatcher this owner uses for back presses.
     */
    OnBackPressedDispatcher j();
}
