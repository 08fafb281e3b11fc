/*
 * Holds an optional toggle listener and the shared state; both have defaults, so the cell can be
 * built with no arguments.
 */
package session.cell

import com.cyletix.lasting.session.components.ShareSessionToggleLayout

data class ShareSessionToggleCell(val listener: ShareSessionToggleLayout.ShareToggleListener? = null,
                       val isUserSessionShared: Boolean = false) {

}
