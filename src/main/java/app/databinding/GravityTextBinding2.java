/*
 * Binds a single TextView that is itself the layout root to an OnboardingWorkshopTitleCell,
 * applying the cell's title as text and its alignment as gravity. setVariable stores the cell and
 * sets dirty bit 1, invalidateAll sets bit 2, and executeBindings copies the bits, clears them
 * under the lock and updates the view when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.workshops.cells.OnboardingWorkshopTitleCell;

import com.garvovel.lasting.R;

import adapters.NullChecks;

public final class GravityTextBinding2 extends ViewBindingBase {

    public long dirtyFlags;

    public GravityTextBinding2(DataBindingComponent dataBindingComponent, View view) {
        // One slot and no id map are used because the root is the only view, so slot 0 is cast to
        // TextView and handed to the base class.
        super(dataBindingComponent, view, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0]);
        this.dirtyFlags = -1;
        ((TextView) this.rootView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingWorkshopTitleCell onboardingWorkshopTitleCell = (OnboardingWorkshopTitleCell) this.viewModelRef;
        // Mask 3 covers a new cell (bit 1) and a full invalidation (bit 2); when no cell is set,
        // the view is reset to gravity 0 and null text rather than skipped.
        if ((j & 3) == 0 || onboardingWorkshopTitleCell == null) {
            i = 0;
            str = null;
        } else {
            String str2 = onboardingWorkshopTitleCell.title;
            i = onboardingWorkshopTitleCell.alignment;
            str = str2;
        }
        if ((j & 3) != 0) {
            TextView textView = (TextView) this.rootView;
            NullChecks.checkNotNull("textView", textView);
            textView.setGravity(i);
            TextBindingAdapter.setText((TextView) this.rootView, str);
        }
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (7 != i) {
            return false;
        }
        // A value of another type fails this cast before any field or dirty bit changes.
        this.viewModelRef = (OnboardingWorkshopTitleCell) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }
}
