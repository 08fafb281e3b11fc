/*
 * Shows a bottom sheet with an optional title, a description and up to two buttons, each visible
 * only when its text is non-blank. newInstance only stores the values in fields, because no view
 * exists yet. onCreateView inflates the binding and replays those fields through the setters. The
 * setters write straight to mBinding, so they may be called only after onCreateView has run.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyletix.lasting.databinding.DialogUpdateDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvovel.lasting.R

/**
 * Values may be set before the view exists; onCreateView pushes them into the layout. A sheet the
 * system re-created has none of them (its primary action is the no-op default), so it closes at once.
 */
class UpdateDialog : BottomSheetDialogFragment() {
    /**
     * The secondary action defaults to UnitAction here, an object distinct from
     * UpdateDialogNoopSecondary, which is the field's own default.
     */
    companion object UpdateDialogFactory {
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
    /**
     * onCreateView compares this field by identity with UpdateDialogNoopPrimary to tell a sheet
     * that never received an action.
     */
    var primaryAction: (() -> Unit) = UpdateDialogNoopPrimary

    var secondaryButtonText: String? = null
    var secondaryAction: (() -> Unit) =
        UpdateDialogNoopSecondary

    private lateinit var mBinding: DialogUpdateDialogBinding

    fun setDescription(text: String) {
        description = text
        mBinding.description.text = text
    }

    /**
     * Null or blank text, e.g. "  ", hides the button, and the fields are updated either way so a
     * later onCreateView replays the same state. A click only runs the function and does not
     * dismiss the sheet.
     */
    fun setPrimaryButton(text: String?, function: (() -> Unit)) {
        primaryButtonText = text
        primaryAction = function
        if (text == null || text.isBlank()) {
            mBinding.updateButton.visibility = View.GONE
        } else {
            mBinding.updateButton.visibility = View.VISIBLE
            mBinding.updateButton.text = text
            mBinding.updateButton.setOnClickListener {
                function()
            }
        }
    }

    fun setSecondaryButton(text: String?, function: (() -> Unit)) {
        secondaryButtonText = text
        secondaryAction = function

        if (text == null || text.isBlank()) {
            mBinding.cancelButton.visibility = View.GONE
        } else {
            mBinding.cancelButton.visibility = View.VISIBLE
            mBinding.cancelButton.text = text

            mBinding.cancelButton.setOnClickListener {
                function()
            }
        }
    }

    fun setTitle(text: String?) {
        title = text
        if (text == null || text.isBlank()) {
            mBinding.title.visibility = View.GONE
        } else {
            mBinding.title.visibility = View.VISIBLE
            mBinding.title.text = text
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogUpdateDialogBinding.inflate(inflater)
        // Checked before any setter runs, so a sheet without an action closes without binding any
        // text.
        if (primaryAction === UpdateDialogNoopPrimary) return mBinding.root.also { dismiss() }
        setTitle(title)
        setDescription(description)
        setPrimaryButton(primaryButtonText, primaryAction)
        setSecondaryButton(secondaryButtonText, secondaryAction)
        return mBinding.root
    }
}
