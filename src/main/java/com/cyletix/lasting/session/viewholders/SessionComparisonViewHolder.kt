/*
 * Adds no behaviour of its own; it only ties the comparison-answers binding to the shared
 * data-binding view holder for that cell type.
 */
package com.cyletix.lasting.session.viewholders

import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.databinding.CellComparisonAnswersLayoutBinding
import com.cyletix.lasting.session.cells.ComparisonAnswersCell

class SessionComparisonViewHolder(mBinding: CellComparisonAnswersLayoutBinding)
    : BaseDataBindingViewHolder<ComparisonAnswersCell>(mBinding)
