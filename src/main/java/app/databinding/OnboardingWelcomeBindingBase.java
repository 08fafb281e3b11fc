/*
 * Holds a button text and a secondary text as final fields, plus an OnboardingWelcomeViewModel
 * that subclasses set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel;

/**
 * Base of the OnboardingWelcomeBinding2 binding.
 */
public abstract class OnboardingWelcomeBindingBase extends ViewDataBinding {
    public final TextView firstButton;
    public final TextView secondaryText;
    public OnboardingWelcomeViewModel viewModel;

    public OnboardingWelcomeBindingBase(Object bindingComponent, View root, TextView firstButton, TextView secondaryText) {
        // One local field, so a subclass can register one observable for change callbacks.
        super(bindingComponent, root, 1);
        this.firstButton = firstButton;
        this.secondaryText = secondaryText;
    }

    public abstract void setViewModel(OnboardingWelcomeViewModel onboardingWelcomeViewModel);
}

