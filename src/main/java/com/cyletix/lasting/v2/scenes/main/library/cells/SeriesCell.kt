/*
 * Data class wrapping one Series, outside BaseReminderCell; equality follows that series.
 */
package com.cyletix.lasting.v2.scenes.main.library.cells

import com.cyletix.lasting.data.series.Series

data class SeriesCell(val series: Series)
