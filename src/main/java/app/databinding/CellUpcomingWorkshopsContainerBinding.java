/*
 * Binds the upcoming-workshops section cell: five mapped slots give the root, a title, a subtitle,
 * a RecyclerView and a ShimmerFrameLayout. These are handed to ShimmerListBinding2 and cleared of
 * their inflation tags. Only variable id 7 is accepted, and it is stored as the section cell.
 * invalidateAll and executeBindings manage one dirty bit, and the rebind pass writes nothing to
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import model.UpcomingWorkshopsCell;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garvovel.lasting.R;

/**
 * Binds cell_upcoming_workshops_container: title, subtitle, the list and its shimmer placeholder.
 */
public final class CellUpcomingWorkshopsContainerBinding extends ShimmerListBinding2 {
    public long mDirtyFlags = -1L;

    public CellUpcomingWorkshopsContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CellUpcomingWorkshopsContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other cell bindings, the parent here takes root first and the binding
        // component last.
        super(root, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[4], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.itemList.setTag(null);
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellUpcomingWorkshopsContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the generic result of DataBindingUtil.inflate, so the binding generated for this
        // layout must be a CellUpcomingWorkshopsContainerBinding or the assignment fails with a
        // ClassCastException. With attachToParent true, the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.cell_upcoming_workshops_container, parent, attachToParent);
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
        // 7: the section's cell, which the "view all" subtitle's tap sends on (UpcomingWorkshopsHolder.onClick).
        if (7 == variableId) {
            // A variable of another type under id 7 throws ClassCastException, and storing it
            // neither sets a dirty bit nor requests a rebind. Any other id returns false to tell
            // the caller the variable was not taken.
            this.viewModel = (UpcomingWorkshopsCell) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
