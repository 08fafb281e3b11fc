package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ContentCardBinding3
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvovel.lasting.R

/**
 * Values may be set before the view exists; onCreateView pushes them into the layout.
 */
class UpdateDialog : BottomSheetDialogFragment() {
    companion object UpdateDialogFactory {
        /**
         * Fields are only stored here, because the binding does not exist until onCreateView.
         */
        fun newInstance(
            title: String? = null,
            descriptionText: String,
            primaryButtonText: String? = null,
            primaryActionEvent: (() -> Unit),
            secondaryButtonText: String? = null,
            secondaryActionEvent: (() -> Unit) = UnitAction,
        ): UpdateDialog {
            return UpdateDialog().apply {
                this.title = title

                description = descriptionText

                this.primaryButtonText = primaryButtonText
                this.primaryAction = primaryActionEvent

                this.secondaryButtonText = secondaryButtonText
                this.secondaryAction = secondaryActionEvent
            }
        }
    }

    private var title: String? = null
    private var description: String = ""
    var primaryButtonText: String? = null
    var primaryAction: (() -> Unit) = UpdateDialogNoopPrimary

    var secondaryButtonText: String? = null
    var secondaryAction: (() -> Unit) =
        UpdateDialogNoopSecondary

    private lateinit var mBinding: ContentCardBinding3

    /**
     * Setters use mBinding, so they must only run after onCreateView; earlier access throws.
     */
    fun setDescription(text: String) {
        description = text
        mBinding.descriptionView.text = text
    }

    fun setPrimaryButton(text: String?, function: (() -> Unit)) {
        primaryButtonText = text
        primaryAction = function
        // A null or blank label hides the button, but the action is still stored.
        if (text == null || text.isBlank()) {
            mBinding.primaryButton.visibility = View.GONE
        } else {
            mBinding.primaryButton.visibility = View.VISIBLE
            mBinding.primaryButton.text = text
            // Clicking runs the action without dismissing the sheet.
            mBinding.primaryButton.setOnClickListener {
                function()
            }
        }
    }

    fun setSecondaryButton(text: String?, function: (() -> Unit)) {
        secondaryButtonText = text
        secondaryAction = function

        if (text == null || text.isBlank()) {
            mBinding.secondaryButton.visibility = View.GONE
        } else {
            mBinding.secondaryButton.visibility = View.VISIBLE
            mBinding.secondaryButton.text = text

            mBinding.secondaryButton.setOnClickListener {
                function()
            }
        }
    }

    fun setTitle(text: String?) {
        title = text
        if (text == null || text.isBlank()) {
            mBinding.titleView.visibility = View.GONE
        } else {
            mBinding.titleView.visibility = View.VISIBLE
            mBinding.titleView.text = text
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding must be inflated before the setters, which all write to it.
        mBinding = ContentCardBinding3.inflate(inflater)
        setTitle(title)
        setDescription(description)
        setPrimaryButton(primaryButtonText, primaryAction)
        setSecondaryButton(secondaryButtonText, secondaryAction)
        return mBinding.root
    }
}
