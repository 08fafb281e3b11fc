/*
 * Linear layout that inflates the dialog header binding into itself when it is built. It also
 * declares callbacks for banner dismissal, timer end and action clicks.
 */
package com.cyletix.lasting.home.components

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.DialogHeaderBinding
import app.home.cells.HomeBannerTimerCell
import app.ui.base.BindingLinearLayout

class HomeBannerTimerLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingLinearLayout<HomeBannerTimerCell, DialogHeaderBinding>(context, attrs, 0, 0) {

    interface HomeBannerListener {
        fun onBannerDismissed()
        fun onTimerFinished()
        fun onActionClick(actionUrl: String?)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var eventTimer: CountDownTimer

    init {
        // attachToParent true adds the inflated views as children of this layout.
        mBinding =
            DialogHeaderBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }
}
