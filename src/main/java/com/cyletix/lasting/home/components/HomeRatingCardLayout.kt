/*
 * Inflates the rating card into this layout and wraps it in a RatingCardBinding. Each bind routes
 * the card's two taps to the cell's listener.
 */
package com.cyletix.lasting.home.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.RatingCardBinding
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.home.cells.HomeRatingCell

/**
 * The rating card: its text rates the app, its close button cancels.
 */
class HomeRatingCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRe: Int = 0
) : BaseLinearLayout<HomeRatingCell, RatingCardBinding>(context, attrs, defStyle, defStyleRe) {

    init {
        // attachToRoot is false and addView follows, so the binding wraps the inflated child
        // rather than this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_home_rating_card, this, false)
        addView(view)
        mBinding = RatingCardBinding(null, view)
    }

    override fun bind(cell: HomeRatingCell) {
        super.bind(cell)
        // The listeners capture this cell, so rebinding the view replaces them with the new cell's
        // listener.
        mBinding.titleView.setOnClickListener { cell.homeRatingListener.onRateLasting() }
        mBinding.iconView.setOnClickListener { cell.homeRatingListener.onCancelRating() }
    }
}
