/*
 * Abstract binding holder for a purchase screen with a toolbar, an icon, a timer label and an
 * action button. It carries a SkuDetails, a RetreatDetails and two boolean flags, all set through
 * abstract setters that the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;

import app.remoteconfig.data.RetreatDetails;

public abstract class PurchaseBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final AppCompatImageView iconView;

  /**
   * Included layout bindings, both here and for the toolbar.
   */
  public final LabelBinding timerLayout;

  public final TextView actionButton;

  public final CloseToolbarBinding toolbar;

  public SkuDetails skuDetails;

  public boolean flagOne;

  public RetreatDetails viewModel;

  public boolean flagTwo;

  public PurchaseBinding(Object bindingComponent, View root, LinearLayout container,
      AppCompatImageView iconView, LabelBinding timerLayout, TextView actionButton, CloseToolbarBinding toolbar) {
    // One local field slot is reserved for an observable value tracked by the subclass.
    super(bindingComponent, root, 1);
    this.container = container;
    this.iconView = iconView;
    this.timerLayout = timerLayout;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

  public abstract void setShowBanner(boolean showBanner);

  public abstract void setShowTimer(boolean showTimer);

  public abstract void setSkuDetails(SkuDetails skuDetails);

  public abstract void setViewModel(RetreatDetails viewModel);
}
