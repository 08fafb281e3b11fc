/*
 * Chat cell holding one date string; equal strings make equal cells.
 */
package app.chat.cell

data class DateDelimiterCell(
    val dateString: String
) : ChatCell()
