/*
 * Binds a RelativeLayout root that includes a header layout, keeping the header's binding as
 * mHolder and forwarding invalidation, pending-state checks, lifecycle owner and execution to it.
 * The root binds no values of its own, so its dirty flags only record that a pass is pending
 * before the header binding runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public final class ContentLayoutBinding extends ViewHolderBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three slots are filled by mapBindings: 0 is the root, 1 is the included header binding
        // and 2 is the content_layout view.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        // The header is included inside the view in slot 0, and its binding is stored in slot 1.
        includes.setIncludes(0, new String[]{"header"}, new int[]{1}, new int[]{com.garvovel.lasting.R.layout.header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.garvovel.lasting.R.id.content_layout, 2);
    }

    public ContentLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any other pending bit, so the flags read as dirty until
            // executeBindings clears them.
            this.mDirtyFlags = 2;
        }
        this.mHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, so a clean root with a dirty header still reports
        // true.
        if (this.mHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 with field id 0 marks bit 1. Any other change returns false and
        // requests no rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // No view of the root is set here; the pass only runs the header binding's pending work.
        executeBindingsOn(this.mHolder);
    }

    private ContentLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (BooleanLayoutBinding) objArr[1]);
        // -1 marks every bit dirty until the invalidateAll call below replaces it with 2.
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.mHolder;
        if (viewDataBinding != null) {
            // Registers the header as a contained binding so that it follows this binding's
            // rebinds.
            setContainedBinding(viewDataBinding);
        }
        ((RelativeLayout) objArr[0]).setTag((Object) null);
        // Stores this binding under the dataBinding id so it can be looked up from the root view
        // later.
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }
}
