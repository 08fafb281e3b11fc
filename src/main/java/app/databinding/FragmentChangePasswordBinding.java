/*
 * Binds a password-change screen with five slots: the root, two TextViews, an included progress
 * layout whose binding is kept as submitButton, and a HeaderLayout. One dirty bit is kept here,
 * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * included binding. setViewModel stores the model, marks the bit and requests a rebind. That pass
 * clears the bit and executes only the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_change_password: two texts, the progress include and the header.
 */
public final class FragmentChangePasswordBinding extends ChangePasswordBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 3, under the root at slot 0, receives a binding inflated from
        // layout_small_progress, which the constructor casts to SmallProgressBinding.
        sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {3}, new int[] {R.layout.layout_small_progress});
    }

    public long mDirtyFlags = -1L;

    public FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], (SmallProgressBinding) bindings[3], (HeaderLayout) bindings[4], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.header.setTag(null);
        // Links the included binding to this parent so its rebinds are coordinated with this one.
        // Its tag is not cleared because it is a binding rather than a view.
        setContainedBinding(this.submitButton);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.submitButton.hasPendingBindings()) {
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
        // Forwarded so LiveData in the included layout follows the same lifecycle as this screen.
        this.submitButton.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending work during this binding's pass.
        executeBindingsOn(this.submitButton);
    }

    @Override
    public void setViewModel(ChangePasswordViewModel paramChangePasswordViewModel) {
        this.viewModel = paramChangePasswordViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
