/*
 * Abstract holder for the web welcome onboarding screen: an included header binding, an included
 * next-button binding and an OnboardingWebWelcomeViewModel that a subclass applies through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel;

public abstract class OnboardingWebWelcomeBinding extends ViewDataBinding {
    public final TextFlagBinding headerLayout;
    public final ContainerBinding2 nextButton;
    public OnboardingWebWelcomeViewModel viewModel;

    public OnboardingWebWelcomeBinding(Object nearestViewHierarchy, View view, TextFlagBinding headerLayout, ContainerBinding2 nextButton) {
        // Five observed local-field slots are reserved for the subclass.
        super(nearestViewHierarchy, view, 5);
        this.headerLayout = headerLayout;
        this.nextButton = nextButton;
    }

    public abstract void setViewModel(OnboardingWebWelcomeViewModel viewModel);
}
