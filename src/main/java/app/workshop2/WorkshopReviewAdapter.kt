/*
 * Adapter that gives every item the workshop review layout, with DiffCallback(3) and null passed
 * up.
 */
package app.workshop2

import com.garvovel.lasting.R
import app.workshops.cells.InfoModel
import app.home.adapters.ComparisonListAdapter
import app.diff.DiffCallback

class WorkshopReviewAdapter :
    ComparisonListAdapter(DiffCallback(3), null) {

    override fun getItemViewType(position: Int): Int = R.layout.cell_workshop_review
}
