/*
 * Abstract data binding base that stores the FrameLayout container and the included
 * BooleanLayoutBinding header passed in by a concrete subclass, which must implement
 * setEnabledState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the HeaderProgressBinding binding.
 */
public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final BooleanLayoutBinding header;
    public boolean enabled;

    public FrameBinding(Object bindingComponent, View root, FrameLayout container, BooleanLayoutBinding header) {
        // The 1 passed to super reserves one observable local field slot.
        super(bindingComponent, root, 1);
        this.container = container;
        this.header = header;
    }

    public abstract void setEnabledState(boolean EnabledState);
}

