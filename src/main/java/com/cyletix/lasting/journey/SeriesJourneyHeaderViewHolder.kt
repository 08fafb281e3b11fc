/*
 * Adds nothing beyond passing the header binding to BaseDataBindingViewHolder, typed for
 * SeriesJourneyHeaderCell items.
 */
package com.cyletix.lasting.journey

import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.databinding.CellSeriesJourneyHeaderBinding
import com.cyletix.lasting.journey.models.SeriesJourneyHeaderCell

class SeriesJourneyHeaderViewHolder(mBinding:CellSeriesJourneyHeaderBinding) : BaseDataBindingViewHolder<SeriesJourneyHeaderCell>(mBinding)
