package app.recommendation

import android.content.Context
import android.view.LayoutInflater
import app.databinding.CellSeriesRecommendationBinding
import app.series.SeriesCardItem
import app.ui.base.BindingLinearLayout

class SeriesRecommendationView(context: Context) : BindingLinearLayout<SeriesCardItem, CellSeriesRecommendationBinding>(context, null, 0, 0) {
    interface SeriesSelectionListener { fun onSeriesSelected(series: SeriesCardItem) }

    init {
        val layoutInflater = LayoutInflater.from(getContext())
        // attachToRoot is true, so the cell layout becomes a child of this view.
        mBinding = CellSeriesRecommendationBinding.inflate(layoutInflater, this, true)
    }
}
