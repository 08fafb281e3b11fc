/*
 * Shows an intro screen whose content text and next-button label come from public fields set by
 * the caller. Those fields are written to the saved-state Bundle under fixed keys and read back in
 * onCreateView before initView binds them, so the text survives the fragment being recreated. The
 * next button asks the hosting CoachActivity for the following intro page.
 */
package com.cyletix.lasting.legacy.ui.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentCoachIntroBinding
import com.jakewharton.rxbinding3.view.clicks

import java.util.concurrent.TimeUnit

class CoachIntroFragment : CoachBaseFragment() {
    private lateinit var mBinding: FragmentCoachIntroBinding
    var nextButtonText: String? = null
    var content: String? = ""
    var subtitle: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate<FragmentCoachIntroBinding>(inflater, R.layout.fragment_coach_intro, container, false)
        // Restored values replace whatever the fields held, and a key missing from the Bundle
        // yields null.
        if (savedInstanceState != null) {
            nextButtonText = savedInstanceState.getString("nextButtonText")
            content = savedInstanceState.getString("content")
            subtitle = savedInstanceState.getString("subtitle")
        }

        initView()

        return mBinding.root
    }

    protected fun initView() {
        mBinding.setContent(content)

        mBinding.backButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { activity?.onBackPressed() }


        // This runs after the optional restore, so the label uses the restored text; a null value
        // leaves the button label empty.
        mBinding.nextButtonInclude!!.nextButton.text = nextButtonText
        mBinding.nextButtonInclude!!.nextButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { (activity as CoachActivity?)?.showNextIntroPage() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("nextButtonText", nextButtonText)
        outState.putString("content", content)
        outState.putString("subtitle", subtitle)

    }

    companion object {

        fun newInstance(): CoachIntroFragment {
            return CoachIntroFragment()
        }
    }
}
