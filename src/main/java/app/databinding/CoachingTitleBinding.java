/*
 * Binds a header cell's title to a layout whose root is itself a TextView. setVariable with id 7
 * stores the cell and sets bit 1, invalidateAll sets bit 2, and executeBindings writes the title
 * whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import app.cells.models.HeaderCell;
import ui.header.TitleHeaderCell;

public final class CoachingTitleBinding extends ViewBindingBase {
    public long dirtyFlags;

    public CoachingTitleBinding(DataBindingComponent bindingComponent, View view) {
        // There is a single slot: the root TextView doubles as the title view passed to the
        // superclass.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        ((TextView) this.rootView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleHeaderCell headerCell = (TitleHeaderCell) this.viewModelRef;
        // Example: after setVariable, j is 1 and 1 & 3 is nonzero, so the title is written; a null
        // cell writes null into the text.
        if ((j & 3) == 0 || headerCell == null) {
            str = null;
        } else {
            str = headerCell.getTitle();
        }
        if ((j & 3) != 0) {
            TextBindingAdapter.setText((TextView) this.rootView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind and replaces any earlier bits.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 7 is accepted; other ids return false.
        if (7 != variableId) {
            return false;
        }
        this.viewModelRef = (TitleHeaderCell) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }
}
