/*
 * Binds a text label next to a pointing arrow image, with the label text given as a string
 * variable. setVariable stores the string under id 49 and requests a rebind, and executeBindings
 * then writes it into the text view. The arrow view is located by id and only held by the base
 * class.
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

public final class PointArrowBinding extends ImageTextBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 data, 0x2 initial bind
    public String data;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.point_arrow, 2);
    }

    public PointArrowBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 the root, 1 the text view from its binding tag, and 2 the arrow
        // found by id. The base class gets the text view before the arrow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PointArrowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (AppCompatImageView) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (49 == variableId) {
            this.data = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(49);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String dataJava = this.data;
        // Either a new string (bit 1) or a full invalidation (bit 2) rewrites the text. After
        // invalidateAll with no string set, flags 2 give 2 & 3 = 2, so the text view receives
        // null.
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataJava);
        }
    }
}
