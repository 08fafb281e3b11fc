/*
 * Binds a filter screen whose root holds a RecyclerView, a HeaderLayout and two included layouts,
 * whose own bindings are kept as emptyState and footer. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both included bindings alongside this
 * binding's single dirty bit, so the three behave as one tree. setViewModel stores the model in
 * the parent field and schedules a rebind. That pass clears the bit and runs the included bindings
 * without writing any view of its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_explore_filter: the filter list, the header, and the included empty state and progress footer.
 */
public final class ExploreFragmentBinding extends ExploreFilterBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Sized to the five binding slots passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view at slot 0 includes cell_topic_row into slot 3 and
        // layout_small_progress into slot 4. mapBindings inflates a binding for each and stores it
        // there.
        sIncludes.setIncludes(0, new String[] {"cell_topic_row", "layout_small_progress"}, new int[] {3, 4}, new int[] {R.layout.cell_topic_row, R.layout.layout_small_progress});
    }

    public long mDirtyFlags = -1L;

    public ExploreFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ExploreFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (HeaderLayout) bindings[2], (EmptyStateBinding) bindings[3], (SmallProgressBinding) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.filterList.setTag(null);
        this.header.setTag(null);
        // Marks the included binding as contained in this one so its rebind requests go through
        // this parent.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.footer);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated before this binding's rebind is requested, so their flags are
        // already set when it runs.
        this.emptyState.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding still has work.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.footer);
    }

    @Override
    public void setViewModel(ExploreFilterViewModel paramExploreFilterViewModel) {
        this.viewModel = paramExploreFilterViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
