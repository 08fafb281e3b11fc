/*
 * Callback that receives a content type cell for a chat event.
 */
package ui.event

import model.ContentTypeCell

interface ChatEventListener {
    fun onEvent(cell: ContentTypeCell)
}
