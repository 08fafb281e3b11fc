/*
 * Shows a bottom sheet with an optional title, a description and up to two optional buttons.
 * newInstance only stores texts and callbacks in public fields; onCreateView inflates the binding
 * and replays each field through its setter, and each setter both records the value and updates
 * the view. Because the setters write to the lateinit mBinding, calling any of them before
 * onCreateView throws UninitializedPropertyAccessException. Null or blank text hides the title or
 * the matching button instead of showing an empty view.
 */
package com.cyletix.lasting.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.DialogUpdateDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UpdateBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var mBinding: DialogUpdateDialogBinding
    var titleText: String? = null
    var descriptionText: String = ""
    var primaryActionText: String? = null
    var secondaryActionText: String? = null
    var primaryActionEvent: () -> Unit = {}
    var secondaryActionEvent: () -> Unit = {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogUpdateDialogBinding.inflate(inflater)
        // Each setter reads only its own field, so these four calls can run in any order.
        setText(titleText)
        setDescription(descriptionText)
        setPrimaryAction(primaryActionText, primaryActionEvent)
        setSecondaryAction(secondaryActionText, secondaryActionEvent)
        return mBinding.root
    }
    fun setText(text: String?) {
        titleText = text
        // For example, a title of "  " is still stored in titleText but hides the view, because
        // isNullOrBlank treats whitespace-only text as blank.
        if (text.isNullOrBlank()) {
            mBinding.title.visibility = View.GONE
        } else {
            mBinding.title.visibility = View.VISIBLE
            mBinding.title.setText(text)
        }
    }
    /**
     * The default argument calls getString, which needs the fragment attached to a context;
     * newInstance always passes a description, so the default only applies to direct calls.
     */
    fun setDescription(text: String = getString(R.string.update_available_desc)) {
        descriptionText = text
        mBinding.description.setText(text)
    }
    fun setPrimaryAction(text: String?, function: () -> Unit) {
        primaryActionText = text
        primaryActionEvent = function
        // A blank text hides the button but keeps any earlier click listener; the new callback is
        // still stored for the next onCreateView.
        if (text.isNullOrBlank()) {
            mBinding.updateButton.visibility = View.GONE
        } else {
            mBinding.updateButton.visibility = View.VISIBLE
            mBinding.updateButton.setText(text)
            // The listener only runs the callback and does not dismiss the sheet, so the callback
            // must close it if that is wanted.
            mBinding.updateButton.setOnClickListener { function() }
        }
    }
    fun setSecondaryAction(text: String?, function: () -> Unit) {
        secondaryActionText = text
        secondaryActionEvent = function
        if (text.isNullOrBlank()) {
            mBinding.cancelButton.visibility = View.GONE
        } else {
            mBinding.cancelButton.visibility = View.VISIBLE
            mBinding.cancelButton.setText(text)
            mBinding.cancelButton.setOnClickListener { function() }
        }
    }
    companion object {
        /**
         * descriptionText and primaryActionEvent have no defaults and must be passed; every value
         * is kept in fields, not in the arguments Bundle.
         */
        @JvmStatic fun newInstance(
            titleText: String? = null, descriptionText: String,
            primaryActionText: String? = null, primaryActionEvent: () -> Unit,
            secondaryActionText: String? = null, secondaryActionEvent: () -> Unit = {}
        ) = UpdateBottomSheetDialog().apply {
            this.titleText = titleText
            this.descriptionText = descriptionText
            this.primaryActionText = primaryActionText
            this.primaryActionEvent = primaryActionEvent
            this.secondaryActionText = secondaryActionText
            this.secondaryActionEvent = secondaryActionEvent
        }
    }
}
