/*
 * Abstract binding base that tracks no observable fields and keeps a separate rootView reference,
 * plus an untyped viewModelRef slot for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.header.BaseHeaderCell;

public abstract class ViewBindingBase extends ViewDataBinding {
    public Object viewModelRef;

    public final View rootView;

    public ViewBindingBase(Object bindingComponent, View root, View rootView) {
        // root goes to ViewDataBinding, while rootView is stored separately and may be a different
        // view.
        super(bindingComponent, root, 0);

        this.rootView = rootView;
    }
}
