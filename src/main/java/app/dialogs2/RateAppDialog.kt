/*
 * A dialog fragment that inflates the rate app layout with data binding, attaches a click handler
 * holding this fragment to its icon, title and subtitle views, and returns a platform AlertDialog
 * built around the layout root. Callers can set an optional RateCallback on it.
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
import app.databinding.SettingsRowBinding
import app.dialogs.ClickDispatcher
import org.koin.android.ext.android.inject

/**
 * 评分应用对话框。
 */
class RateAppDialog : DialogFragment() {

    lateinit var mBinding: SettingsRowBinding

    var listener: RateCallback? = null

    /**
     * Koin resolves the AnalyticsTracker the first time the Lazy's value is read, not when the
     * fragment is constructed.
     */
    val serviceLazy: Lazy<AnalyticsTracker> = inject()

    companion object {
        const val flag = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.rate_app_dialog,
            null,
            false,
            null
        )

        mBinding.iconView.setOnClickListener(AnswerClickCallback(this, 0))
        mBinding.titleView.setOnClickListener(ClickDispatcher(6, this))
        mBinding.subtitleView.setOnClickListener(AnswerClickCallback(this, 1))

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(mBinding.root)
        return builder.create()
    }


    interface RateCallback {
        fun onConfirm()
    }
}
