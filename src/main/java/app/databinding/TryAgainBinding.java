/*
 * Binds an error block whose root linear layout is shown or hidden by one boolean, set through
 * setVariable id 63 or setShouldShowError. The try-again view registered by id is passed to the
 * base class. Bit 1 marks a new value and bit 2 a full invalidate, and executeBindings applies the
 * visibility when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class TryAgainBinding extends PageErrorBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    /**
     * The root layout at slot 0, kept so executeBindings can toggle its visibility.
     */
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(com.garvovel.lasting.R.id.try_again_button, 1);
    }

    public TryAgainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TryAgainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean mShouldShowError = this.errorVisible;
        // Mask 3 covers a new value (bit 1) or an invalidate (bit 2). The stored boolean is read
        // after the flags are cleared and outside the lock.
        if ((dirty & 3) != 0) {
            BindingAdapters.setVisible(this.mboundView0, mShouldShowError);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // The value is cast to Boolean and unboxed for setShouldShowError, so it must not be null.
        if (63 != variableId) {
            return false;
        }
        setShouldShowError((Boolean) value);
        return true;
    }

    @Override // databinding.PageErrorBinding
    public final void setShouldShowError(boolean shouldShowError) {
        this.errorVisible = shouldShowError;
        synchronized (this) {
            // Bit 1 queues a visibility update, which requestRebind then schedules.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }
}
