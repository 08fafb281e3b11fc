/*
 * Binding for a layout whose CardView root holds a workshop container, with no bound expressions.
 * It maps the two views, tags the root so the binding can be found from it, and otherwise only
 * tracks whether the first binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

public final class WorkshopCardBinding2 extends EmptyLayoutBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot 1 is filled from this id map, and slot 0 is the CardView root.
        sparseIntArray.put(R.id.workshop_container, 1);
    }

    public WorkshopCardBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private WorkshopCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // No view reference is passed to the base class; only the component and the root go up.
        super(dataBindingComponent, view);
        // Views without bound expressions are only type-checked.
        LinearLayout workshopContainer = (LinearLayout) bindings[1];
        this.dirtyFlags = -1;
        ((CardView) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit; it stays set until executeBindings clears it, so
            // hasPendingBindings returns true until the first pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
