/*
 * Binds a layout whose only bound value, a Boolean flag, sets the visibility of an included small
 * progress layout. Setting the flag marks a dirty bit and requests a rebind. executeBindings
 * applies the flag, then runs the nested binding, which also shares invalidation, pending checks
 * and the lifecycle owner.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvovel.lasting.R;

public final class FlagBindingImpl extends FlagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Bits: 1 local field 0 changed, 2 flag set, 4 full rebind.
     */
    public long dirtyFlags;

    static {
        // Two slots: the root at 0, which includes layout_small_progress at slot 1.
        IncludedLayouts includedLayouts = new IncludedLayouts(2);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_small_progress"}, new int[]{1}, new int[]{R.layout.layout_small_progress});
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; it lies inside mask 6, so the first pass applies the flag.
            this.dirtyFlags = 4;
        }
        this.container.invalidateAll();
        requestRebind();
    }

    public FlagBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, null));
    }

    private FlagBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ContainerBinding2) objArr[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        SmallProgressBinding smallProgressBinding = this.container;
        if (smallProgressBinding != null) {
            setContainedBinding(smallProgressBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and clears the bits under the lock so changes made during the pass wait for the
        // next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean flag = this.mFlag;
        // 6 is bits 2 and 4; after setVariable(69, true), j = 2, so the container is made visible.
        if ((j & 6) != 0) {
            this.container.setVisible(flag);
        }
        executeBindingsOn(this.container);
    }

    /**
     * Only id 69 is accepted; any other id returns false without marking anything.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (69 != i) {
            return false;
        }
        this.mFlag = (Boolean) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(69);
        requestRebind();
        return true;
    }

    /**
     * Only a whole-object change (fieldId 0) of local field 0 sets bit 1.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.container.setLifecycleOwner(lifecycleOwner);
    }
}
