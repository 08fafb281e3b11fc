/*
 * Declares the single navigation action of the comparison guide preview: opening pairing from a
 * given origin.
 */
package com.cyletix.lasting.v2.presentation.routing

import com.cyletix.lasting.v2.presentation.core.Router

@Suppress("FunctionParameterNaming")
interface ComparisonGuidePreviewRouter : Router {
    fun showPairing(fromLocation: String)
}
