/*
 * Binds a workshop cell with seven mapped slots: the root at slot 0, then a LinearLayout
 * container, two BadgeTextViews and three TextViews, passed to BadgeSummaryBinding in slot order.
 * The constructor clears each view's inflation tag, registers itself on the root and marks itself
 * dirty. No variable id is accepted, and executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.views.BadgeTextView;
import com.garvovel.lasting.R;

/**
 * Binds cell_workshop: two badges and three labels.
 */
public final class CellWorkshopBinding extends BadgeSummaryBinding {
    public long mDirtyFlags = -1L;

    public CellWorkshopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private CellWorkshopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slots 2 and 4 must be BadgeTextViews and the rest of slots 1 to 6
        // the LinearLayout and TextViews, or the casts throw ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[1], (BadgeTextView) bindings[2], (TextView) bindings[3], (BadgeTextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.primaryBadge.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryBadge.setTag(null);
        this.secondaryLabel.setTag(null);
        this.footerLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first rebind is requested after every view and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
