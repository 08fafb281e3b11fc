/*
 * Wraps an optional SafetyCalloutBanner in a cell that is compared by value, with null allowed.
 */
package app.home.cells2

import app.remoteconfig.data.SafetyCalloutBanner
import ui.header.BaseHeaderCell

data class SafetyFeatureCell(
    val callout: SafetyCalloutBanner?,
) : BaseHeaderCell()
