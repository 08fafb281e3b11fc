/*
 * Journey list holder whose item view is the SeriesJourneyCell itself.
 */
package journey

import android.content.Context
import com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell

class SeriesJourneyViewHolder(val context: Context, val cell: SeriesJourneyCell) : JourneyViewHolder(cell)
