/*
 * Abstract binding for the onboarding welcome layout; it holds the primary and secondary text
 * views and a bindable view model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel;

public abstract class OnboardingWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @Bindable
    public OnboardingWelcomeViewModel viewModel;

    public abstract void setViewModel(@Nullable OnboardingWelcomeViewModel onboardingWelcomeViewModel);

    public OnboardingWelcomeBinding(Object obj, View view, TextView textView, TextView textView2) {
        // The 1 gives the superclass one slot for an observed local field.
        super(obj, view, 1);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
