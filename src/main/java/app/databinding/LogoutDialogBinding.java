/*
 * Maps a dialog's root ConstraintLayout and its close, logout and cancel buttons, then hands those
 * views to the base class. No variables are bound, so each pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class LogoutDialogBinding extends TextPairBindingBase2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers: 0 is the root, 1 the close image button, 2 the logout text and 3 the
        // cancel text.
        sparseIntArray.put(com.garvovel.lasting.R.id.close_button, 1);
        sViewsWithIds.put(com.garvovel.lasting.R.id.logout_button, 2);
        sViewsWithIds.put(com.garvovel.lasting.R.id.cancel_button, 3);
    }

    public LogoutDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // This layout has no includes, so null is passed for them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private LogoutDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base takes the views in cancel, logout, close order, which is the reverse of their
        // slot order.
        super(view, (TextView) objArr[3], (TextView) objArr[2], (AppCompatImageView) objArr[1], bindingComponent);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Sets the flag to 1 so a first pass is scheduled, though that pass only clears the flag.
        invalidateAll();
    }
}
