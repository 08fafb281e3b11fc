/*
 * Binds a layout of two text views whose enabled state follows one Boolean variable, set through
 * setVariable id 15 or setBoolValue. Setting the value raises bit 1 and invalidateAll raises bit
 * 2. executeBindings applies the value to both texts when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToggleTextBinding2 extends BooleanValueBinding {
    public long mDirtyFlags = -1L;

    public ToggleTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots with no include table and no id table, so the root and the two texts are
        // found by their binding tags alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToggleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean boolVal = this.boolValue;
        // Mask 3 catches both a new value (bit 1) and a full invalidate (bit 2).
        long changed = 3 & dirty;
        boolean enabled = false;
        if (changed != 0) {
            // safeUnbox turns a null Boolean into false, so a null value disables both texts.
            enabled = ViewDataBinding.safeUnbox(boolVal);
        }
        if (changed != 0) {
            this.primaryText.setEnabled(enabled);
            this.secondaryText.setEnabled(enabled);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so the next pass reapplies whatever value is currently
            // stored.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Any id other than 15 is rejected with false; the value must be a Boolean or null.
        if (15 != variableId) {
            return false;
        }
        setBoolValue((Boolean) value);
        return true;
    }

    @Override // app.databinding.BooleanValueBinding
    public final void setBoolValue(Boolean bool) {
        this.boolValue = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
