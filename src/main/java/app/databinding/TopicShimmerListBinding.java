/*
 * Shows either a shimmer placeholder or the topic list for an AllTopicsContainerCell, and hides
 * the whole root when there is no cell. Nine included shimmer_topic_row bindings fill the
 * placeholder. This binding forwards invalidation, the lifecycle owner and pending checks to each
 * of them, and runs their passes at the end of its own. Setting the cell (variable id 7) or
 * invalidating sets a dirty bit and requests a rebind. executeBindings then derives three
 * visibilities from the cell's clickable flag and its cell list. Nothing observable is watched, so
 * only those two calls refresh the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garvovel.lasting.R;

import java.util.List;

import adapters.BindingAdapters;
import model.AllTopicCell;
import model.AllTopicsContainerCell;

public final class TopicShimmerListBinding extends BaseShimmerListBinding  {

    /**
     * Fourteen slots. The inner LinearLayout in slot 2 includes the row layout nine times, into
     * slots 4 to 12, which become topicRow1 to topicRow9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * The title view is found by id into slot 13; no field keeps it.
     */
    public static final SparseIntArray sViewsWithIds;
    // State Info
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public final LinearBaseBinding topicRow1;
    public final LinearBaseBinding topicRow2;
    public final LinearBaseBinding topicRow3;
    public final LinearBaseBinding topicRow4;
    public final LinearBaseBinding topicRow5;
    public final LinearBaseBinding topicRow6;
    public final LinearBaseBinding topicRow7;
    public final LinearBaseBinding topicRow8;
    public final LinearBaseBinding topicRow9;

    static {
        sIncludes.setIncludes(2,
            new String[] { "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row", "shimmer_topic_row"},
            new int[] { 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] { R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row, R.layout.shimmer_topic_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.title, 13);
    }


    public TopicShimmerListBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TopicShimmerListBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // Slot 0 is the root layout, 1 the shimmer frame and 3 the recycler view.
        super(root, (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[1], bindingComponent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.topicRow1 = (LinearBaseBinding) bindings[4];
        if (this.topicRow1 != null) {
            setContainedBinding(this.topicRow1);
        }
        this.topicRow2 = (LinearBaseBinding) bindings[5];
        if (this.topicRow2 != null) {
            setContainedBinding(this.topicRow2);
        }
        this.topicRow3 = (LinearBaseBinding) bindings[6];
        if (this.topicRow3 != null) {
            setContainedBinding(this.topicRow3);
        }
        this.topicRow4 = (LinearBaseBinding) bindings[7];
        if (this.topicRow4 != null) {
            setContainedBinding(this.topicRow4);
        }
        this.topicRow5 = (LinearBaseBinding) bindings[8];
        if (this.topicRow5 != null) {
            setContainedBinding(this.topicRow5);
        }
        this.topicRow6 = (LinearBaseBinding) bindings[9];
        if (this.topicRow6 != null) {
            setContainedBinding(this.topicRow6);
        }
        this.topicRow7 = (LinearBaseBinding) bindings[10];
        if (this.topicRow7 != null) {
            setContainedBinding(this.topicRow7);
        }
        this.topicRow8 = (LinearBaseBinding) bindings[11];
        if (this.topicRow8 != null) {
            setContainedBinding(this.topicRow8);
        }
        this.topicRow9 = (LinearBaseBinding) bindings[12];
        if (this.topicRow9 != null) {
            setContainedBinding(this.topicRow9);
        }
        this.shimmerLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Any row with pending work makes the whole list pending.
        if (topicRow1.hasPendingBindings()) {
            return true;
        }
        if (topicRow2.hasPendingBindings()) {
            return true;
        }
        if (topicRow3.hasPendingBindings()) {
            return true;
        }
        if (topicRow4.hasPendingBindings()) {
            return true;
        }
        if (topicRow5.hasPendingBindings()) {
            return true;
        }
        if (topicRow6.hasPendingBindings()) {
            return true;
        }
        if (topicRow7.hasPendingBindings()) {
            return true;
        }
        if (topicRow8.hasPendingBindings()) {
            return true;
        }
        if (topicRow9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. Together with 0x1 it forms the 0x3 mask that
            // recomputes all three visibilities.
            dirtyFlags = 2L;
        }
        topicRow1.invalidateAll();
        topicRow2.invalidateAll();
        topicRow3.invalidateAll();
        topicRow4.invalidateAll();
        topicRow5.invalidateAll();
        topicRow6.invalidateAll();
        topicRow7.invalidateAll();
        topicRow8.invalidateAll();
        topicRow9.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topicRow1.setLifecycleOwner(lifecycleOwner);
        topicRow2.setLifecycleOwner(lifecycleOwner);
        topicRow3.setLifecycleOwner(lifecycleOwner);
        topicRow4.setLifecycleOwner(lifecycleOwner);
        topicRow5.setLifecycleOwner(lifecycleOwner);
        topicRow6.setLifecycleOwner(lifecycleOwner);
        topicRow7.setLifecycleOwner(lifecycleOwner);
        topicRow8.setLifecycleOwner(lifecycleOwner);
        topicRow9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            this.mViewModel = (AllTopicsContainerCell) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            // Any other id returns false, so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllTopicsContainerCell viewModel = this.mViewModel;
        boolean isShimmerVisible = false;
        List<AllTopicCell> data = null;
        // Bits 0x1 (cell set) and 0x2 (invalidateAll) gate the whole recompute. The higher bits
        // are set only during this pass, to record which branches apply.
        long viewModelChanged = dirtyFlags & 0x3L;
        boolean viewModelIsNotNull;
        boolean isExpanded;
        boolean dataIsNotNull;

        if (viewModelChanged != 0L) {
            viewModelIsNotNull = viewModel != null;
            if (viewModel != null) {
                isExpanded = viewModel.getClickable();
                data = viewModel.getCells();
            } else {
                isExpanded = false;
            }
            if (viewModelChanged != 0L) {
                // 0x8 marks a clickable cell and 0x4 a non-clickable or missing one.
                if (isExpanded) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            dataIsNotNull = data != null;
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x80 marks a present cell list and 0x40 a null one, which includes the case
                // where the cell itself is null.
                if (dataIsNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            viewModelIsNotNull = false;
            isExpanded = false;
            dataIsNotNull = false;
        }
        boolean dataIsNull;
        boolean dataIsEmpty;
        boolean isRecyclerViewVisible;
        // Runs when the cell is clickable (0x8) or has a list (0x80); the list is read again here.
        if ((dirtyFlags & 0x88L) != 0L) {
            if (viewModel != null) {
                data = viewModel.getCells();
            }
            long expandedFlag = dirtyFlags & 0x8L;
            // Only a clickable cell records whether its list is null: 0x20 for null, 0x10 for
            // present.
            if (expandedFlag != 0L) {
                dataIsNull = data == null;
                if (expandedFlag != 0L) {
                    if (dataIsNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                dataIsNull = false;
            }
            // The recycler view can show only for a present, non-empty list.
            if ((0x80L & dirtyFlags) != 0L) {
                if (data != null) {
                    dataIsEmpty = data.isEmpty();
                } else {
                    dataIsEmpty = false;
                }
                isRecyclerViewVisible = !dataIsEmpty;
            } else {
                dataIsEmpty = false;
                isRecyclerViewVisible = false;
            }
        } else {
            dataIsEmpty = false;
            isRecyclerViewVisible = false;
            dataIsNull = false;
        }
        long bindingsChanged = 0x3L & dirtyFlags;
        // With no recompute, or with a null list, the recycler view is forced hidden whatever the
        // branches above found.
        if (bindingsChanged == 0L || !dataIsNotNull) {
            isRecyclerViewVisible = false;
        }
        // shimmer shows while expanded without cells, the list once cells are present
        boolean isEmpty = (dirtyFlags & 0x10L) != 0L && data != null ? data.isEmpty() : dataIsEmpty;
        boolean showShimmer = (dirtyFlags & 0x8L) != 0L ? dataIsNull ? true : isEmpty : false;
        if (bindingsChanged != 0L && isExpanded) {
            isShimmerVisible = showShimmer;
        }
        // Examples: a clickable cell with an empty list gets 0x1, 0x8, 0x80 and 0x10, so the
        // shimmer shows and the recycler hides. A clickable cell with two cells shows the list and
        // hides the shimmer. A non-clickable cell with one cell shows the list. A clickable cell
        // with a null list gets 0x40 and 0x20 and shows the shimmer. A null cell hides all three
        // views.
        if (bindingsChanged != 0L) {
            BindingAdapters.setVisible(this.rootLayout, viewModelIsNotNull);
            BindingAdapters.setVisible(this.shimmerLayout, isShimmerVisible);
            BindingAdapters.setVisible(this.recyclerView, isRecyclerViewVisible);
        }
            // These run on every pass, even when none of this binding's bits are set, so each row
            // applies its own pending changes.
            executeBindingsOn(topicRow1);
            executeBindingsOn(topicRow2);
            executeBindingsOn(topicRow3);
            executeBindingsOn(topicRow4);
            executeBindingsOn(topicRow5);
            executeBindingsOn(topicRow6);
            executeBindingsOn(topicRow7);
            executeBindingsOn(topicRow8);
            executeBindingsOn(topicRow9);
    }
}
