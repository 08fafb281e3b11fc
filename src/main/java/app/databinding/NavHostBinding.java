/*
 * Binds a layout whose only located child is a fragment container, found by id. No expressions are
 * evaluated, so the dirty flags only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class NavHostBinding extends FragmentHostBinding {

    /**
     * Maps the navHost id to slot 1 of the two-slot array that mapBindings fills; slot 0 is the
     * root, cast to ConstraintLayout below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1, so
     * hasPendingBindings reports true from the start.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.garvovel.lasting.R.id.navHost, 1);
    }

    public NavHostBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewsWithIds));
    }

    private NavHostBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FragmentContainerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass only clears the pending bits.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
