/*
 * Concrete binding for a layout with a CoordinatorLayout root, a ConstraintLayout container, a
 * text view and an image, none of which has a bound expression. It maps the four views, passes the
 * container to the base class and tags the root so the binding can be found from it. After that it
 * only tracks whether a first binding pass has run, because no view depends on any variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import app.home.cells2.SpacerCell;

public final class ContentImageBinding extends ConstraintBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 3 of the mapped array are filled by these view ids, and slot 0 is the root.
        sparseIntArray.put(R.id.content_container, 1);
        sparseIntArray.put(com.garvovel.lasting.R.id.text, 2);
        sparseIntArray.put(com.garvovel.lasting.R.id.image, 3);
    }

    public ContentImageBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private ContentImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[1], dataBindingComponent);
        // Views without bound expressions are only type-checked.
        AppCompatImageView image = (AppCompatImageView) bindings[3];
        TextView text = (TextView) bindings[2];
        // Every bit is set while construction runs, and invalidateAll then narrows the value to
        // bit 2.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the dirty bits, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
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
        // The cell is stored without setting a dirty bit or requesting a rebind, because
        // executeBindings reads no variable.
        this.item = (SpacerCell) obj;
        return true;
    }
}
