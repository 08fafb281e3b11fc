/*
 * Declares the views and bound variables of an onboarding intro binding. It holds two view models
 * set through abstract setters, plus error and progress child bindings, a header and a title view,
 * all supplied by an implementing class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

public abstract class OnboardingIntroBinding2 extends ViewDataBinding {
    public OnboardingIntroViewModel introViewModel;
    public PremiumViewModel premiumViewModel;
    public final DetailBinding errorBinding;
    public final HeaderLayout headerLayout;
    public final ContainerBinding2 progressBinding;
    public final TextView titleText;

    public OnboardingIntroBinding2(Object bindingComponent, View root, DetailBinding errorBinding, HeaderLayout headerLayout, ContainerBinding2 progressBinding, TextView titleText) {
        // The base class reserves six local slots for observable fields or LiveData.
        super(bindingComponent, root, 6);
        this.errorBinding = errorBinding;
        this.headerLayout = headerLayout;
        this.progressBinding = progressBinding;
        this.titleText = titleText;
    }

    public abstract void setPremiumViewModel(PremiumViewModel premiumViewModel);

    public abstract void setIntroViewModel(OnboardingIntroViewModel IntroViewModel);
}
