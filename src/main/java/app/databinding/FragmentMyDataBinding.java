/*
 * Connects the my data screen's title, description and footer texts, its header and an included
 * loading container to MyDataBinding. setViewModel stores the model in mViewModel and raises dirty
 * bit 0x1. executeBindings clears that bit and rebinds only the loading container, so no value
 * from the model reaches a view here. The loading container also takes part in invalidation,
 * pending checks and lifecycle ownership.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_my_data: title, description and footer texts, the header and the loading include.
 */
public final class FragmentMyDataBinding extends MyDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 5 of 6 is the included small progress layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {5}, new int[] {R.layout.layout_small_progress});
    }

    public long mDirtyFlags = -1L;

    public FragmentMyDataBinding(DataBindingComponent bindingComponent, View root) {
        // Slots returned: 0 the root, 1 to 3 the three texts, 4 the header, 5 the loading
        // container binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private FragmentMyDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (HeaderLayout) bindings[4], (ContainerBinding2) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.header.setTag(null);
        // As a child, the loading container routes its rebind requests through this binding.
        setContainedBinding(this.loadingContainer);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh also reaches the included layout.
        this.loadingContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while only the loading container is dirty.
        if (this.loadingContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingContainer.setLifecycleOwner(lifecycleOwner);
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
        // Clearing the parent's bit and running the child's pass make up the entire binding step.
        executeBindingsOn(this.loadingContainer);
    }

    @Override
    public void setViewModel(MyDataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
