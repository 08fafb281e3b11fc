package com.cyletix.lasting.v2.common.base.vm

import com.android.billingclient.api.SkuDetails
import com.cyletix.lasting.MainApplication
import com.garvovel.lasting.R
import extensions.getSubscriptionMonths

/** The plan's length as a label: "1 month" or "3 months", from the product's billing period. */
fun displayPeriod(skuDetails: SkuDetails): String = MainApplication.getContext().getString(
    if (skuDetails.getSubscriptionMonths() == 3) R.string.months_3_label else R.string.months_1_label
)

/** The price's unit as a label: "per month" or "per 3 months", from the product's billing period. */
fun displayUserPeriod(skuDetails: SkuDetails): String = MainApplication.getContext().getString(
    if (skuDetails.getSubscriptionMonths() == 3) R.string.users_per_3_months_label else R.string.users_per_month_label
)
