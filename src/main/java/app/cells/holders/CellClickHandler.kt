/*
 * Turns taps on four kinds of header-list cells into callbacks that carry the cell's bound model.
 * Each public constructor tags the holder with a private type code and registers it as the click
 * listener of the binding's root view. onClick switches on that code, casts the held binding back
 * to the matching type and reads its model. It passes the model to the listener only when the
 * listener and model are non-null and any per-type condition holds.
 */
package app.cells.holders

import android.view.View
import androidx.databinding.ViewDataBinding
import app.chat.holder.BindingViewHolder
import app.databinding.AvatarBinding
import app.databinding.SelectionBinding
import app.databinding.TitleBaseBinding
import com.cyletix.lasting.databinding.CellSessionWorkshopBinding
import listeners.ValueCallback
import ui.header.BaseHeaderCell

/**
 * Private, so every instance comes from a typed constructor, which keeps cellType and the
 * binding's concrete class in step; each cast in onClick relies on that pairing.
 */
class CellClickHandler private constructor(private val cellType : Int,
                                           binding: ViewDataBinding,
                                           private val clickListener: ValueCallback<Any>?
) : BindingViewHolder<BaseHeaderCell>(binding), View.OnClickListener {

    constructor(viewBinding: CellSessionWorkshopBinding,
                clickListener: ValueCallback<Any>?) : this(CELL_SESSION_WORKSHOP,
                                                           viewBinding,
                                                           clickListener) {
        // Registered in the body, after the primary constructor has stored cellType and the
        // listener, so a tap anywhere on the row reaches onClick.
        viewBinding.root.setOnClickListener(this)
    }

    constructor(viewBinding: SelectionBinding,
                clickListener: ValueCallback<Any>?) : this(CELL_SELECTION,
                                                           viewBinding,
                                                           clickListener) {
        viewBinding.root.setOnClickListener(this)
    }

    constructor(viewBinding: AvatarBinding,
                clickListener: ValueCallback<Any>?) : this(CELL_AVATAR,
                                                           viewBinding,
                                                           clickListener) {
        viewBinding.root.setOnClickListener(this)
    }

    constructor(viewBinding: TitleBaseBinding,
                clickListener: ValueCallback<Any>?) : this(CELL_TITLE,
                                                           viewBinding,
                                                           clickListener) {
        viewBinding.root.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (cellType) {
            CELL_SESSION_WORKSHOP -> {
                val primaryWorkshop = (mBinding as CellSessionWorkshopBinding).cell
                // isLoading is set before the callback, so later taps are ignored until something
                // clears the flag; setCell rebinds the changed model so the view can show the
                // loading state.
                if (clickListener != null && primaryWorkshop != null && !primaryWorkshop.isLoading) {
                    primaryWorkshop.isLoading = true
                    (mBinding as CellSessionWorkshopBinding).setCell(primaryWorkshop)
                    clickListener.onData(primaryWorkshop)
                }
            }
            CELL_SELECTION -> {
                val selectionView = (mBinding as SelectionBinding).selection
                if (selectionView != null && clickListener != null) {
                    clickListener.onData(selectionView)
                }
            }
            CELL_AVATAR -> {
                val avatarModel = (mBinding as AvatarBinding).mModel
                // Locked avatars are not forwarded, so tapping one does nothing.
                if (clickListener != null && avatarModel != null && avatarModel.keyConcept.isUnlocked) {
                    clickListener.onData(avatarModel)
                }
            }
            CELL_TITLE -> {
                val titleBaseModel = (mBinding as TitleBaseBinding).viewModel
                if (clickListener != null && titleBaseModel != null) {
                    clickListener.onData(titleBaseModel)
                }
            }
        }
    }

    companion object {
        private const val CELL_SESSION_WORKSHOP  : Int = 0
        private const val CELL_SELECTION         : Int = 1
        private const val CELL_AVATAR            : Int = 2
        private const val CELL_TITLE             : Int = 3
    }
}
