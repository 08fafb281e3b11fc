/*
 * Holds one plan's SkuDetails, its selection listener and flags; mutable isSelected still counts
 * in equals.
 */
package app.premium.cell

import com.android.billingclient.api.SkuDetails
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton

data class PremiumPlanCell(
    val listener: PremiumSubscriptionButton.PlanSelectionListener,
    val skuDetails: SkuDetails,
    var isSelected: Boolean,
    val isMostPopular: Boolean
)
