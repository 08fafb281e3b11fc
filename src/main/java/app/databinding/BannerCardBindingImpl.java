/*
 * Wraps a WorkshopListing card whose body is an included ContentBinding. setVariable stores the
 * item and marks dirty bit 0x2, and executeBindings hands the item to the included binding and
 * then runs that binding's pending work in the same pass. Dirty bits live in mDirtyFlags and are
 * read and cleared under the instance lock. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvovel.lasting.R;

import app.workshop.WorkshopListing;

public final class BannerCardBindingImpl extends BannerCardBinding {

    /**
     * Three binding slots. The static block records that view 1 (the CardView) includes
     * layout_workshop_banner_container, and that mapBindings puts that layout's binding in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);

    static {
        String[] layouts = {"layout_workshop_banner_container"};
        includes.setIncludes(1, layouts, new int[] {2},
                new int[] {R.layout.layout_workshop_banner_container});
    }

    /**
     * Bit 0x1 means the content field changed, 0x2 means the item was set and 0x4 means a full
     * invalidation. The value -1 keeps every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BannerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, null));
    }

    private BannerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included binding that mapBindings built, and the super constructor
        // exposes it as content.
        super(bindingComponent, root, (ContentBinding) bindings[2]);
        ViewDataBinding content = this.content;
        if (content != null) {
            setContainedBinding(content);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CardView) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The included layout is invalidated too, so a full refresh rebinds both levels.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.mItem = (WorkshopListing) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Only the included content layout (local field 0) is observed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkshopListing item = this.mItem;
        // Mask 0x6 matches a new item (0x2) or a full invalidation (0x4). A change reported only
        // through onFieldChange sets 0x1, which does not pass the item down again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.content.setItem(item);
        }
        // Runs the included binding's pending bindings now, after it has received the item.
        executeBindingsOn(this.content);
    }
}
