/*
 * Drives the home screen list: getItemViewType maps each cell's class to a layout resource id, and
 * createViewHolder switches on that same id to build a holder from an inflated binding and one
 * listener. The layout id serves as the matching key between the two methods, so a new cell type
 * needs an entry in both. The six constructor listeners and mTodaysConversation each feed one row
 * kind, while both banners use the base adapter's listener. Cells matching no branch, and unknown
 * view types, are passed to the base class.
 */
package app.home.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.callback.Callback2
import app.callbacks.ItemCallback
import app.callbacks.PlaybackCallback
import app.callbacks.ProgressCallback
import app.callbacks.RangeCallback
import app.callbacks.TrackCallback
import app.callbacks.VisibilityCallback
import app.chat.holder.BindingViewHolder
import app.databinding.BaseShimmerBinding
import app.databinding.BaseTitleIconBinding
import app.databinding.ItemDetailBinding
import app.databinding.ShimmerBindingBase
import app.databinding.ShimmerListBinding
import app.databinding.ShimmerListBinding5
import app.databinding.ShimmerListBinding7
import app.databinding.ShimmerListBinding8
import app.databinding.SingleTextBinding
import app.home.cells.CrossSellBannerCell
import app.home.cells2.FeaturedWorkshopsCell
import app.home.cells2.HomeNextUpSessionCell
import app.home.cells2.MyRemindersCell
import app.home.cells2.MyUserSeriesCell
import app.home.cells2.MyWorkshopsCell
import app.home.cells2.PlaceholderCell
import app.home.cells2.RetreatBannerCell
import app.home.cells2.SafetyFeatureCell
import app.home.cells2.TodaysConversationCell
import app.sections.MyItemsHolder
import app.series.view.HomeFeaturedCell
import app.series.view.HomeNextUpCell
import app.series.view.HomeSeriesCell
import app.series.view.RateAppCell
import com.garvovel.lasting.R

/**
 * Each constructor listener is handed to exactly one view type's holder in createViewHolder.
 */
class HomeCellsAdapter(
    private val mHomeNextUpListener: ProgressCallback,
    private val mRateAppListener: Callback2,
    private val mMySeriesListener: TrackCallback,
    private val mFeaturedWorkshopsListener: PlaybackCallback,
    private val mMyWorkshopsListener: RangeCallback,
    private val mMyRemindersListener: ItemCallback
) : ComparisonListAdapter(DiffCallback()) {

    /**
     * Must be assigned before a TodaysConversationCell's holder is created; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mTodaysConversation: VisibilityCallback

    override fun getItemViewType(position: Int): Int {
        // Type checks run in order and the first match wins; for example a MyRemindersCell yields
        // cell_my_reminders, which createViewHolder turns into a MyItemsHolder with
        // mMyRemindersListener.
        return if (getItem(position) is TodaysConversationCell) R.layout.cell_todays_conversation
        else if (getItem(position) is RetreatBannerCell) R.layout.cell_retreat_banner
        else when (getItem(position)) {
            is HomeNextUpSessionCell -> R.layout.cell_home_next_up_session_new
            is PlaceholderCell -> R.layout.cell_home_rate_app
            is FeaturedWorkshopsCell -> R.layout.cell_featured_workshops
            is MyUserSeriesCell -> R.layout.cell_my_series
            is MyWorkshopsCell -> R.layout.cell_my_workshops
            is MyRemindersCell -> R.layout.cell_my_reminders
            is CrossSellBannerCell -> R.layout.cell_cross_sell_banner
            is SafetyFeatureCell -> R.layout.cell_safety_feature
            else -> super.getItemViewType(position)
        }
    }

    override fun createViewHolder(view: RecyclerView, viewType: Int): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(view.context)
        return when (viewType) {
            // Both banners use the base adapter's listener, which the fragment sets before the list
            // is shown. Retreat and cross-sell banners share HomeNextUpCell with the next-up
            // session, bound to different layouts.
            R.layout.cell_retreat_banner -> HomeNextUpCell(
                SingleTextBinding.inflate(inflater, view, false),
                listener!!
            )
            R.layout.cell_cross_sell_banner -> HomeNextUpCell(
                BaseTitleIconBinding.inflate(inflater, view, false),
                listener!!
            )
            // HomeSeriesCell here receives the VisibilityCallback assigned after construction
            // rather than a constructor argument.
            R.layout.cell_todays_conversation -> HomeSeriesCell(
                ShimmerBindingBase.inflate(inflater, view, false),
                mTodaysConversation
            )
            R.layout.cell_home_next_up_session_new -> HomeNextUpCell(
                ItemDetailBinding.inflate(inflater, view, false),
                mHomeNextUpListener
            )
            // HomeFeaturedCell serves both my series and featured workshops; only the binding
            // class and listener differ.
            R.layout.cell_my_series -> HomeFeaturedCell(
                ShimmerListBinding8.inflate(inflater, view, false),
                mMySeriesListener
            )
            // Reached for PlaceholderCell items, which getItemViewType maps to the rate-app
            // layout.
            R.layout.cell_home_rate_app -> RateAppCell(
                BaseShimmerBinding.inflate(inflater, view, false),
                mRateAppListener
            )
            R.layout.cell_featured_workshops -> HomeFeaturedCell(
                ShimmerListBinding5.inflate(inflater, view, false),
                mFeaturedWorkshopsListener
            )
            // MyItemsHolder likewise serves both my workshops and my reminders, each with its own
            // binding and listener.
            R.layout.cell_my_workshops -> MyItemsHolder(
                ShimmerListBinding.inflate(
                    inflater,
                    view,
                    false
                ), mMyWorkshopsListener
            )
            R.layout.cell_my_reminders -> MyItemsHolder(
                ShimmerListBinding7.inflate(inflater, view, false),
                mMyRemindersListener
            )
            else -> super.createViewHolder(view, viewType)
        }
    }
}
