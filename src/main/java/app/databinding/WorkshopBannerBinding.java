/*
 * Binds a workshop listing to a banner whose card includes a container layout with its own
 * binding. setVariable with id 7 stores the listing and sets bit 2, a change reported by the child
 * sets bit 1, and invalidateAll sets bit 4 and invalidates the child too. executeBindings passes
 * the listing to the child on bit 2 or 4 and always runs the child's pending work.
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

public final class WorkshopBannerBinding extends ProgressBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public long dirtyFlags;

    static {
        String[] strArr = {"layout_workshop_banner_container"};
        // The CardView in slot 1 includes layout_workshop_banner_container, and that layout's
        // binding is placed in slot 2.
        includes.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.layout_workshop_banner_container});
    }

    public WorkshopBannerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, null));
    }

    private WorkshopBannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2, the included binding, becomes progressView in the superclass.
        super(bindingComponent, view, (ContentBinding) bindings[2]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.progressView;
        if (viewDataBinding != null) {
            // Registers the included binding as a child of this one.
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CardView) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkshopListing workshopListing = this.progressState;
        // Example: a child change alone gives j = 1 and 1 & 6 = 0, so setItem is skipped, but the
        // child still binds below.
        if ((j & 6) != 0) {
            this.progressView.setItem(workshopListing);
        }
        executeBindingsOn(this.progressView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here.
        if (this.progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, is observed, and only its field id 0 sets bit
        // 1.
        if (localFieldId != 0) {
            return false;
        }
        ContentBinding contentBinding = (ContentBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same lifecycle owner as this binding.
        this.progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (7 != variableId) {
            return false;
        }
        // A value that isn't a WorkshopListing fails the cast; a null listing is passed on to the
        // child as null.
        this.progressState = (WorkshopListing) value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }
}
