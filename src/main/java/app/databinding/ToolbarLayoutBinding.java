/*
 * Binding for a toolbar layout whose LinearLayout root holds three child views. It has no
 * variables or expressions, so its dirty flags only record whether a binding pass is still due.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

public final class ToolbarLayoutBinding extends BaseBinding {
    public long dirtyFlags;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots come from the layout's binding tags: the root in slot 0 and three children in
        // slots 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1;
        View firstChild = (View) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        View secondChild = (View) bindings[2];
        View thirdChild = (View) bindings[3];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and stands for a full rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
