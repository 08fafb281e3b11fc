/*
 * The constructor maps the five bound views, hands them to FragmentShimmerListBinding and runs
 * invalidateAll so that a first pass happens. setVariable with id 7 stores the
 * SeriesContainerCell. executeBindings then fills in the title, the fixed view-all text and that
 * text's visibility from the cell, and hides the shimmer.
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
import model.SeriesContainerCell;

/**
 * Binds cell_essentials, the series section (SeriesContainerCell) EssentialsHolder shows: its title,
 * its "view all" link when the section offers one, and the list of its series.
 */
public final class CellEssentialsBinding extends FragmentShimmerListBinding {
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CellEssentialsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * bindings[0] is the root ConstraintLayout; indexes 1 to 4 are the title, the view-all text,
     * the series list and the shimmer.
     */
    private CellEssentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[4], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellEssentialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_essentials, parent, attachToParent);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the cell BindingViewHolder.bind sets.
        if (variableId != 7) {
            return false;
        }
        // Any other type passed for id 7 throws ClassCastException here.
        this.viewModel = (SeriesContainerCell) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores which bits were set and rebinds every view on each pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SeriesContainerCell cell = this.viewModel;
        // With no cell yet, the title is cleared.
        this.firstText.setText(cell != null ? cell.getTitle() : null);
        this.secondText.setText(R.string.view_all_label);
        // For example, a cell whose getShowViewAll is false, or no cell at all, gives GONE, so the
        // link takes no space.
        this.secondText.setVisibility(cell != null && cell.getShowViewAll() ? View.VISIBLE : View.GONE);
        this.shimmerLayout.setVisibility(View.GONE);
    }
}
