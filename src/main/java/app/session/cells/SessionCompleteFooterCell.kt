package app.session.cells

import com.cyletix.lasting.v2.scenes.session.components.SessionCompleteFooterLayout.FooterListener

/**
 * Footer cell for the session complete screen.
 */
data class SessionCompleteFooterCell(
    val listener: FooterListener
)
