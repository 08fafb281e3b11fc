/*
 * Shows a final thank-you dialog, built from a data-binding layout inside a platform AlertDialog,
 * with an analytics tracker injected by Koin. The done button records a "Rating Modal Action"
 * event before dismissing. The close button dismisses without tracking. The dialog takes no
 * listener or arguments, so newInstance only constructs the fragment.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.RateAppCompleteDialogBinding
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject

class RateAppCompleteDialog : DialogFragment() {
    /**
     * Koin's inject resolves lazily, on first access, which here is the done button's click. A
     * missing binding therefore shows up only then.
     */
    private val analyticsTracker: AnalyticsTracking by inject()

    private lateinit var mBinding: RateAppCompleteDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.rate_app_complete_dialog, null, false)

        mBinding.closeButton.setOnClickListener { dismiss() }
        mBinding.buttonDone.setOnClickListener {
            // The map's pairs are passed as a list in insertion order: Step, then Variant.
            analyticsTracker.trackEvent(
                "Rating Modal Action",
                mapOf(
                    "Step" to "Close",
                    "Variant" to "1-step full-screen",
                ).toList()
            )

            dismiss()
        }

        val builder =
            AlertDialog.Builder(activity)
        builder.setView(mBinding.root)

        return builder.create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): RateAppCompleteDialog {
            return RateAppCompleteDialog()
        }

        @JvmField
        val TAG: String = RateAppCompleteDialog::class.java.simpleName
    }
}
