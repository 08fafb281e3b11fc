/*
 * Abstract base on BaseHeaderCell that the chat cell types here extend.
 */
package app.chat.cell

import ui.header.BaseHeaderCell

abstract class ChatCell : BaseHeaderCell()
