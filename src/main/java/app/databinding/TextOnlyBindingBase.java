/*
 * Abstract holder exposing one TextView and an untyped viewModel variable, with no observable
 * fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the TextOnlyBinding2 binding.
 */
public abstract class TextOnlyBindingBase extends ViewDataBinding {
    public final TextView rootView;
    public Object viewModel;

    public TextOnlyBindingBase(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}

