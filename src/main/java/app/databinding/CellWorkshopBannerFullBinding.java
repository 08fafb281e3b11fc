/*
 * Binds a layout where only the root ConstraintLayout is mapped: the constructor clears its
 * inflation tag, registers the binding on it and marks it dirty. No variable is accepted, and the
 * rebind pass only clears the dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

/**
 * Binds cell_workshop_banner_full. Its views are set up by the holder, so only the root is bound.
 */
public final class CellWorkshopBannerFullBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public CellWorkshopBannerFullBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because only the root, slot 0, is looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CellWorkshopBannerFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // The check sits inside the lock so it sees the latest value written by invalidateAll
            // or executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
