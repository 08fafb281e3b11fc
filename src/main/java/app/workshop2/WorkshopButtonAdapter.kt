/*
 * Adapter that gives every item the workshop button layout, whatever the item, with
 * DiffCallback(2) and null passed up.
 */
package app.workshop2

import com.garvovel.lasting.R
import app.workshops.cells.WorkshopButtonCell
import app.home.adapters.ComparisonListAdapter
import app.diff.DiffCallback

class WorkshopButtonAdapter :
    ComparisonListAdapter(DiffCallback(2), null) {

    override fun getItemViewType(position: Int): Int = R.layout.cell_workshop_button
}
