/*
 * Connects the onboarding web welcome layout to its view model and two included layouts, held as
 * headerLayout and nextButton. The constructor maps three slots, registers both includes as
 * children and forces a first bind. After that, invalidation, pending checks, lifecycle owners and
 * passes are all forwarded to both includes, while one dirty bit tracks this level.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_onboarding_web_welcome: the header and the next button.
 */
public final class FragmentOnboardingWebWelcomeBinding extends OnboardingWebWelcomeBinding {
    /**
     * Both includes sit under the root: the shadowless next button layout in slot 1 and the small
     * progress layout in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_next_button_no_shadow", "layout_small_progress"}, new int[] {1, 2}, new int[] {R.layout.layout_next_button_no_shadow, R.layout.layout_small_progress});
    }

    /**
     * Begins as -1 so a pending check is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentOnboardingWebWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentOnboardingWebWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextFlagBinding) bindings[1], (ContainerBinding2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.nextButton);
        // Tagging the root lets DataBindingUtil find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any queued bits with 0x1, the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        this.headerLayout.invalidateAll();
        this.nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This level's bit is read under the lock, then each include is checked in turn.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.nextButton.hasPendingBindings()) {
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
        // Without an owner here, LiveData bound inside the includes would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.nextButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before the includes run, so a request raised during the pass
            // marks a new one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.nextButton);
    }

    @Override
    public void setViewModel(OnboardingWebWelcomeViewModel viewModel) {
        // A new view model only schedules a pass; nothing on this level reads it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
