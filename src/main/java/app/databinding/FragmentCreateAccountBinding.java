/*
 * Binds an account-creation screen with seven slots: the root, a title TextView, email and
 * password AppCompatEditTexts, a HeaderLayout, an included layout_small_progress binding kept as
 * footerLayout, and a submit TextView. The constructor clears each view's inflation tag and
 * attaches the included binding as a contained child. This binding tracks one dirty bit, and
 * invalidation, pending checks, the lifecycle owner and rebind execution all cascade to
 * footerLayout. setViewModel records the model and schedules a rebind that writes nothing to this
 * binding's views.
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
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_create_account: title, email and password inputs, header, submit text and the included footer.
 */
public final class FragmentCreateAccountBinding extends CreateAccountBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Seven entries, to match the seven-slot array from mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included layout goes to slot 5, the slot cast to ContainerBinding2 below, so the
        // binding generated for layout_small_progress must be of that type.
        sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {5}, new int[] {R.layout.layout_small_progress});
    }

    public long mDirtyFlags = -1L;

    public FragmentCreateAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private FragmentCreateAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (AppCompatEditText) bindings[2], (HeaderLayout) bindings[3], (AppCompatEditText) bindings[4], (ContainerBinding2) bindings[5], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.emailInput.setTag(null);
        this.headerLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.submitText.setTag(null);
        setContainedBinding(this.footerLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Cascades so the included layout is also marked dirty and rebound on the next pass.
        this.footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while only the included layout has unbound changes.
        if (this.footerLayout.hasPendingBindings()) {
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
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(this.footerLayout);
    }

    @Override
    public void setViewModel(CreateAccountViewModel viewModel) {
        this.viewModel = viewModel;
        // Sets bit 0x1 without clearing the others, under the same lock that executeBindings uses.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
