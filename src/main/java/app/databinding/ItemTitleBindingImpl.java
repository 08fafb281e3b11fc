/*
 * Concrete binding that writes the item's title into titleView. setItem and invalidateAll set bit
 * 0x1 in mDirtyFlags under the lock and request a rebind. executeBindings then takes and clears
 * the flags and, when any bit in 0x3 is set, pushes the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;
import ui.header.HeaderListCell;

/**
 * Binds cell_header_list: the header title.
 */
public final class ItemTitleBindingImpl extends ItemTitleBinding {
    /**
     * Starts with every bit set, so the first pass always binds.
     */
    public long mDirtyFlags = -1L;

    public ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns two entries: 0 is the ConstraintLayout root and 1 is the title
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it again from the
        // root view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the item id.
        if (7 == variableId) {
            setItem((HeaderListCell) variable);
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setItem that runs during
            // this pass sets bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderListCell item = mItem;
        // A null item clears the title.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, item != null ? item.getTitle() : null);
        }
    }

    @Override
    public void setItem(HeaderListCell item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
