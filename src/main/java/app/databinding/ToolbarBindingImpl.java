/*
 * Binds a toolbar app-bar layout that has no variables. The constructor maps the view tree into
 * four slots and passes the app bar, close button and toolbar to the superclass. The dirty-flag
 * methods only track whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBindingImpl extends ToolbarAppBarBinding {

    /**
     * The toolbar, header container and close button take slots 1 to 3, and the app bar root takes
     * slot 0, which is why mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.toolbar, 1);
        sViewsWithIds.put(com.garvovel.lasting.R.id.header_container, 2);
        sViewsWithIds.put(com.garvovel.lasting.R.id.close_button, 3);
    }

    public long mDirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 3 and 1 go to the superclass as app bar, close button and toolbar, in that
        // order.
        super(bindingComponent, root, (AppBarLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (Toolbar) bindings[1]
        );
        // Clears the root's tag once it has been mapped.
        this.appBar.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There is nothing to bind, so clearing the flag only ends the pending state.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Treats any variable id as accepted and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
