/*
 * Inflates a SpaceBinding into this layout when inflation finishes and stores it as mBinding, so
 * any cell bound later has a binding to render into.
 */
package com.cyletix.lasting.v2.scenes.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.session.cells.SessionInfoBannerCell
import app.databinding.SpaceBinding
import app.ui.base.BindingLinearLayout

class SessionInfoBannerLayout(context: Context, attrs: AttributeSet?)
    : BindingLinearLayout<SessionInfoBannerCell, SpaceBinding>(context, attrs, 0, 0) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        val inflater = LayoutInflater.from(context)
        val binding = SpaceBinding.inflate(inflater, this, true)
        mBinding = binding
    }
}
