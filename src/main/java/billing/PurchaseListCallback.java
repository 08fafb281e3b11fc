/*
 * Routes SKU details results to the subscription or in-app handler of CommonBaseBillingViewModel,
 * passing both stored callbacks along with the billing result and the SKU list.
 */
package billing;

import androidx.annotation.NonNull;

import billingapi.BillingOutcome;
import billingapi.SkuDetailsListener;

import callbacks.BinaryCallback;
import callbacks.UnaryCallback;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;

import java.util.ArrayList;

public final class PurchaseListCallback implements SkuDetailsListener {
  public final BinaryCallback callback;
  /**
   * 0 selects the subscription handler; any other value selects the in-app handler.
   */
  public final int mode;
  /**
   * Passed to the handlers as their first argument, ahead of callback.
   */
  public final UnaryCallback viewModel;

  public PurchaseListCallback(UnaryCallback viewModel,BinaryCallback callback,int mode){
    this.mode = mode;
    this.viewModel = viewModel;
    this.callback = callback;
  }
  @Override
  public final void dispatch(@NonNull BillingOutcome billingResult,  ArrayList skuDetails) {
    switch (mode){
      case 0:
        CommonBaseBillingViewModel.onSubscriptionSkuDetailsResult(viewModel,callback,billingResult,skuDetails);
        break;
      default:
        CommonBaseBillingViewModel.onInAppSkuDetailsResult(viewModel,callback,billingResult,skuDetails);
    }

  }
}
