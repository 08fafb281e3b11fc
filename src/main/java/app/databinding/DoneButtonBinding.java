/*
 * Binds a done-button layout, where the single boolean variable toggleEnabled drives the enabled
 * state of the container layout. Setting the variable marks a dirty bit and requests a rebind.
 * executeBindings later snapshots the bits and applies the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;

public final class DoneButtonBinding extends BaseToggleBinding {
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // The bindings array has two slots: slot 1 holds this view, and slot 0 holds the layout
        // root, which the private constructor hands on as the container.
        VIEW_IDS.put(com.garvovel.lasting.R.id.done_button, 1);
    }

    /**
     * Bit 0x1 means toggleEnabled changed and bit 0x2 means a full invalidation; executeBindings
     * clears both.
     */
    public long dirtyFlags;

    public DoneButtonBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the base binding.
    private DoneButtonBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(view, ((TextView) bindings[1])
            , ((ConstraintLayout) bindings[0])
            , component);
        this.dirtyFlags = -1L;
        this.containerLayout.setTag(null);
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock. A setter that runs while binding is in
        // progress therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            // Read flags
            flags = this.dirtyFlags;
            // Reset
            this.dirtyFlags = 0;
        }
        final boolean bind_checked = toggleEnabled;

        // Mask 0x3 covers both bits. For example, setToggleEnabled(false) leaves flags at 1; since
        // 1 & 3 is nonzero, the container gets false.
        if((flags & 0x3L) != 0) {
            ViewBindingAdapters.setEnabled(containerLayout, bind_checked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int _variableId, Object _value) {
        if(63 == _variableId) {
            // The value must be a non-null Boolean because it is cast and unboxed. Any other id
            // returns false, which tells the caller the variable was not handled.
            setToggleEnabled((Boolean) (_value));
            return true;
        }
        return false;
    }

    @Override
    public final void setToggleEnabled(boolean checked) {
        this.toggleEnabled = checked;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _obj, int _fieldId) {
        return false;
    }
}
