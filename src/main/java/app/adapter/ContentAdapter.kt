/*
 * Turns a list of cell models into RecyclerView rows, using each row's layout resource ID as its
 * view type. getItemViewType picks the layout from the item's class. createViewHolder then
 * inflates that layout's binding and wraps it in a holder that gets the adapter's callback or
 * listener. Both methods must list the same layouts. A type returned by getItemViewType with no
 * branch in createViewHolder, as for the explore heading and section title, falls through to the
 * base class. Diffing of list updates is handed to ListDiffCallback through the base class.
 */
package app.adapter

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.ComparisonListAdapter
import app.cells.holders.CellClickHandler
import app.chat.holder.BindingViewHolder
import app.databinding.ChipBinding
import app.databinding.ContentBaseBinding
import app.databinding.CourseCardBinding
import app.databinding.CellEssentialsBinding
import app.databinding.SeriesListBinding2
import app.databinding.SessionCountBinding
import app.databinding.SessionTagsBinding
import app.databinding.CellOnDemandWorkshopsContainerBinding
import app.databinding.ShimmerSeriesBinding
import app.databinding.TopicItemBinding
import app.databinding.TopicPillsBinding
import app.databinding.TopicShimmerListBinding
import app.databinding.CellUpcomingWorkshopsContainerBinding
import app.list.ListDiffCallback
import app.sections.ContentHolder
import app.sections.CellCallbackHolder
import app.sections.EssentialsHolder
import app.sections.MyItemsHolder
import app.sections.TopicsHolder
import app.sections.UpcomingWorkshopsHolder
import app.ui.cells.CellClickListener
import app.workshops.cells.HostedWorkshopCell
import com.garvovel.lasting.R
import model.TopicsContainerCell
import model.AllTopicsContainerCell
import model.ClassTopicCell
import model.ClassesTopicsContainerCell
import model.ContentTypeContainerCell
import model.ExploreHeadingCell
import model.MeditationCell
import model.MeditationsContainerCell
import model.OnDemandWorkshopsCell
import model.SeriesContainerCell
import model.SessionCell
import model.TopicCell
import model.UpcomingWorkshopsCell
import ui.header.TitleHeaderCell
import workshop.banner.WorkshopBannerVariantViewHolder

/**
 * Comparing old and new lists is done by the base ComparisonListAdapter with the diff callback
 * passed here; this class only adds the mapping from cell class to layout and holder.
 */
class ContentAdapter : ComparisonListAdapter(diffCallback = ListDiffCallback(0)) {
    /**
     * Each branch inflates without attaching to parent, since RecyclerView adds the row itself.
     * Parent is still passed so the inflated root gets the right layout params.
     */
    override fun createViewHolder(parent: RecyclerView, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            R.layout.cell_topic_pill -> {
                CellClickHandler(DataBindingUtil.inflate<ChipBinding>(LayoutInflater.from(parent.context), R.layout.cell_topic_pill, parent, false), callback)
            }

            R.layout.cell_explore_series -> {
                CellClickListener(DataBindingUtil.inflate<SessionCountBinding>(LayoutInflater.from(parent.context), R.layout.cell_explore_series, parent, false), callback)
            }

            R.layout.cell_essentials -> {
                EssentialsHolder(CellEssentialsBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)

            }

            R.layout.cell_popular_topics_container -> {
                // callback!! makes a set callback a precondition for this container and the
                // all-topics one: if it is null when such a row is created, a NullPointerException
                // is thrown.
                TopicsHolder(DataBindingUtil.inflate<SeriesListBinding2>(LayoutInflater.from(parent.context), R.layout.cell_popular_topics_container, parent, false), callback!!)
            }

            R.layout.cell_classes_topics_container -> {
                // The classes-topics container takes listener instead of callback, and also
                // asserts that it is non-null.
                ContentHolder(DataBindingUtil.inflate<TopicPillsBinding>(LayoutInflater.from(parent.context), R.layout.cell_classes_topics_container, parent, false), listener!!)
            }

            R.layout.cell_all_topics_container -> {
                // Shares TopicsHolder with the popular-topics container but inflates a different
                // layout and binding, so both containers reuse one holder class.
                TopicsHolder(DataBindingUtil.inflate<TopicShimmerListBinding>(LayoutInflater.from(parent.context), R.layout.cell_all_topics_container, parent, false), callback!!)
            }

            R.layout.cell_topic_row -> {
                CellClickListener(DataBindingUtil.inflate<TopicItemBinding>(LayoutInflater.from(parent.context), R.layout.cell_topic_row, parent, false), callback)
            }

            R.layout.cell_content_type_container -> {
                CellCallbackHolder(DataBindingUtil.inflate<SessionTagsBinding>(LayoutInflater.from(parent.context), R.layout.cell_content_type_container, parent, false), listener)
            }

            R.layout.cell_upcoming_workshops_container -> {
                UpcomingWorkshopsHolder(CellUpcomingWorkshopsContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
            }

            R.layout.cell_on_demand_workshops_container -> {
                // On-demand workshops reuse UpcomingWorkshopsHolder, but with their own container
                // binding.
                UpcomingWorkshopsHolder(CellOnDemandWorkshopsContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
            }
            R.layout.cell_meditations_container -> {
                MyItemsHolder(DataBindingUtil.inflate<ShimmerSeriesBinding>(LayoutInflater.from(parent.context), R.layout.cell_meditations_container, parent, false), callback)
            }

            R.layout.cell_meditation -> {
                CellClickListener(DataBindingUtil.inflate<CourseCardBinding>(LayoutInflater.from(parent.context), R.layout.cell_meditation, parent, false), callback)
            }

            R.layout.cell_carousel_workshop_banner -> {
                // The hosted-workshop banner is the only row built from ContentBaseBinding, and
                // like the content-type container it takes listener rather than callback.
                WorkshopBannerVariantViewHolder(DataBindingUtil.inflate<ContentBaseBinding>(LayoutInflater.from(parent.context), R.layout.cell_carousel_workshop_banner, parent, false), listener)
            }
            else -> {
                // Reached for cell_explore_heading, cell_section_title and any view type the base
                // class itself returns from getItemViewType.
                super.createViewHolder(parent, viewType)
            }

        }
    }

    /**
     * Maps the item's runtime class to a layout ID, and the first matching is-branch wins: if one
     * cell class extends another listed below it, the earlier branch decides its layout. Items of
     * any other class keep the base class's view type, which createViewHolder then also hands back
     * to super.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ExploreHeadingCell -> R.layout.cell_explore_heading
            is TopicsContainerCell -> R.layout.cell_popular_topics_container
            is ClassTopicCell -> R.layout.cell_topic_pill
            is ContentTypeContainerCell -> R.layout.cell_content_type_container
            is SeriesContainerCell -> R.layout.cell_essentials
            is SessionCell -> R.layout.cell_explore_series
            is UpcomingWorkshopsCell -> R.layout.cell_upcoming_workshops_container
            is OnDemandWorkshopsCell -> R.layout.cell_on_demand_workshops_container
            is MeditationsContainerCell -> R.layout.cell_meditations_container
            is MeditationCell -> R.layout.cell_meditation
            is AllTopicsContainerCell -> R.layout.cell_all_topics_container
            is TopicCell -> R.layout.cell_topic_row
            is ClassesTopicsContainerCell -> R.layout.cell_classes_topics_container
            is HostedWorkshopCell -> R.layout.cell_carousel_workshop_banner
            is TitleHeaderCell -> R.layout.cell_section_title
            else -> super.getItemViewType(position)
        }
    }
}
