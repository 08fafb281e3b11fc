/*
 * Abstract binding for a pairing status screen that has a title, a subtitle, a header and an
 * action-button include. It can take either an onboarding or a partner view model, and a subclass
 * applies each one through its setter. The base reserves four observed-field slots and stores the
 * views only.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel;

public abstract class PairedStatusBinding extends ViewDataBinding {

    public final TextView titleText;

    public final HeaderLayout headerLayout;
    public final TextView subtitleText;
    public final ContainerBinding2 actionButton;
    public OnboardingPairedViewModel onboardingViewModel;
    public PartnerPairedViewModel partnerViewModel;
    public boolean paired;

    /**
     * The argument order differs from the superclass call: the binding component comes last here
     * but first in super, and headerLayout arrives fifth while being stored second.
     */
    public PairedStatusBinding(View view, TextView textView, TextView textView2, ContainerBinding2 containerBinding, HeaderLayout headerLayout2, Object obj) {
        super(obj, view, 4);
        this.titleText = textView;
        this.headerLayout = headerLayout2;
        this.subtitleText = textView2;
        this.actionButton = containerBinding;
    }

    public abstract void setOnboardingViewModel(OnboardingPairedViewModel onboardingPairedViewModel);

    public abstract void setPartnerViewModel(PartnerPairedViewModel partnerPairedViewModel);
}
