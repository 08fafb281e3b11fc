/*
 * Abstract binding for a premium subscription screen that holds two sets of views. One set has a
 * header, monthly and yearly buttons and a footer; the other has a close button, a banner, a
 * scroll container, left and middle buttons and terms text. Three variables (a paywall cell and
 * two view models) come in through abstract setters, while the login flag is handled here
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.views.BottomCropImage;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

import app.premium.cell.PremiumPlanCell;

public abstract class PremiumBinding extends ViewDataBinding {
    public final HeaderLayout header;

    public final PremiumSubscriptionButton monthlyButton;

    public final PremiumSubscriptionButton yearlyButton;

    public final TextView footerText;

    public final ContainerBinding2 premiumFooter;

    public final BaseTextBinding premiumLoading;

    // the legacy premium screen's views (legacy.ui.premium.PremiumFragment binds fragment_premium too)
    public final AppCompatImageView closeButton;

    public final ScrollView contentScrollContainer;

    public final BottomCropImage bannerImage;

    public final LinearLayout buttonContainer;

    public final com.cyletix.lasting.legacy.ui.premium.PremiumSubscriptionButton leftButton;

    public final com.cyletix.lasting.legacy.ui.premium.PremiumSubscriptionButton middleButton;

    public final TextView subscriptionTerms;

    /**
     * A plain field behind the getter that is outside the dirty-flag bits, so changing it triggers
     * no rebind pass.
     */
    protected boolean mIsPartOfLogin;

    /**
     * These hold the three variable values for the concrete binding; the setters for them are
     * abstract below.
     */
    public PremiumPlanCell paywallState;

    public OnboardingPairedViewModel onboardingViewModel;

    public PremiumViewModel premiumViewModel;

    public PremiumBinding(Object _bindingComponent, View view
            , HeaderLayout header, PremiumSubscriptionButton monthlyButton
            , PremiumSubscriptionButton yearlyButton, TextView footerText
            , ContainerBinding2 premiumFooter, BaseTextBinding premiumLoading
            , AppCompatImageView closeButton, ScrollView contentScrollContainer, BottomCropImage bannerImage
            , LinearLayout buttonContainer, com.cyletix.lasting.legacy.ui.premium.PremiumSubscriptionButton leftButton
            , com.cyletix.lasting.legacy.ui.premium.PremiumSubscriptionButton middleButton, TextView subscriptionTerms) {
        // Six observable local fields are available to the concrete binding's registrations.
        super(_bindingComponent, view, 6);
        this.header = header;
        this.monthlyButton = monthlyButton;
        this.yearlyButton = yearlyButton;
        this.footerText = footerText;
        this.premiumFooter = premiumFooter;
        this.premiumLoading = premiumLoading;
        this.closeButton = closeButton;
        this.contentScrollContainer = contentScrollContainer;
        this.bannerImage = bannerImage;
        this.buttonContainer = buttonContainer;
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.subscriptionTerms = subscriptionTerms;
    }

    /**
     * The legacy screen's close icon: an arrow when shown as part of login, a cross otherwise.
     */
    public void setIsPartOfLogin(boolean isPartOfLogin) {
        this.mIsPartOfLogin = isPartOfLogin;
        // The icon is set on the view immediately rather than in executeBindings, so no rebind
        // pass is needed. closeButton must be non-null when this runs.
        closeButton.setImageResource(isPartOfLogin ? com.garvovel.lasting.R.drawable.ic_arrow_right_black : com.garvovel.lasting.R.drawable.button_close);
    }

    /**
     * Returns false until setIsPartOfLogin is first called.
     */
    public boolean getIsPartOfLogin() {
        return mIsPartOfLogin;
    }

    public abstract void setPaywallState(PremiumPlanCell paywallState);

    public abstract void setOnboardingViewModel(OnboardingPairedViewModel onboardingViewModel);

    public abstract void setPremiumViewModel(PremiumViewModel premiumViewModel);
}
