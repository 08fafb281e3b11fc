/*
 * Binds an exit-session card with two text views and a close image, and has no bindable variables.
 * The constructor maps the view tree into a four-slot array, hands the views to the superclass,
 * tags the root with this binding and requests a first rebind. Since nothing is observed,
 * dirtyFlags only moves between 1 after invalidation and 0 after executeBindings.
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

public final class ExitSessionBindingImpl extends CardHeaderBinding2 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.close_button, 1);
        viewIds.put(R.id.exit_session, 2);
        viewIds.put(R.id.keep_going, 3);
    }

    public ExitSessionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (IncludedLayouts) null, viewIds));
    }

    private ExitSessionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass gets slots 2 and 3 as the exit and keep-going text views and slot 1 as
        // the close image.
        super(view, (TextView) objArr[2], (TextView) objArr[3], (AppCompatImageView) objArr[1], dataBindingComponent);
        // All bits start set, but the invalidateAll call below narrows this to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int viewId, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or observed fields there is nothing to push to the views, so a
            // pass only clears the pending bit.
            this.dirtyFlags = 0;
        }
    }
}
