package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

import app.premium.cell.PremiumPlanCell;

/**
 * Base for the premium screen. premiumFooter and premiumLoading are bindings of included layouts.
 */
public abstract class PremiumBinding extends ViewDataBinding {
    public final HeaderLayout header;

    public final PremiumSubscriptionButton monthlyButton;

    public final PremiumSubscriptionButton yearlyButton;

    public final TextView footerText;

    public final ContainerBinding2 premiumFooter;

    public final BaseTextBinding premiumLoading;

    public PremiumPlanCell paywallState;

    public OnboardingPairedViewModel onboardingViewModel;

    public PremiumViewModel premiumViewModel;

    public PremiumBinding(Object _bindingComponent, View view
            , HeaderLayout header, PremiumSubscriptionButton monthlyButton
            , PremiumSubscriptionButton yearlyButton, TextView footerText
            , ContainerBinding2 premiumFooter, BaseTextBinding premiumLoading) {
        // Six observable slots are reserved, so subclasses may register observables with ids 0 to
        // 5.
        super(_bindingComponent, view, 6);
        this.header = header;
        this.monthlyButton = monthlyButton;
        this.yearlyButton = yearlyButton;
        this.footerText = footerText;
        this.premiumFooter = premiumFooter;
        this.premiumLoading = premiumLoading;
    }

    /**
     * The three variables below start null and change only through these setters.
     */
    public abstract void setPaywallState(PremiumPlanCell paywallState);

    public abstract void setOnboardingViewModel(OnboardingPairedViewModel onboardingViewModel);

    public abstract void setPremiumViewModel(PremiumViewModel premiumViewModel);
}
