/*
 * Abstract holder with a label TextView, a ConstraintLayout container and a checked flag that the
 * concrete binding applies through setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ButtonInfoBinding binding.
 */
public abstract class ToggleBinding extends ViewDataBinding {
    public final TextView labelView;
    public final ConstraintLayout container;
    public boolean checked;

    public ToggleBinding(Object bindingComponent, View root, TextView labelView, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.container = container;
    }

    public abstract void setChecked(boolean Checked);

    /**
     * Alias for setChecked, so setToggled(true) and setChecked(true) have the same effect.
     */
    public void setToggled(boolean toggled) {
        setChecked(toggled);
    }
}
