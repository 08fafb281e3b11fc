/*
 * Supplies two data-binding adapters that fill a TextView from a SkuDetails, one through
 * displayPeriod and one through displayUserPeriod, and @JvmStatic exposes them as static methods
 * for the generated binding code.
 */
package com.cyletix.lasting.v2.scenes.premium.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.android.billingclient.api.SkuDetails
import com.cyletix.lasting.v2.common.base.vm.displayPeriod
import com.cyletix.lasting.v2.common.base.vm.displayUserPeriod

class PremiumViewBinding {

    companion object {

        @BindingAdapter("subscriptionPeriod")
        @JvmStatic
        fun setSubscriptionPeriod(textView: TextView, skuDetails: SkuDetails?) {
            // A null SkuDetails leaves the earlier text in place.
            skuDetails?.let {
                textView.text = displayPeriod(it)
            }
        }

        @BindingAdapter("subscriptionLength")
        @JvmStatic
        fun setSubscriptionLength(textView: TextView, skuDetails: SkuDetails?) {
            skuDetails?.let {
                textView.text = displayUserPeriod(it)
            }
        }
    }
}
