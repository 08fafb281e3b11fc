/*
 * Abstract holder for a labelled field inside a ConstraintLayout. Its text, enabled and visible
 * values are kept in public fields and applied by subclasses through the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView labelText;
    /**
     * These default to false, false and null until assigned.
     */
    public boolean isEnabledValue;
    public boolean isVisibleValue;
    public String textValue;

    public InputFieldBinding(View view, TextView labelText, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    public abstract void setText(String text);

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);
}
