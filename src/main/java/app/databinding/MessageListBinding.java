/*
 * Concrete binding for a message list screen whose views and whose showEmptyState and loading
 * flags are held by SeriesListBinding. Setters record a bit in dirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits, applies only the matching updates, then
 * runs the three included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the same three children, so the tree refreshes as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kv.j_2;

public final class MessageListBinding extends SeriesListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2 and 4 mark changes in the included bindings for local fields 0, 1 and 2. Bit 8 is
     * showEmptyState, 16 is loading and 32 is a full rebind. The constructor's call to
     * invalidateAll replaces the starting value of -1 with 32.
     */
    public long dirtyFlags = -1;

    public MessageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills six slots: 0 is the ConstraintLayout root, 1 the empty TextView, 2 to
        // 4 the bindings included from the toolbar, small-progress and message-input layouts, and
        // 5 the RecyclerView with the message_list id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private MessageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, ((TextView) objArr[1]), ((ToolbarAppBarBinding) objArr[2]), ((SearchBarBinding) objArr[4]), ((RecyclerView) objArr[5]), ((ContainerBinding2) objArr[3]));
        this.emptyText.setTag(null);
        ViewDataBinding viewDataBinding = this.headerLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        ViewDataBinding viewDataBinding2 = this.headerBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.progressBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        // Tagging the root view with this binding lets DataBindingUtil.getBinding find the binding
        // from the view later.
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean booleanValue;
        long j;
        boolean booleanValue2;
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 40 is 8 or 32, so the empty text is updated after setShowEmptyState or a full rebind.
        // For example, after only setLoading, j is 16, and 16 & 40 is 0, so this step is skipped.
        if ((j & 40) != 0) {
            booleanValue = true;
        } else {
            booleanValue = false;
        }
        // 48 is 16 or 32, so progress visibility follows loading after setLoading or after
        // invalidateAll.
        if ((j & 48) != 0) {
            booleanValue2 = true;
        } else {
            booleanValue2 = false;
        }
        if (booleanValue) {
            j_2.p1(this.emptyText, this.showEmptyState);
        }
        if (booleanValue2) {
            this.progressBinding.setVisible(this.loading);
        }
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.headerLayout.invalidateAll();
        this.progressBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id and i2 is the id of the changed property. Only 0, the id for all
        // properties, marks the field dirty; any other id returns false and triggers no rebind.
        if (i == 0) {
            ContainerBinding2 progress = (ContainerBinding2) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            SearchBarBinding searchBar = (SearchBarBinding) obj;
            return onChangeMessageInputBinding(i2);
        }
        ToolbarAppBarBinding toolbar = (ToolbarAppBarBinding) obj;
        return onChangeProgressBinding(i2);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 66 and 72 are the generated ids of showEmptyState and loading. A null value throws when
        // it is unboxed, and any other id returns false to tell the caller that this layout has no
        // such variable.
        if (66 == i) {
            setShowEmptyState((Boolean) obj);
        } else if (72 != i) {
            return false;
        } else {
            setLoading((Boolean) obj);
        }
        return true;
    }

    @Override
    public final void setShowEmptyState(boolean z) {
        // Stored in showEmptyState, which executeBindings passes along with emptyText.
        this.showEmptyState = z;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean z) {
        // Stored in loading, which sets progressBinding visibility.
        this.loading = z;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    static {
        // The include slots 2, 3 and 4 sit under root slot 0, while message_list gets slot 5 so
        // that it is located by its id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_default_header_toolbar", "layout_small_progress", "layout_message_input"}, new int[]{2, 3, 4}, new int[]{com.garvovel.lasting.R.layout.layout_default_header_toolbar, com.garvovel.lasting.R.layout.layout_small_progress, com.garvovel.lasting.R.layout.layout_message_input});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.garvovel.lasting.R.id.message_list, 5);
    }

    /**
     * Called for local field 1 with the toolbar binding; only an all-properties change sets bit 2,
     * and the same rule sets bit 4 for field 2 below.
     */
    public final boolean onChangeProgressBinding(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeMessageInputBinding(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
