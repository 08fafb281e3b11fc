/*
 * Binds the partner invite onboarding screen: a scroll view, a header, a title text and two
 * includes, the footer actions and the small progress. The base constructor receives null for the
 * invite card, so only the other slots are wired. setViewModel stores the model in mViewModel and
 * raises dirty bit 0x1. executeBindings clears the bit and rebinds both includes, actions first
 * and then progress.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_onboarding_partner_invite: the scroll view, header, invite card, actions and progress.
 */
public final class FragmentOnboardingPartnerInviteBinding extends OnboardingPartnerInviteBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes fill slots 3 (the footer button) and 4 (the small progress); slot 5 is a
        // plain text view.
        sIncludes.setIncludes(0, new String[] {"invite_partner_footer_button", "layout_small_progress"}, new int[] {3, 4}, new int[] {R.layout.invite_partner_footer_button, R.layout.layout_small_progress});
    }

    public long mDirtyFlags = -1L;

    public FragmentOnboardingPartnerInviteBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the root, 1 the scroll view, 2 the header, 3 actions, 4 progress, 5 the title
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private FragmentOnboardingPartnerInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No layout of the app binds NavBarBinding, so inviteCard stays null.
        super(bindingComponent, root, (ScrollView) bindings[1], (HeaderLayout) bindings[2], null, (app.databinding.LabeledFlagBinding) bindings[3], (app.databinding.ContainerBinding2) bindings[4], (android.widget.TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scrollView.setTag(null);
        this.header.setTag(null);
        this.titleText.setTag(null);
        // Both includes become children, so a rebind either one asks for is routed through this
        // binding.
        setContainedBinding(this.actions);
        setContainedBinding(this.progress);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Each include is invalidated along with the parent, so one invalidateAll refreshes the
        // whole screen.
        this.actions.invalidateAll();
        this.progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include keeps the parent reporting pending bindings.
        if (this.actions.hasPendingBindings()) {
            return true;
        }
        if (this.progress.hasPendingBindings()) {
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
        this.actions.setLifecycleOwner(lifecycleOwner);
        this.progress.setLifecycleOwner(lifecycleOwner);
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
        // Both include passes run inside the parent's, in the order actions then progress.
        executeBindingsOn(this.actions);
        executeBindingsOn(this.progress);
    }

    @Override
    public void setViewModel(OnboardingPartnerInviteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
