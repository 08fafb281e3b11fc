/*
 * Holds only the listener that a comparison guide preview layout calls back.
 */
package com.cyletix.lasting.session.cells

import com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout

data class ComparisonGuidePreviewCell(
    val listener: ComparisonGuidePreviewLayout.ComparisonGuidePreviewListener
)
