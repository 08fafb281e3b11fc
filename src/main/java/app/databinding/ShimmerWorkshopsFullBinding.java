/*
 * Binds a static shimmer placeholder card with no variables. It locates the card and its profile
 * image, registers itself on the root and keeps the dirty-flag bookkeeping, so each pass only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.garvovel.lasting.R;

public final class ShimmerWorkshopsFullBinding extends ShimmerWorkshopsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The profile image has an id but no expressions, so it is found through this table at
        // slot 1; the root CardView is slot 0.
        sViewsWithIds.put(R.id.item_profile_img, 1);
    }

    public ShimmerWorkshopsFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ShimmerWorkshopsFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only the component and root, no views.
        super(bindingComponent, root);
        ImageView profileImage = (ImageView) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
}
