/*
 * Asks the user whether to leave a review, in a data-binding layout inside a platform AlertDialog,
 * and logs the answer to the injected analytics tracker. The no button logs a Close step and
 * dismisses. The yes button logs a Leave a Review step, calls onRateApp, then dismisses. The close
 * icon dismisses without logging. The listener comes only from newInstance or setListener, with no
 * lookup of the host.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.RateAppDialogBinding
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject

class RateAppDialog : DialogFragment() {
    private val analyticsTracker: AnalyticsTracking by inject()

    private lateinit var mBinding: RateAppDialogBinding
    /**
     * This is a plain field, not stored in the fragment's arguments, so it holds only what
     * newInstance or setListener set on this instance.
     */
    private var mListener: OnRateAppClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.rate_app_dialog, null, false)

        mBinding.closeButton.setOnClickListener { dismiss() }
        mBinding.buttonNotReally.setOnClickListener {
            analyticsTracker.trackEvent(
                "Rating Modal Action",
                mapOf(
                    "Step" to "Close",
                    "Variant" to "1-step full-screen",
                ).toList()
            )

            dismiss()
        }
        mBinding.buttonYes.setOnClickListener {
            analyticsTracker.trackEvent(
                "Rating Modal Action",
                mapOf(
                    "Step" to "Leave a Review",
                    "Variant" to "1-step full-screen",
                ).toList()
            )

            // With a null listener, the Leave a Review event is still logged and the dialog still
            // closes. The listener runs before dismiss.
            mListener?.onRateApp()
            dismiss()
        }

        val builder =
            AlertDialog.Builder(activity)
        builder.setView(mBinding.root)

        return builder.create()
    }

    fun setListener(listener: OnRateAppClickListener?) {
        mListener = listener
    }

    interface OnRateAppClickListener {
        fun onRateApp()
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OnRateAppClickListener?): RateAppDialog {
            val dialog = RateAppDialog()
            dialog.setListener(listener)
            return dialog
        }

        @JvmField
        val TAG: String = RateAppDialog::class.java.simpleName
    }
}
