/*
 * Fills the journey list's header row from one cell through data binding.
 */
package header

import androidx.recyclerview.widget.RecyclerView
import com.cyletix.lasting.databinding.CellSeriesJourneyHeaderBinding
import com.cyletix.lasting.journey.models.SeriesJourneyHeaderCell

/** Holder of the series journey's header row. */
class HeaderViewHolder(private val binding: CellSeriesJourneyHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: SeriesJourneyHeaderCell) {
        binding.setCell(cell)
        // Applies the new cell at once rather than on the next frame.
        binding.executePendingBindings()
    }
}
