/*
 * Binding for the on-demand workshops container cell: a title, a subtitle, a list and its shimmer
 * placeholder under a root ConstraintLayout. The constructor maps the five views, hands them to
 * ShimmerListBinding3 and runs invalidateAll. With no variables, each pass only clears the dirty
 * flags, so the texts, the list and the shimmer are set by the code that holds this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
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
 * Binds cell_on_demand_workshops_container: title, subtitle, the list and its shimmer placeholder.
 */
public final class CellOnDemandWorkshopsContainerBinding extends ShimmerListBinding3 {
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CellOnDemandWorkshopsContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CellOnDemandWorkshopsContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, then 1 the title, 2 the subtitle, 3 the list and 4 the shimmer.
        super(root, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[4], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellOnDemandWorkshopsContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil creates the generated binding for cell_on_demand_workshops_container;
        // attachToParent true adds the root to parent at once.
        return DataBindingUtil.inflate(inflater, R.layout.cell_on_demand_workshops_container, parent, attachToParent);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
