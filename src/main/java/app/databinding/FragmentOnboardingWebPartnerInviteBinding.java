package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_onboarding_web_partner_invite: the scroll view, invite card, footer and progress.
 */
public final class FragmentOnboardingWebPartnerInviteBinding extends OnboardingPartnerInviteBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {2}, new int[] {R.layout.layout_small_progress});
    }

    public long mDirtyFlags = -1L;

    public FragmentOnboardingWebPartnerInviteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentOnboardingWebPartnerInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No layout of the app binds FooterBinding or NavBarBinding, so navBar and footer stays null.
        super(bindingComponent, root, (ScrollView) bindings[1], null, null, (SmallProgressBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.actionBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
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
        this.actionBar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(this.actionBar);
    }

    @Override
    public void setViewModel(OnboardingPartnerInviteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
