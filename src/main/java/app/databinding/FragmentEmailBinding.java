/*
 * Connects the email settings views to EmailSettingsBinding and tracks one dirty bit, which
 * setViewModel raises. executeBindings clears that bit without binding anything to the parent's
 * own views. Its only work is to run the included progress footer's pass. The footer also counts
 * in hasPendingBindings and receives invalidation and the lifecycle owner.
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
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_email: the email field, header, progress footer and submit button.
 */
public final class FragmentEmailBinding extends EmailSettingsBinding {
    /**
     * Of 5 slots, slot 3 is taken by the included small progress layout; there are no id-only
     * views, so the constructor passes a null map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {3}, new int[] {R.layout.layout_small_progress});
    }

    public long mDirtyFlags = -1L;

    public FragmentEmailBinding(DataBindingComponent bindingComponent, View root) {
        // Slots returned: 0 the root, 1 the email field, 2 the header, 3 the footer binding, 4 the
        // submit button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[1], (HeaderLayout) bindings[2], (SmallProgressBinding) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emailField.setTag(null);
        this.header.setTag(null);
        this.submitButton.setTag(null);
        // The footer becomes a child, so a rebind it asks for goes through this binding.
        setContainedBinding(this.footer);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit used here; -1 from the field initialiser only describes the
            // state before the first call.
            mDirtyFlags = 0x1L;
        }
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while only the footer is dirty.
        if (this.footer.hasPendingBindings()) {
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
        this.footer.setLifecycleOwner(lifecycleOwner);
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
        // Runs the footer's pending bindings now, in the parent's pass.
        executeBindingsOn(this.footer);
    }

    @Override
    public void setViewModel(EmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
