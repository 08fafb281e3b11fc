/*
 * Binds the explore tab's host layout: a root ConstraintLayout and one FragmentContainerView, with
 * no includes, observed fields or variables. The constructor sets the dirty bit, and
 * executeBindings clears it without binding anything. The binding's work is to hand the container
 * to NavHostBaseBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garvovel.lasting.R;

/**
 * Binds fragment_navhost_explore: the fragment container of the explore tab.
 */
public final class FragmentNavhostExploreBinding extends NavHostBaseBinding {
    public long mDirtyFlags = -1L;

    public FragmentNavhostExploreBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root and 1 the fragment container; there are no includes or id-only
        // views, hence both nulls.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentNavhostExploreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FragmentContainerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FragmentContainerView) this.fragmentContainer).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves bit 0x1 set, so the first executeBindings call has a pass to run.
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
        // With no child bindings, the only pending work is this binding's own dirty bit.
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
        // Clearing the bit is the entire pass; afterwards hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
