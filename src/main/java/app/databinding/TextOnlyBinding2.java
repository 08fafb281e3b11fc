/*
 * Binds a workshop description cell's text into a single TextView. setVariable with id 7 stores
 * the cell and sets bit 0x1, and invalidateAll sets 0x2. executeBindings writes the text whenever
 * either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.garvovel.lasting.R;
import com.cyletix.lasting.workshops.cells.WorkshopDescriptionCell;

public final class TextOnlyBinding2 extends TextOnlyBindingBase {
    // Dirty bits: 0x1 view model, 0x2 full rebind.
    public long mDirtyFlags = -1L;

    public TextOnlyBinding2(DataBindingComponent bindingComponent, View view) {
        // The layout has one tagged view, the root TextView in slot 0, which becomes the base
        // rootView.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        ((TextOnlyBindingBase) this).rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j_2;
        synchronized (this) {
            j_2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = null;
        // The base view-model field is cast to the workshop cell that setVariable stored.
        WorkshopDescriptionCell cell = (WorkshopDescriptionCell) this.viewModel;
        // On a new view model or a full rebind the text is set; a null view model clears it.
        if ((j_2 & 3) != 0) {
            if (cell != null) {
                text = cell.getText();
            }
            TextBindingAdapter.setText(((TextOnlyBindingBase) this).rootView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 check, so the text is rewritten on the next pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only id 7 is accepted. Other ids return false and leave the view model unchanged.
        if (7 != variableId) {
            return false;
        }
        this.viewModel = (WorkshopDescriptionCell) value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }
}
