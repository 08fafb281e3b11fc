/*
 * Binds a nullable Boolean flag to the enabled state of two TextViews, titleView and subtitleView,
 * inside a RelativeLayout. The constructor maps three slots without an id table, clears their
 * tags, tags the root with this binding and calls invalidateAll. setFlag, or setVariable with id
 * 15, stores the value, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and, when bit 0x1 or 0x2 is set, applies the unboxed value to both views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EnabledStateBinding3 extends FlagBinding2
{

    public EnabledStateBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private EnabledStateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.titleView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full refresh and satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flag = this.flag;
        boolean flagBoolean0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null flag into false, so setFlag(null) leaves both views disabled.
            flagBoolean0 = ViewDataBinding.safeUnbox(flag);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setEnabled(flagBoolean0);
            this.subtitleView.setEnabled(flagBoolean0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFlag(Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            // Bit 0x1 records that the flag changed; notifyPropertyChanged(15) then tells
            // observers of variable id 15.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
