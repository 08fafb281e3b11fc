/*
 * Maps each list cell to a layout resource id and builds a view holder for that id.
 * getItemViewType picks the layout from the cell's class, and createViewHolder switches on the
 * same id. Ids with no branch here go to the parent adapter to build. Each holder built here gets
 * the adapter's callback for clicks.
 */
package app.workshop2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.garvovel.lasting.R
import ui.header.BaseHeaderCell
import app.databinding.BadgeLayoutBinding
import app.databinding.ListWithTitleBinding
import app.databinding.ItemBinding
import app.databinding.TitleBaseBinding
import app.databinding.BadgeSummaryBinding
import app.databinding.CellSessionWorkshopBinding
import app.workshops.cells.OnboardingWorkshopTitleCell
import app.workshops.cells.OnboardingWorkshopTextCell
import com.cyletix.lasting.workshops.cells.WorkshopLargeTitleCell
import com.cyletix.lasting.workshops.cells.WorkshopTitleCell
import com.cyletix.lasting.workshops.cells.WorkshopTextCell
import com.cyletix.lasting.workshops.cells.WorkshopDescriptionCell
import com.cyletix.lasting.workshops.cells.EmptyReservationCell
import com.cyletix.lasting.workshops.cells.WorkshopBannerCell
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell
import com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell
import com.cyletix.lasting.workshops.cells.WorkshopCell
import com.cyletix.lasting.session.cells.SessionWorkshopCell
import app.sections.EssentialsHolder
import app.ui.cells.CellClickListener
import app.chat.holder.BindingViewHolder
import app.cells.holders.CellClickHandler
import app.home.adapters.DiffCallback
import app.home.adapters.ComparisonListAdapter

/**
 * Maps the view models to different holders
 */
open class WorkshopAdapter : ComparisonListAdapter(DiffCallback(2)) {

    /**
     * Every item is cast to BaseHeaderCell, so any other item type throws here. The layout id
     * doubles as the view type. Branches are tried top to bottom and the first matching class
     * wins, so a cell class that extends another listed class must sit above it. Cells matching no
     * branch take the parent's view type.
     */
    final override fun getItemViewType(position: Int): Int =
        when (val cell = getItem(position) as BaseHeaderCell) {
            is OnboardingWorkshopTitleCell -> R.layout.cell_onboarding_workshop_title
            is OnboardingWorkshopTextCell -> R.layout.cell_onboarding_workshop_text
            is WorkshopLargeTitleCell -> R.layout.cell_workshop_large_title
            is WorkshopTitleCell -> R.layout.cell_workshop_title
            is WorkshopTextCell -> R.layout.cell_workshop_text
            is WorkshopDescriptionCell -> R.layout.cell_workshop_description
            is EmptyReservationCell -> R.layout.cell_empty_reservation
            is WorkshopBannerCell -> R.layout.cell_workshop_image_banner
            is WorkshopCategoryCell -> R.layout.cell_workshop_category
            is WorkshopCategorySectionCell -> R.layout.cell_workshop_category_section
            is WorkshopViewCategoryCell -> R.layout.cell_workshop_view_category
            is SessionWorkshopCell -> R.layout.cell_session_workshop
            is WorkshopCell -> R.layout.cell_workshop

            else -> super.getItemViewType(position)
        }

    /**
     * Only six layouts get their own holder here. The title, text, description, banner and
     * onboarding layouts reach the else branch, as does any other id.
     */
    final override fun createViewHolder(parent: RecyclerView, layout: Int): BindingViewHolder<*> =
        when (layout) {
            // An empty reservation uses the plain item binding in a click-listener holder. As in
            // each branch, it is inflated with attachToRoot false because RecyclerView attaches
            // the view itself.
            R.layout.cell_empty_reservation -> CellClickListener(
                ItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback
            )
            // The session workshop and view-category rows use CellClickHandler rather than
            // CellClickListener.
            R.layout.cell_session_workshop -> CellClickHandler(
                CellSessionWorkshopBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback
            )
            R.layout.cell_workshop -> CellClickListener(
                BadgeSummaryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback
            )
            R.layout.cell_workshop_category -> CellClickListener(
                BadgeLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback
            )
            // The category section inflates a titled list layout into an EssentialsHolder, so one
            // cell hosts a nested list.
            R.layout.cell_workshop_category_section -> EssentialsHolder(
                ListWithTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback
            )
            R.layout.cell_workshop_view_category -> CellClickHandler(
                TitleBaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback
            )
            else -> {
                // The parent adapter must know how to build each layout that falls through, or
                // creation fails there.
                super.createViewHolder(parent, layout)
            }
        }
}
