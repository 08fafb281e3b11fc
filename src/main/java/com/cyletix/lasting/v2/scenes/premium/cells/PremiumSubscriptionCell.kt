/*
 * Holds one subscription option for a list row: its product details, whether it is selected, a
 * most-popular flag, and the listener told about plan choices.
 */
package com.cyletix.lasting.v2.scenes.premium.cells

import com.android.billingclient.api.SkuDetails
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton

data class PremiumSubscriptionCell(val listener: PremiumSubscriptionButton.PlanSelectionListener,
                                   val skuDetails: SkuDetails,
                                   var isSelected: Boolean,
                                   val isMostPopular: Boolean)
