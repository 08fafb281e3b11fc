/*
 * Binds one boolean, enabled, to the enabled state of a ConstraintLayout container that holds the
 * views with ids cancel_button and note_button. The constructor maps the three view slots, tags
 * the root with this binding and calls invalidateAll for a first pass. setEnabled, or setVariable
 * with id 63, stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock, and passes the value to
 * BindingAdapters.setEnabledState whenever bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public final class CancelNoteBinding extends ErrorStateBinding
{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the three filled by mapBindings come from these ids; slot 0 is the
        // container cast below.
        sViewsWithIds.put(com.garvovel.lasting.R.id.cancel_button, 1);
        sViewsWithIds.put(com.garvovel.lasting.R.id.note_button, 2);
    }


    public CancelNoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CancelNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);
        this.container.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks everything stale and falls inside the 0x3 mask that
                // executeBindings tests.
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
            // Taking and clearing the flags in one locked step means a setEnabled call made during
            // binding sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.enabled;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setEnabledState(this.container, enabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 63 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (63 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }
}
