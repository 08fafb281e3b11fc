/*
 * Binds a WorkshopReviewCell to three text views inside a ConstraintLayout root: the review
 * location to titleView, the review text to valueView and the review name to the view held in
 * iconView. setVariable stores the cell, sets dirty bit 1 and requests a rebind; invalidateAll
 * sets bit 2; executeBindings reads the cell once per pass and writes all three texts and the
 * title visibility when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.cyletix.lasting.workshops.cells.WorkshopReviewCell;

import com.garvovel.lasting.R;

import adapters.BindingAdapters;

/**
 * Info row showing title, value and icon text from an WorkshopReviewCell.
 */
public final class ItemDetailBinding2 extends TextPairBindingBase {

    public long dirtyFlags;
    public final TextView valueView;

    public ItemDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 2 and 1 go to the base class, slot 3 is kept here as valueView, and slot 0 is the
        // root.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        TextView textView = (TextView) bindings[3];
        this.valueView = textView;
        textView.setTag((Object) null);
        ((TextView) this.iconView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null cell leaves all three strings null, which clears the texts and, through the
        // visibility rule, hides the title.
        WorkshopReviewCell infoModel = (WorkshopReviewCell) this.data;
        boolean z2 = false;
        String str3 = null;
        if ((j & 3) != 0) {
            if (infoModel != null) {
                // Only the location decides the title's visibility: a cell with text and name but
                // a null location shows those two and hides titleView.
                str = infoModel.getReviewText();
                str2 = infoModel.getReviewName();
                str3 = infoModel.getReviewLocation();
            } else {
                str = null;
                str2 = null;
            }
            // The title is only shown when present.
            if (str3 != null) {
                z2 = true;
            }
        } else {
            str2 = null;
            str = null;
        }
        // The same mask guards the writes, so a pass with no dirty bit leaves every view
        // unchanged.
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.titleView, str3);
            BindingAdapters.setVisible(this.titleView, z2);
            TextBindingAdapter.setText(this.valueView, str);
            TextBindingAdapter.setText((TextView) this.iconView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Only id 7 is claimed, and the value must be an WorkshopReviewCell or null.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (7 != i) {
            return false;
        }
        this.data = (WorkshopReviewCell) obj;
        synchronized (this) {
            // Bit 1 marks a new cell, and mask 3 in executeBindings accepts it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }
}
