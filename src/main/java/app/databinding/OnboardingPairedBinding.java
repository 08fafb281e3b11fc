/*
 * Declares the views and bound variables of an onboarding paired binding. It holds a paired view
 * model and a premium view model set through abstract setters, plus an error binding, title,
 * subtitle, header and progress binding passed in by an implementing class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

public abstract class OnboardingPairedBinding extends ViewDataBinding {
    public PremiumViewModel premiumViewModel;
    public OnboardingPairedViewModel pairedViewModel;
    public final StatusBinding pairedErrorBinding;
    public final TextView titleText;
    public final HeaderLayout headerLayout;
    public final TextView subtitleText;
    public final ContainerBinding2 progressBinding;


    public OnboardingPairedBinding(Object bindingComponent, View root, StatusBinding pairingErrorLayout, TextView titleText, HeaderLayout headerLayout, TextView subtitleText, ContainerBinding2 progressBinding) {
        // Six observable local slots are reserved, as in the intro binding.
        super(bindingComponent, root, 6);
        // The parameter pairingErrorLayout is stored as pairedErrorBinding. Assignment is by
        // position, so callers must keep the argument order.
        this.pairedErrorBinding = pairingErrorLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.progressBinding = progressBinding;
    }

    public abstract void setPremiumViewModel(PremiumViewModel premiumViewModel);

    public abstract void setPairedViewModel(OnboardingPairedViewModel PairedViewModel);
}
