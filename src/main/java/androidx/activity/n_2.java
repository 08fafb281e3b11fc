package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Provides an {@link OnBackPressedDispatcher}.
 */
public interface n_2 extends LifecycleOwner {
    /**
     * Implementations return the dispatcher this owner uses for back presses.
     */
    OnBackPressedDispatcher j();
}
