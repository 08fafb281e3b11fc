package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps content_layout with the header layout included in slot 1. It holds no variables.
 */
public final class ContentLayoutBinding extends ViewHolderBindingBase {
    public static final ViewDataBinding.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.d_2 includes = new ViewDataBinding.d_2(3);
        sIncludes = includes;
        // The header include sits in slot 1 under root slot 0. content_layout in slot 2 is found
        // by id but kept in no field.
        includes.a(0, new int[]{1}, new int[]{com.garvovel.lasting.R.layout.header}, new String[]{"header"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.garvovel.lasting.R.id.content_layout, 2);
    }

    public ContentLayoutBinding(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.V0(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public final void T0() {
        synchronized (this) {
            // Bit 2 is the full rebind flag. The header is reset as well.
            this.mDirtyFlags = 2;
        }
        this.mHolder.T0();
        Y0();
    }

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mHolder.R0()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean b1(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void a1(androidx.lifecycle.z_2 lifecycleOwner) {
        super.a1(lifecycleOwner);
        this.mHolder.a1(lifecycleOwner);
    }

    @Override
    public final boolean W0(int localFieldId, int fieldId, Object object) {
        // Only observed field 0 with property id 0 sets bit 1 and returns true. Every other change
        // is ignored.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void N0() {
        // Binds nothing locally. It clears the flags and then runs the header's pending binding.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.mHolder.O0();
    }

    private ContentLayoutBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (BooleanLayoutBinding) objArr[1]);
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.mHolder;
        if (viewDataBinding != null) {
            viewDataBinding.R = this;
        }
        ((RelativeLayout) objArr[0]).setTag((Object) null);
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        T0();
    }
}
