package com.cyletix.lasting.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BaseLayout
import databinding.CellTodaysConversationBinding
import models.TodaysConversationModel

class TodaysConversationLayout(context: Context, attrs: AttributeSet?) : BaseLayout<TodaysConversationModel, CellTodaysConversationBinding>(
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

    interface ConversationActionListener {

        fun onConversationOpened()

        fun onConversationDismissed()

        fun onConversationRetried()

        fun onConversationClosed()
    }
}
