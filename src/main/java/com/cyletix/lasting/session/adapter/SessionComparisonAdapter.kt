/*
 * Lists ComparisonAnswersCell items through the data-binding base adapter, using a diff callback.
 */
package com.cyletix.lasting.session.adapter

import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseDataBindingAdapter
import com.cyletix.lasting.session.cells.ComparisonAnswersCell
import com.cyletix.lasting.session.utils.SessionComparisonDiffCallback

class SessionComparisonAdapter :
    BaseDataBindingAdapter<ComparisonAnswersCell>(SessionComparisonDiffCallback(), null) {

    /**
     * Every row returns the same layout id as its view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.cell_comparison_answers_layout
}
