package session.cell

import com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout.ComparisonGuidePreviewListener

/**
 * Holds only the listener for the comparison guide preview row.
 */
data class ComparisonGuidePreviewCell(val listener: ComparisonGuidePreviewListener)
