/*
 * Binds a dialog layout with a close icon, a description text and an OK text to the shared
 * icon-and-text base. It declares no variables, so its binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

public final class CoachingDialogBinding extends IconTextPairBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // None of these views carry binding tags, so they are found by id and placed in slots 1 to
        // 3; slot 0 is the root.
        viewIdMap.put(R.id.close_button, 1);
        viewIdMap.put(R.id.dialog_description, 2);
        viewIdMap.put(R.id.ok_button, 3);
    }

    public CoachingDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private CoachingDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes the description, slot 3 the OK view and slot 1 the close icon, in the
        // order the superclass expects.
        super(view, (TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1], bindingComponent);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; resetting the flags is what makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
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
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
