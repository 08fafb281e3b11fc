/*
 * Abstract base holding cancel and note TextViews, a ConstraintLayout container, and an enabled
 * flag declared for subclasses to set through setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the CancelNoteBinding binding.
 */
public abstract class ErrorStateBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView noteButton;
    public final ConstraintLayout container;
    /**
     * Primitive boolean, so it starts false.
     */
    public boolean enabled;

    public ErrorStateBinding(View root, TextView cancelButton, TextView noteButton, ConstraintLayout container, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.noteButton = noteButton;
        this.container = container;
    }

    public abstract void setEnabled(boolean Enabled);
}

