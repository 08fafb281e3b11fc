/*
 * Shows the My Data screen: an about text with a tappable privacy policy link, an export
 * description that includes the user's email, and a button to request an export. The email is
 * requested as soon as the view exists. It arrives through onUserEmailFetched, while the export
 * runs through generateExport and reports back via showLoading, setError and
 * onUserDataExportInitiated.
 */
package com.cyletix.lasting.my_data.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.databinding.FragmentMyDataBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.createBoldText
import com.cyletix.lasting.extensions.createTappableText
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.my_data.MyDataViewModel

class MyDataFragment :
    BaseViewModelFragment<FragmentMyDataBinding, MyDataViewModel>(),
    MyDataViewModel.ReactionListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = super.onCreateView(inflater, container, savedInstanceState).also {
        // Because of also, the request is made only after the base class has built the view, so
        // the binding exists when onUserEmailFetched writes to it.
        mViewModel.getUserEmail()
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_my_data

    override fun onCreateViewModel(): MyDataViewModel = MyDataViewModel(this)

    override fun onInitialize() {
        super.onInitialize()
        mBinding.headerLayout.setShowHeader(true)
        (mBinding.headerLayout.root as Header).let { header ->
            header.hideProgressBar()
            header.showBackButton()
            header.setLightHeaderTheme()
        }
        setupAboutSection()
        setupExportSection()
    }

    private fun setupAboutSection() {
        // The privacy policy label inside the description is shown in orange, and the lambda runs
        // when that part is tapped.
        mBinding.aboutMyDataDescription.text = getString(R.string.about_my_data_desc_label).createTappableText(
            R.color.orange,
            getString(R.string.privacy_policy_label),
        ) {
            if (context.isAvailable()) {
                context?.browse("http://www.example-app.example/privacy-policy")
            }
        }

        // Without LinkMovementMethod the clickable span gets no taps. The transparent highlight
        // hides the box that would flash over it when tapped.
        mBinding.aboutMyDataDescription.highlightColor = Color.TRANSPARENT
        mBinding.aboutMyDataDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupExportSection() {
        mBinding.generateExportButton.setOnClickListener {
            mViewModel.generateExport()
        }
    }

    override fun setError(message: String?) {
        if (context.isAvailable() && activity.isAvailable()) {
            // requireActivity throws if the fragment is detached, which is why the isAvailable
            // checks come first.
            requireActivity().runOnUiThread {
                AlertPopup.showAlert(context, null, message)
            }
        }
    }

    override fun showLoading(isVisible: Boolean) {
        if (context.isAvailable() && activity.isAvailable()) {
            requireActivity().runOnUiThread {
                mBinding.showProgress = isVisible
            }
        }
    }

    override fun onUserEmailFetched(email: String?) {
        // On a null or empty email the description keeps the text set in the layout.
        if (!email.isNullOrEmpty()) {
            // The email is filled into the string resource, and then that same email substring is
            // made bold.
            mBinding.exportMyDataDescription.text = getString(R.string.export_my_data_desc_label, email).createBoldText(email)
        }
    }

    override fun onUserDataExportInitiated(email: String?) {
        if (context.isAvailable() && activity.isAvailable()) {
            requireActivity().runOnUiThread {
                // The dialog is given the email the export was started for.
                AlertPopup.showCustomExportDialog(context, email)
            }
        }
    }
}
