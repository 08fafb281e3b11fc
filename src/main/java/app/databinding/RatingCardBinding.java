/*
 * Binds a card with rating text and a close button, which mapBindings finds by id in slots 1 and
 * 2; the root card is slot 0. setVariable stores a PlaceholderCell under id 7 in the data field
 * and returns false for other ids. executeBindings only clears the dirty flags, so no view is
 * updated from the stored cell.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.garvovel.lasting.R;

import app.home.cells2.PlaceholderCell;

public final class RatingCardBinding extends TextPairBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rating_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }

    public RatingCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private RatingCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // This superclass takes the view first and the binding component last.
        super(view, (TextView) bindings[1], (AppCompatImageView) bindings[2], dataBindingComponent);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 2 makes hasPendingBindings true until the next executeBindings clears the
            // flags.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // The cell is stored without setting any dirty bit or requesting a rebind.
            this.data = (PlaceholderCell) variable;
        } else {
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
