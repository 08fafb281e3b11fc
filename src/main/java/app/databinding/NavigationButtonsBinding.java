/*
 * Binding with no variables, for a LinearLayout root and up to three optional child views. The
 * constructor maps four slots, clears the tag of the root and of each child that is present, tags
 * the root with this binding and calls invalidateAll. executeBindings only clears the dirty flags,
 * so a rebind changes no view; its sole effect is that hasPendingBindings turns false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NavigationButtonsBinding extends SimpleBinding
{

    public NavigationButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private NavigationButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the views at indexes 1 to 3 may be missing from the layout
        Object first = bindings[1];
        if (first != null) {
            ((View) first).setTag(null);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        Object second = bindings[2];
        if (second != null) {
            ((View) second).setTag(null);
        }
        Object third = bindings[3];
        if (third != null) {
            ((View) third).setTag(null);
        }
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
