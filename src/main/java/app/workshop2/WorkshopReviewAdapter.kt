package app.workshop2

import com.garvovel.lasting.R
import app.workshops.cells.InfoModel
import adapter.ComparisonAdapter
import app.diff.DiffCallback

class WorkshopReviewAdapter :
    ComparisonAdapter<InfoModel>(DiffCallback(3), null) {

    /**
     * Every item uses the same review layout, whatever its position.
     */
    override fun getItemLayout(position: Int): Int = R.layout.cell_workshop_review
}
