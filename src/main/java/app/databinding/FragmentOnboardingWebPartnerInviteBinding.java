/*
 * Binds the web variant of the partner invite screen: a scroll view plus three includes, the small
 * progress, a header and a footer with Back and Next. executeBindings copies and clears the dirty
 * bits under the lock. When bit 0x1 was set, it tells the footer whether a view model is present.
 * All three includes are registered as children, invalidated, checked for pending work, given the
 * lifecycle owner and rebound in the order actionBar, navBar, footer.
 */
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
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 2 is the progress include, 3 the header and 4 the footer button; there is no
        // id-only view.
        sIncludes.setIncludes(0, new String[] {"layout_small_progress", "header_new", "invite_partner_web_footer_button"}, new int[] {2, 3, 4},
                new int[] {R.layout.layout_small_progress, R.layout.header_new, R.layout.invite_partner_web_footer_button});
    }

    public long mDirtyFlags = -1L;

    public FragmentOnboardingWebPartnerInviteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentOnboardingWebPartnerInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the slots out of order: 1 the scroll view, 3 the header binding, 4 the
        // footer's BooleanValueBinding, then 2 the progress binding.
        super(bindingComponent, root, (ScrollView) bindings[1], (ToolbarBinding3) bindings[3], (BooleanValueBinding) bindings[4], (SmallProgressBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scrollView.setTag(null);
        // All three includes become children, so their rebind requests go through this binding.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.navBar);
        setContainedBinding(this.footer);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.actionBar.invalidateAll();
        this.navBar.invalidateAll();
        this.footer.invalidateAll();
        // The includes are invalidated before the parent asks for its own rebind, so one pass
        // refreshes them all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any of the three includes also counts as pending for the parent.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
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
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter called during the pass sets its
            // bit again for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The footer's Back and Next are enabled once the page has its view model.
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: on the first pass after construction with no model set, or after
            // setViewModel(null), the footer gets false; any non-null model gives true.
            this.footer.setBoolValue(this.viewModel != null);
        }
        // The footer's value is set before its pass runs, so it is applied in this same pass.
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.navBar);
        executeBindingsOn(this.footer);
    }

    @Override
    public void setViewModel(OnboardingPartnerInviteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind runs executeBindings with bit 0x1 set, which refreshes the footer's enabled
        // state.
        requestRebind();
    }
}
