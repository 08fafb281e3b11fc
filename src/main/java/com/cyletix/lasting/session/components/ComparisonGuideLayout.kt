/*
 * View for a ComparisonGuideCell that inflates BaseItemBinding into itself and keeps it in the
 * inherited mBinding. It also declares two listener interfaces that a host can implement, one for
 * the comparison card and one for the guide. The binding is created in init, so it exists as soon
 * as the constructor returns, without waiting for onFinishInflate.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.base.BindingLinearLayout
import session.cell.ComparisonGuideCell
import app.databinding.BaseItemBinding

class ComparisonGuideLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingLinearLayout<ComparisonGuideCell, BaseItemBinding>(context, attrs, 0, 0) {

    /** What the comparison card of the completed-session screen reports. */
    interface OnComparisonGuideListener {
        fun onMenuClicked()
        fun onViewComparisonClicked()
        fun onInvitePartnerClicked()
        fun onAddNamesClicked()
        fun onSharingClicked(share: Boolean)
        fun onPreview()
    }

    interface ComparisonGuideListener {
        fun onGuidePrimaryAction()
        fun onGuideSkip()
        fun onGuideBack()
        fun onGuideDismiss()
        fun onGuideToggled(isChecked: Boolean)
    }

    init {
        // Passing true as the last argument attaches the inflated root as a child of this layout,
        // so no separate addView call is needed.
        val binding: BaseItemBinding = BaseItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding = binding
    }
}
