package cells

import android.view.Gravity
import ui.header.BaseHeaderCell

/**
 * A line of text in a workshop list (cell_workshop_large_title); the binding reads [text] and
 * [gravity] as fields.
 */
data class KeyConceptListCallback(
    @JvmField val text: String,
    @JvmField val gravity: Int = Gravity.CENTER
) : BaseHeaderCell()
