/*
 * Shows a DateDelimiterCell's date string in a TextView inside a RelativeLayout root. setVariable
 * stores the cell and sets bit 1, invalidateAll sets bit 2, and executeBindings writes the text
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.chat.cell.DateDelimiterCell;

import com.garvovel.lasting.R;

public final class TitleTextBinding4 extends ViewBindingBase {

    public long dirtyFlags;

    public TitleTextBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private TitleTextBinding4(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base field named rootView receives slot 1, the TextView, and not the RelativeLayout
        // in slot 0; the later casts of rootView to TextView rely on this.
        super(dataBindingComponent, view, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((TextView) this.rootView).setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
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
        DateDelimiterCell dateDelimiterCell = (DateDelimiterCell) this.viewModelRef;
        // getDateString is called only when a bit is set and a cell exists; otherwise the text is
        // null, which a dirty pass with no cell writes to the view, clearing it.
        String str = ((j & 3) == 0 || dateDelimiterCell == null) ? null : dateDelimiterCell.getDateString();
        if ((j & 3) != 0) {
            TextBindingAdapter.setText((TextView) this.rootView, str);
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

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (7 != i) {
            return false;
        }
        this.viewModelRef = (DateDelimiterCell) obj;
        synchronized (this) {
            // Bit 1 falls inside mask 3, so setting a new cell, or null, rebinds the text.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }
}
