/*
 * Header cell holding three nullable strings, compared by value as a data class.
 */
package series.header

import ui.header.BaseHeaderCell

data class SeriesJourneyHeaderCell(
    val title: String?,
    val subTitle: String?,
    val version: String?
) :
    BaseHeaderCell()
