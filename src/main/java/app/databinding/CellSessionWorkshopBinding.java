/*
 * Binds a workshop cell layout of nine mapped views by clearing the inflation tags from the root
 * and eight child views, then tracking a single dirty bit. Each setter stores its value in a field
 * of the parent binding, sets bit 0x1 and asks for a rebind. executeBindings then only clears the
 * bits, so no view is written from here. hasPendingBindings reports true from any setter or
 * invalidateAll call until that pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.session.cells.SessionWorkshopCell;
import com.cyletix.lasting.views.BadgeTextView;
import com.garvovel.lasting.R;

/**
 * Binds cell_session_workshop: the badges, title, progress, reserve button, type and description.
 */
public final class CellSessionWorkshopBinding extends com.cyletix.lasting.databinding.CellSessionWorkshopBinding {
    /**
     * Starts with every bit set (-1L), so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CellSessionWorkshopBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a nine-slot array: slot 0 is the root ConstraintLayout,
        // and slots 1 to 8 are the views passed on to the parent constructor in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private CellSessionWorkshopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (BadgeTextView) bindings[2], (TextView) bindings[3], (ProgressBar) bindings[4], (ConstraintLayout) bindings[5], (BadgeTextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeContainer.setTag(null);
        this.bookedBadge.setTag(null);
        this.cardTitle.setTag(null);
        this.progress.setTag(null);
        this.reserveButton.setTag(null);
        this.startingBadge.setTag(null);
        this.type.setTag(null);
        this.workshopDescription.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's lock, since setters may run on a
        // different thread from the rebind pass.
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

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCell(SessionWorkshopCell Cell) {
        this.mCell = Cell;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
