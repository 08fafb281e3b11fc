/*
 * Binds the reset password screen: two password inputs, the header, the submit text and a progress
 * include, with ResetPasswordViewModel as its variable. The constructor maps six slots, registers
 * the progress include as its only child and forces a first bind. Setting the view model raises
 * bit 0x1 and schedules a pass, but each pass here only clears the bit and runs the progress
 * include.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_reset_password: two password inputs, the header, the progress include and the submit text.
 */
public final class FragmentResetPasswordBinding extends ResetPasswordBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The small progress layout fills slot 4; slots 1, 2, 3 and 5 are the inputs, the header
        // and the submit view.
        sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {4}, new int[] {R.layout.layout_small_progress});
    }

    /**
     * -1 makes a pending check true before the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private FragmentResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[1], (HeaderLayout) bindings[2], (AppCompatEditText) bindings[3], (SmallProgressBinding) bindings[4], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the mapping tags so the views carry no layout marker once bound.
        this.confirmInput.setTag(null);
        this.headerLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        // As a contained binding, the progress include sends its rebind requests through this
        // binding.
        setContainedBinding(this.progressIndicator);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.progressIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this bit is set or the progress include has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressIndicator.hasPendingBindings()) {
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
        // The progress include must share the owner for its LiveData to be observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bit is cleared before the include runs, so a request raised during the pass
        // schedules another one.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.progressIndicator);
    }

    @Override
    public void setViewModel(ResetPasswordViewModel resetPasswordViewModel) {
        // Marks a pass as due; the value itself is not read in this class.
        this.viewModel = resetPasswordViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
