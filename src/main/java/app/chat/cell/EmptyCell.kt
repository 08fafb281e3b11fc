/*
 * Chat cell with no data; not a data class, so equality is identity.
 */
package app.chat.cell

class EmptyCell : ChatCell()
