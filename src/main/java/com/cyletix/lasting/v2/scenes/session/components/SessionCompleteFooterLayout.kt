/*
 * Hosts the session-complete footer: once the view hierarchy is inflated it inflates a
 * ToggleCardBinding into itself and keeps it as mBinding. A caller then hands over a
 * FooterListener, which is wrapped in a SessionCompleteFooterCell and bound.
 */
package com.cyletix.lasting.v2.scenes.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.session.cells.SessionCompleteFooterCell
import app.databinding.ToggleCardBinding
import app.ui.base.BindingLinearLayout

class SessionCompleteFooterLayout(context: Context, attrs: AttributeSet?)
    : BindingLinearLayout<SessionCompleteFooterCell, ToggleCardBinding>(context, attrs, 0, 0) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        val inflater = LayoutInflater.from(context)
        // Attaches to this layout and must run before any bindItem call, because mBinding is set
        // here.
        val binding = ToggleCardBinding.inflate(inflater, this, true)
        mBinding = binding
    }

    /** Routes the footer's play-next and exit taps to [listener]. */
    fun setListener(listener: FooterListener) {
        // Each call builds a new cell, so the most recent listener is the one bound.
        bindItem(SessionCompleteFooterCell(listener))
    }

    interface FooterListener {
        fun onPlayNextClicked()
        fun onExitClicked()
    }
}
