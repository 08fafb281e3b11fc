/*
 * Linear layout that data-binds the today's-conversation cell layout into itself once its own XML
 * inflation finishes, and declares two callback interfaces for the card's actions. The binding is
 * created only in onFinishInflate, so mBinding cannot be used before then.
 */
package com.cyletix.lasting.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ShimmerConversationBinding
import com.garvovel.lasting.R
import com.cyletix.lasting.main.cells.TodaysConversationCell

class TodaysConversationLayout(context: Context, attrs: AttributeSet?) : BaseLinearLayout<TodaysConversationCell, ShimmerConversationBinding>(
    context, attrs, 0, 0
) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // attachToRoot is true, so the inflated cell is added as a child of this layout instead of
        // being returned detached.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cell_todays_conversation,
            this,
            true
        )

    }

    /** The card's buttons (bound in cell_todays_conversation); HomeFragment implements it. */
    interface TodaysConversationListener {

        fun onPairNow()

        fun onViewMessages()

        fun onViewCoaching()

        fun onShowPremium()
    }

    interface ConversationActionListener {

        fun onConversationOpened()

        fun onConversationDismissed()

        fun onConversationRetried()

        fun onConversationClosed()
    }
}
