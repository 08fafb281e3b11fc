/*
 * A linear layout that inflates the series recommendation cell through data binding and keeps the
 * binding for its SeriesCardItem. SeriesSelectionListener is the callback type for a chosen
 * series.
 */
package app.recommendation

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.CardItemBinding
import app.series.SeriesCardItem
import app.ui.base.BindingLinearLayout
import com.garvovel.lasting.R

class SeriesRecommendationView(context: Context) : BindingLinearLayout<SeriesCardItem, CardItemBinding>(context, null, 0, 0) {
    interface SeriesSelectionListener { fun onSeriesSelected(series: SeriesCardItem) }

    init {
        val layoutInflater = LayoutInflater.from(getContext())
        // Passing attachToRoot as true adds the inflated cell as a child of this layout.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.cell_series_recommendation, this, true)
    }
}
