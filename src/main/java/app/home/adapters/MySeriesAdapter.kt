/*
 * Builds rows for UserSeriesCell and NoDataCell items: the first get a SeriesViewHolder wired to
 * the constructor's TrackCallback, the second a SeriesItemViewHolder wired to the base adapter's
 * listener.
 */
package app.home.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.TrackCallback
import app.chat.holder.BindingViewHolder
import app.databinding.DetailPanelBinding
import app.databinding.ListItemBinding
import app.home.cells2.NoDataCell
import app.home.cells2.UserSeriesCell
import app.series.view.SeriesItemViewHolder
import app.series.view.SeriesViewHolder
import com.garvovel.lasting.R
import ui.header.BaseHeaderCell

class MySeriesAdapter(private val mMySeriesListener: TrackCallback) :
    ComparisonListAdapter(DiffCallback(1), null) {

    override fun getItemViewType(position: Int): Int {
        // Any other cell gets view type 0, which createViewHolder passes to the base class.
        return when(getItem(position)) {
            is UserSeriesCell -> R.layout.cell_user_series
            is NoDataCell -> R.layout.cell_view_all_series
            else -> 0
        }
    }

    override fun createViewHolder(view: RecyclerView, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            R.layout.cell_user_series -> SeriesViewHolder(
                DetailPanelBinding.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                ),
                mMySeriesListener
            )
            // The base listener is passed as is, so this holder may receive null if none was set.
            R.layout.cell_view_all_series -> SeriesItemViewHolder(
                ListItemBinding.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                ),
                listener
            )
            else -> super.createViewHolder(view, viewType)
        }
    }
}
