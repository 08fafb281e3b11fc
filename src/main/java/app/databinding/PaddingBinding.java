/*
 * Binds a sticky header cell to a single title view, setting its text and its top padding.
 * setViewModel, or setVariable with id 7, stores the cell and sets dirty bit 1, and invalidateAll
 * sets bit 2. executeBindings applies both values on either bit. The top padding is the padding_32
 * dimension when the cell asks for additional padding and padding_16 otherwise.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import ui.header.StickyHeaderCell;

public final class PaddingBinding extends ItemTitleBinding2 {
    /**
     * Bit 1 marks a new cell and bit 2 a full rebind; the constructor's invalidateAll replaces the
     * -1 start value with 2.
     */
    public long dirtyFlags = -1L;

    public PaddingBinding(DataBindingComponent component, View view) {
        // One view slot is mapped, and slot 0, the title text view, is passed straight to the
        // superclass.
        super(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setViewModel that arrives during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StickyHeaderCell viewModel = this.viewModel;
        String headerTitle = null;
        long viewModelFlags = dirtyFlags & 3L;
        float titlePadding;
        if (viewModelFlags != 0L) {
            boolean addAdditionalPadding;
            if (viewModel != null) {
                headerTitle = viewModel.getTitle();
                addAdditionalPadding = viewModel.getAddAdditionalPadding();
            } else {
                // A null cell gives a null title and the padding_16 top padding, because
                // additional padding defaults to false.
                addAdditionalPadding = false;
            }

            if (viewModelFlags != 0L) {
                if (addAdditionalPadding) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            Resources resources;
            int paddingRes;
            if (addAdditionalPadding) {
                resources = titleView.getResources();
                paddingRes = R.dimen.padding_32;
            } else {
                resources = titleView.getResources();
                paddingRes = R.dimen.padding_16;
            }
            // getDimension returns pixels as a float, which setPaddingTop takes directly.
            titlePadding = resources.getDimension(paddingRes);
        } else {
            // This 0 is never applied, because the apply step below uses the same mask and is
            // skipped in the same case.
            titlePadding = 0.0F;
        }
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(titleView, titlePadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, headerTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object object) {
        boolean setVariableResult = true;
        // Any id other than 7 returns false and leaves the stored cell unchanged.
        if (7 != index) {
            setVariableResult = false;
        } else {
            setViewModel((StickyHeaderCell) object);
        }
        return setVariableResult;
    }

    @Override
    public final void setViewModel(StickyHeaderCell stickyHeaderCell) {
        this.viewModel = stickyHeaderCell;
        synchronized (this) {
            // Setting bit 1 makes the next pass recompute both the title and the padding.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
