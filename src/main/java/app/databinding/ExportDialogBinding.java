/*
 * Abstract base holding a done TextView and a text field declared for subclasses to set through
 * setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ExportDialogDescBinding binding.
 */
public abstract class ExportDialogBinding extends ViewDataBinding {
    public final TextView doneButton;
    public String mText;

    /**
     * Local field count 0, so nothing observable is tracked.
     */
    public ExportDialogBinding(Object bindingComponent, View root, TextView doneButton) {
        super(bindingComponent, root, 0);
        this.doneButton = doneButton;
    }

    public abstract void setText(String text);
}

