/*
 * Shows workshop banners in one of two styles chosen by mode: 0 gives the featured banner layout,
 * any other value the my-workshop banner layout, both built as WorkshopBannerVariantViewHolder
 * with the base listener. A ViewAllWorkshopsCell is recognised before mode is consulted, so it
 * gets the same view-all holder in either style. Other cells and view types fall through to the
 * base class.
 */
package app.home.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.chat.holder.BindingViewHolder
import androidx.databinding.DataBindingUtil
import app.databinding.BannerCardBinding
import app.databinding.CellViewAllWorkshopsBinding
import app.home.cells2.ViewAllWorkshopsCell
import app.series.view.ItemViewHolder
import listeners.ValueCallback
import app.databinding.ProgressBinding
import app.workshops.cells.HostedWorkshopCell
import com.garvovel.lasting.R
import workshop.banner.WorkshopBannerVariantViewHolder

class WorkshopBannerAdapter(private val mode: Int) : ComparisonListAdapter(DiffCallback(2)) {

    override fun getItemViewType(position: Int): Int {
        if (getItem(position) is ViewAllWorkshopsCell) return R.layout.cell_view_all_workshops
        return when(mode) {
            0 -> {
                if(getItem(position) is HostedWorkshopCell) R.layout.cell_featured_workshop_banner else super.getItemViewType(
                    position
                )
            }
            else -> {
                // For example with mode 1, a HostedWorkshopCell yields cell_my_workshop_banner and
                // a ProgressBinding-backed holder.
                if (getItem(position) is HostedWorkshopCell) R.layout.cell_my_workshop_banner else super.getItemViewType(position)
            }
        }
    }

    override fun createViewHolder(view: RecyclerView, viewType: Int): BindingViewHolder<*> {
        // Here the view type itself is the layout inflated through DataBindingUtil. The cast lets
        // a null listener through; a non-null listener that is not a ValueCallback throws
        // ClassCastException.
        if (viewType == R.layout.cell_view_all_workshops) return ItemViewHolder(
            DataBindingUtil.inflate<CellViewAllWorkshopsBinding>(LayoutInflater.from(view.context), viewType, view, false),
            listener as ValueCallback<Any?>?
        )
        return when(mode) {
            0 -> {
                when (viewType) {
                    R.layout.cell_featured_workshop_banner -> WorkshopBannerVariantViewHolder(
                        BannerCardBinding.inflate(LayoutInflater.from(view.context), view, false),
                        listener
                    )
                    else -> super.createViewHolder(view, viewType)
                }
            }
            else -> {
                when (viewType) {
                    R.layout.cell_my_workshop_banner -> WorkshopBannerVariantViewHolder(
                        ProgressBinding.inflate(LayoutInflater.from(view.context), view, false),
                        listener
                    )
                    else -> super.createViewHolder(view, viewType)
                }

            }
        }
    }
}
