/*
 * Maps each cell in the workshop list to a layout resource id and builds the matching data-binding
 * view holder for it. RecyclerView first calls getItemViewType, and the layout id it returns comes
 * back as the viewType of onCreateViewHolder, so the layout ids in both when blocks must stay in
 * step. Every holder built here receives the inherited mBaseItemClickedListener. Layout ids
 * without a branch here go to the base adapter's onCreateViewHolder.
 */
package com.cyletix.lasting.workshops.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseDataBindingAdapter
import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.databinding.CellEmptyReservationBinding
import com.cyletix.lasting.databinding.CellSessionWorkshopBinding
import com.cyletix.lasting.databinding.CellWorkshopBinding
import com.cyletix.lasting.databinding.CellWorkshopCategoryBinding
import com.cyletix.lasting.databinding.CellWorkshopCategorySectionBinding
import com.cyletix.lasting.databinding.CellWorkshopViewCategoryBinding
import com.cyletix.lasting.session.cells.SessionWorkshopCell
import com.cyletix.lasting.session.viewholders.SessionWorkshopViewHolder
import com.cyletix.lasting.workshops.cells.BaseWorkshopCell
import com.cyletix.lasting.workshops.cells.EmptyReservationCell
import com.cyletix.lasting.workshops.cells.WorkshopBannerCell
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell
import com.cyletix.lasting.workshops.cells.WorkshopDescriptionCell
import com.cyletix.lasting.workshops.cells.WorkshopLargeTitleCell
import com.cyletix.lasting.workshops.cells.WorkshopTextCell
import com.cyletix.lasting.workshops.cells.WorkshopTitleCell
import com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell
import com.cyletix.lasting.workshops.utils.WorkshopDiffCallback
import com.cyletix.lasting.workshops.viewholders.EmptyWorkshopReservationViewHolder
import com.cyletix.lasting.workshops.viewholders.WorkshopCategorySectionViewHolder
import com.cyletix.lasting.workshops.viewholders.WorkshopCategoryViewHolder
import com.cyletix.lasting.workshops.viewholders.WorkshopViewCategoryViewHolder
import com.cyletix.lasting.workshops.viewholders.WorkshopViewHolder

/**
 * WorkshopAdapter displays workshops in a list format.
 * Extends BaseDataBindingAdapter for common adapter functionality.
 */
class WorkshopAdapter : BaseDataBindingAdapter<BaseWorkshopCell>(WorkshopDiffCallback()) {

    /**
     * The is checks run top to bottom, so if one listed cell class extends another, the earlier
     * branch wins. Any other BaseWorkshopCell falls to cell_workshop. Five of these ids have no
     * branch in onCreateViewHolder: large title, title, text, description and banner. For example,
     * a WorkshopBannerCell yields cell_workshop_banner, and its holder then comes from
     * super.onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WorkshopLargeTitleCell -> R.layout.cell_workshop_large_title
            is WorkshopTitleCell -> R.layout.cell_workshop_title
            is WorkshopTextCell -> R.layout.cell_workshop_text
            is WorkshopDescriptionCell -> R.layout.cell_workshop_description
            is EmptyReservationCell -> R.layout.cell_empty_reservation
            is WorkshopBannerCell -> R.layout.cell_workshop_banner
            is WorkshopCategoryCell -> R.layout.cell_workshop_category
            is WorkshopCategorySectionCell -> R.layout.cell_workshop_category_section
            is WorkshopViewCategoryCell -> R.layout.cell_workshop_view_category
            is SessionWorkshopCell -> R.layout.cell_session_workshop
            else -> R.layout.cell_workshop
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingViewHolder<BaseWorkshopCell> {
        // Each branch inflates with attachToRoot false because RecyclerView attaches the item view
        // itself. Attaching it here would give the view a parent twice, and adding it again would
        // throw.
        return when (viewType) {
            R.layout.cell_workshop -> {
                val binding = CellWorkshopBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The cast only changes the static type. The cell later bound to this holder is
                // whatever getItemViewType mapped to cell_workshop, which includes any
                // BaseWorkshopCell subclass not listed there.
                WorkshopViewHolder(binding, mBaseItemClickedListener) as BaseDataBindingViewHolder<BaseWorkshopCell>
            }

            R.layout.cell_workshop_category -> {
                val binding = CellWorkshopCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WorkshopCategoryViewHolder(binding, mBaseItemClickedListener) as BaseDataBindingViewHolder<BaseWorkshopCell>
            }

            R.layout.cell_workshop_category_section -> {
                val binding = CellWorkshopCategorySectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WorkshopCategorySectionViewHolder(
                    binding,
                    mBaseItemClickedListener
                ) as BaseDataBindingViewHolder<BaseWorkshopCell>
            }

            R.layout.cell_workshop_view_category -> {
                val binding = CellWorkshopViewCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WorkshopViewCategoryViewHolder(binding, mBaseItemClickedListener) as BaseDataBindingViewHolder<BaseWorkshopCell>
            }

            R.layout.cell_session_workshop -> {
                val binding = CellSessionWorkshopBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The holder comes from the session package, so SessionWorkshopCell items can sit
                // in this workshop list alongside the workshop cells.
                SessionWorkshopViewHolder(binding, mBaseItemClickedListener) as BaseDataBindingViewHolder<BaseWorkshopCell>
            }

            R.layout.cell_empty_reservation -> {
                val binding = CellEmptyReservationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyWorkshopReservationViewHolder(
                    binding,
                    mBaseItemClickedListener
                ) as BaseDataBindingViewHolder<BaseWorkshopCell>
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

}
