/*
 * A view holder with three layouts, chosen by constructor. The ItemDetailBinding layout (viewType
 * 1) gets a ProgressCallback as its view model. The BaseTitleIconBinding layout (0) and the
 * SingleTextBinding layout (2) each put a SwitchClickListener on their root view, built with the
 * binding, the value 5 or 6, and the listener. bind leaves layouts 0 and 1 to the base class. For
 * layout 2 it writes the retreat banner title followed by a white right-arrow icon.
 */
package app.series.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import app.callbacks.ProgressCallback
import app.chat.holder.BindingViewHolder
import app.dialogs.SwitchClickListener
import app.home.cells2.RetreatBannerCell
import com.cyletix.lasting.MainApplication
import app.databinding.BaseTitleIconBinding
import app.databinding.SingleTextBinding
import app.databinding.ItemDetailBinding
import com.garvovel.lasting.R
import formatting.TextFormatter
import listeners.ValueCallback
import ui.header.BaseHeaderCell
import util.DimensionUtils

class HomeNextUpCell : BindingViewHolder<BaseHeaderCell> {

    val viewType: Int

    constructor(binding: ItemDetailBinding, listener: ProgressCallback) : super(binding) {
        viewType = 1
        binding.setViewModel(listener)
    }

    constructor(binding: BaseTitleIconBinding, listener: ValueCallback<BaseHeaderCell>) : super(binding) {
        viewType = 0
        val clickListener = SwitchClickListener(binding, 5, listener)
        binding.root.setOnClickListener(clickListener)

    }

    constructor(binding: SingleTextBinding, listener: ValueCallback<BaseHeaderCell>) : super(binding) {
        viewType = 2
        val clickListener = SwitchClickListener(binding, 6, listener)
        binding.root.setOnClickListener(clickListener)
    }

    override fun bind(item: BaseHeaderCell) {

        when (viewType) {
            1 -> super.bind(item)
            0 -> super.bind(item)
            else -> {
                // Layout 2 requires a RetreatBannerCell; any other header cell type throws a
                // ClassCastException here.
                val cell = item as RetreatBannerCell
                super.bind(cell)
                val b = mBinding as SingleTextBinding
                // getDrawable can return null, and in that case the else branch shows the bare
                // title with no icon.
                var drawable: Drawable? = DimensionUtils.getDrawable(MainApplication.getContext(), R.drawable.ic_arrow_right_no_padding)
                var rowDetails = cell.retreatDetails

                if (drawable != null) {
                    // The four padding spaces give the icon room. For example, the title "Calm"
                    // becomes 8 characters, so text.lastIndex passes position 7, the last space,
                    // to withDrawable.
                    val text = rowDetails.homeTabContent.title + "    "
                    // The drawable is wrapped before setTint so that DrawableCompat can apply the
                    // white tint on older API levels.
                    drawable = DrawableCompat.wrap(drawable)
                    DrawableCompat.setTint(drawable, Color.WHITE)

                    /* Build spannable with text and drawable */
                    val spannableString = TextFormatter.withDrawable(text, drawable, text.lastIndex)

                    b.textView.setText(spannableString)
                } else {
                    b.textView.text = rowDetails.homeTabContent.title
                }
            }
        }
    }

    companion object {
        /**
         * Equals the viewType assigned by the BaseTitleIconBinding constructor.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
