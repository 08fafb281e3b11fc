package app.workshop2

import com.garvovel.lasting.R
import app.workshops.cells.WorkshopButtonCell
import adapter.ComparisonAdapter
import app.diff.DiffCallback

class WorkshopButtonAdapter :
    ComparisonAdapter<WorkshopButtonCell>(DiffCallback(2), null) {

    /**
     * Every item uses the same button layout, whatever its position.
     */
    override fun getItemLayout(position: Int): Int = R.layout.cell_workshop_button
}
