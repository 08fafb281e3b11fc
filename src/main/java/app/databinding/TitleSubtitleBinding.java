package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.cells.models.KeyConceptContentSectionCell;

/**
 * Binds a KeyConceptContentSectionCell to two text views, filling them from the cell's title and
 * description. setVariable stores the cell and sets bit 1 of dirtyFlags, and invalidateAll sets
 * bit 2. executeBindings copies and clears the flags under the lock, then writes both texts
 * whenever either bit is set. Nothing is observed, so onFieldChange always returns false.
 */
public final class TitleSubtitleBinding extends TwoTextBinding3 {
    public long dirtyFlags;

    public TitleSubtitleBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, and 1 and 2 are the two
        // text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // bindings holds the views mapped from the layout
    private TitleSubtitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        // The -1 is replaced at once by the invalidateAll call below.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String title;
        String description;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        KeyConceptContentSectionCell keyConceptContentSectionCell = this.viewModel;
        // Mask 3 is bit 1 or bit 2. With a null cell, both texts are passed to setText as null.
        long cellFlags = 3 & flags;
        if (cellFlags == 0 || keyConceptContentSectionCell == null) {
            title = null;
            description = null;
        } else {
            title = keyConceptContentSectionCell.getTitle();
            description = keyConceptContentSectionCell.getDescription();
        }
        if (cellFlags != 0) {
            TextBindingAdapter.setText(this.titleText, description);
            TextBindingAdapter.setText(this.subtitleText, title);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 7 is accepted; other ids return false.
        if (7 != variableId) {
            return false;
        }
        this.viewModel = (KeyConceptContentSectionCell) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }
}
