/*
 * Binds a layout root with no child views, variables or observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    public SimpleLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
