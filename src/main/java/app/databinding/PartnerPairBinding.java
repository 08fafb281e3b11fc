/*
 * Abstract binding shared by the pairing screens. It exposes the header, a CodeTextView, a
 * container, a message TextView and two progress footers. It also stores an onboarding view model,
 * a pairing view model and a busy flag, which subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;
import com.cyletix.lasting.views.code.CodeTextView;

public abstract class PartnerPairBinding extends ViewDataBinding {

  public OnboardingPairedViewModel onboardingPairedViewModel;
  public boolean isBusy;
  public PartnerPairViewModel partnerPairViewModel;
  public final HeaderLayout header;
  public final CodeTextView codeView;
  public final ConstraintLayout container;
  public final TextView messageView;
  public final SmallProgressBinding footerSection;
  public final SmallProgressBinding2 footer;

  public PartnerPairBinding(Object _bindingComponent, View _root,
      HeaderLayout header, CodeTextView codeView, ConstraintLayout container, TextView messageView,
      SmallProgressBinding footerSection, SmallProgressBinding2 footer) {
    // Seven observable local fields are reserved in ViewDataBinding for this layout.
    super(_bindingComponent, _root, 7);
    this.header = header;
    this.codeView = codeView;
    this.container = container;
    this.messageView = messageView;
    this.footerSection = footerSection;
    this.footer = footer;
  }

  public abstract void setOnboardingPairedViewModel(OnboardingPairedViewModel onboardingPairedViewModel);

  public abstract void setPartnerPairViewModel(PartnerPairViewModel partnerPairViewModel);

  /**
   * setIsBusy and setBusy are both abstract, so a concrete subclass must implement each of them.
   */
  public abstract void setIsBusy(boolean isBusy);

    public abstract void setBusy(boolean busy);
}
