/*
 * Binding for a workshop layout with a description and a view-workshop button. It maps three
 * slots, passes the button to ItemBinding, and stores an EmptyReservationCell item without binding
 * any expression from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyletix.lasting.workshops.cells.EmptyReservationCell;

import com.garvovel.lasting.R;

@SuppressWarnings("unchecked")
public final class WorkshopBinding extends ItemBinding {
    
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    
    static {
        // Slot 0 is the root ConstraintLayout; these ids fill slots 1 and 2.
        VIEWS_WITH_IDS.put(R.id.description, 1);
        VIEWS_WITH_IDS.put(R.id.view_workshop_button, 2);
    }
    
    public WorkshopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }
    
    private WorkshopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the view_workshop_button view, the only one handed to the superclass.
        super(bindingComponent, root,
                (TextView) bindings[2]);
        // type check for the description view, which is not kept in a field
        TextView description = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the item bit 0x1 is never set, not even by setVariable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 assigns mItem directly, with no dirty flag, property notification or rebind
        // request, so the views do not react to it.
        if (7 == variableId) {
            this.mItem = (EmptyReservationCell) variable;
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
        // With nothing bound, executing only clears the pending flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind
    */
}
