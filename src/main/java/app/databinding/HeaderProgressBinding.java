/*
 * Binds an enabled flag to an included header binding. The header sits inside a constraint layout
 * that also holds a frame container and two progress spinners. setEnabledState stores the flag,
 * sets bit 0x2 and requests a rebind. executeBindings passes the flag to the header's setEnabled
 * and then lets the header run its own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each include the header, so the two bindings rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class HeaderProgressBinding extends FrameBinding {

    public static final ViewDataBinding.IncludedLayouts includes
            = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray viewsWithIds;

    static {
        String[] _includes0 = {
            "header"
        };
        // The header include inside view 0 lands at index 1 of the five-entry bindings array.
        includes.setIncludes(0, _includes0, new int[] {
            1
        }, new int[] {
            com.garvovel.lasting.R.layout.header
        });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garvovel.lasting.R.id.container, 2);
        viewsWithIds.put(com.garvovel.lasting.R.id.small_progress_spinner, 3);
        viewsWithIds.put(com.garvovel.lasting.R.id.progress_spinner_fullscreen, 4);
    }

    /**
     * Dirty bits: 0x1 means the header changed, 0x2 the enabled flag and 0x4 a full invalidation.
     */
    public long dirtyFlags = -1;

    public HeaderProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private HeaderProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[2]
            , (BooleanLayoutBinding) bindings[1]
            );
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding has flags 0x4, so the first executeBindings matches
                // mask 0x6 and pushes the default false to the header.
                dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so this binding reports work to do
        // while the header still has changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabledState = this.enabled;
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setEnabled(enabledState);
        }
        executeBindingsOn(this.header);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {

            // A null value throws NullPointerException when unboxed.
            this.setEnabledState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setEnabledState(boolean EnabledState) {
        this.enabled = EnabledState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHeader(((BooleanLayoutBinding) object), fieldId);
            }
        }
        return false;
    }

    /**
     * Header changes set only bit 0x1. The next executeBindings therefore skips setEnabled but
     * still calls executeBindingsOn for the header.
     */
    private boolean onChangeHeader(BooleanLayoutBinding headerBinding,
            int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


}
