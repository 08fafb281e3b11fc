/*
 * Binding for the update dialog layout that locates its views but binds no expressions. It maps
 * ids to slots and passes the views to the base class, and each pass only clears the dirty state.
 * It accepts any variable and observes no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.databinding.DialogUpdateDialogBinding;
import com.garvovel.lasting.R;

public final class UpdateDialogBinding extends DialogUpdateDialogBinding {

    /**
     * Maps six view ids to slots 1 to 6; slot 0 is the root, making 7 slots for mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.garvovel.lasting.R.id.title, 1);
        sparseIntArray.put(R.id.description, 2);
        sparseIntArray.put(R.id.divider, 3);
        sparseIntArray.put(R.id.info_text, 4);
        sparseIntArray.put(R.id.update_button, 5);
        sparseIntArray.put(R.id.cancel_button, 6);
    }

    /**
     * No observables are registered, so no field change is handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only state bit; it just marks the binding pending until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public UpdateDialogBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }

    private UpdateDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[6], (TextView) objArr[2], (View) objArr[3], (TextView) objArr[4], (ConstraintLayout) objArr[0], (TextView) objArr[1], (TextView) objArr[5]);
        // Starts with all bits set; invalidateAll then leaves only bit 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    /**
     * Nothing is bound, so a pass only clears the bits, which ends the pending state that
     * hasPendingBindings reports.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id and ignores the value, so no variable is ever reported as
     * rejected.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
