package com.cyletix.lasting.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellTodaysConversationBinding
import com.cyletix.lasting.main.cells.TodaysConversationCell

class TodaysConversationLayout(context: Context, attrs: AttributeSet?) : BaseLinearLayout<TodaysConversationCell, CellTodaysConversationBinding>(
    context, attrs, 0, 0
) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The binding is assigned only after inflation from XML finishes, so mBinding cannot be
        // used before onFinishInflate has run.
        mBinding = CellTodaysConversationBinding.inflate(
            LayoutInflater.from(context),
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
