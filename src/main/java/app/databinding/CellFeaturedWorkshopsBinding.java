/*
 * Binding for a featured workshops cell: a list and a shimmer placeholder, with no layout
 * variables. The constructor maps three views and forces one pass. Each pass only clears the dirty
 * flags, so the list's adapter and the shimmer's state are left to outside code.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garvovel.lasting.R;

/**
 * Binds cell_featured_workshops: the list and its shimmer placeholder.
 */
public final class CellFeaturedWorkshopsBinding extends ShimmerListBinding5 {
    /**
     * Nonzero from creation, so hasPendingBindings reports true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public CellFeaturedWorkshopsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CellFeaturedWorkshopsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the RecyclerView and 2 the shimmer.
        super(root, (RecyclerView) bindings[1], (ShimmerFrameLayout) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and binds nothing; hasPendingBindings then returns false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
