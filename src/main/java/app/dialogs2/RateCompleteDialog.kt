/*
 * A dialog fragment for the rate complete layout, inflated with data binding and placed in a
 * platform AlertDialog. Its image view and text view each get a click handler that holds this
 * fragment. DialogHelper shows it with cancelling turned off.
 */
package app.dialogs2

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsTracker
import com.garvovel.lasting.R
import app.databinding.ImageTextBaseBinding
import app.dialogs.ClickDispatcher
import app.dialogs.ClickListener
import org.koin.android.ext.android.inject

/**
 * 评分完成对话框。
 */
class RateCompleteDialog : DialogFragment() {

    lateinit var mBinding: ImageTextBaseBinding

    /**
     * Koin resolves the AnalyticsTracker lazily, only when serviceLazy's value is first read.
     */
    val serviceLazy: Lazy<AnalyticsTracker> = inject()

    companion object {
        const val flag = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.rate_app_complete_dialog,
            null,
            false,
            null
        )

        mBinding.imageView.setOnClickListener(ClickListener(9, this))
        mBinding.textView.setOnClickListener(ClickDispatcher(5, this))

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(mBinding.root)
        return builder.create()
    }
}
