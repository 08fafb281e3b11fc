/*
 * Holds references to an onboarding partner-invite layout: a scroll view plus three included
 * bindings for the nav bar, footer and action bar. The view model is supplied through the abstract
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel;


public abstract class OnboardingPartnerInviteBinding2 extends ViewDataBinding {

    public OnboardingPartnerInviteViewModel viewModel;

    public final ScrollView scrollView;

    public final ToolbarBinding3 navBar;

    public final BooleanValueBinding footer;

    public final SmallProgressBinding actionBar;

    public OnboardingPartnerInviteBinding2(Object bindingComponent, View root_
        , ScrollView scrollView
        , ToolbarBinding3 navBar
        , BooleanValueBinding footer
        , SmallProgressBinding actionBar
    ) {
        // The 4 tells ViewDataBinding how many local observable-field slots to reserve for the
        // subclass.
        super(bindingComponent, root_, 4);
        this.scrollView = scrollView;
        this.navBar = navBar;
        this.footer = footer;
        this.actionBar = actionBar;
    }

    public abstract void setViewModel(OnboardingPartnerInviteViewModel viewModel);

}
