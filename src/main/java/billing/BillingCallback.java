/*
 * Forwards billing listener events to the static handlers of CommonBaseBillingViewModel, always
 * passing the view model supplied at construction.
 */
package billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import billingapi.BillingListener;
import billingapi.BillingOutcome;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;

import java.util.List;

public final class BillingCallback implements BillingListener {
  /**
   * 0 routes purchase updates to the subscription handler; any other value routes them to the
   * in-app handler.
   */
  public final int mode;
  public final CommonBaseBillingViewModel viewModel;
  public BillingCallback(CommonBaseBillingViewModel viewModel,int mode){
    this.mode = mode;
    this.viewModel = viewModel;
  }

  @Override
  public final void onBillingError(@NonNull BillingOutcome billingResult, @Nullable String debugMessage) {
    // Errors go to onPurchaseConsumed whatever the mode, with the debug message passed through
    // even when null.
    CommonBaseBillingViewModel.onPurchaseConsumed(viewModel,billingResult,debugMessage);
  }

  @Override
  public final void onPurchasesUpdated(@NonNull BillingOutcome billingResult, @Nullable List purchases) {
    switch (mode){
      case 0:
        CommonBaseBillingViewModel.onSubscriptionPurchasesQueried(viewModel,billingResult,purchases);
        break;
      default:
        CommonBaseBillingViewModel.onInAppPurchasesQueried(viewModel,billingResult,purchases);
    }
  }
}
