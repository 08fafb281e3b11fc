package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included footer of the web partner invite screen.
 */
public abstract class FooterBinding extends ViewDataBinding {
    public View primaryText;

    public View secondaryText;

    public FooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
