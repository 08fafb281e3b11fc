/*
 * Inflates a coach content page, binds the page held by the base class into the layout, and wires
 * two taps to the host activity. Tapping the image goes back, and tapping the next button's title
 * shows the next page. The host is reached through the coachActivity field that CoachPageFragment
 * sets on attach.
 */
package app.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CoachPageBindingBase
import com.garvovel.lasting.R
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks

class CoachContentFragment : CoachPageFragment() {

    lateinit var mBinding: CoachPageBindingBase

    companion object {
        val DEFAULT_STATE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coach_content, container, false)
        // Click streams are throttled so quick double taps act only once
        mBinding.imageView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // coachActivity stays null until attach, and also when the host is not a
                    // CoachActivity; taps then do nothing.
                    if (coachActivity != null) {
                        coachActivity!!.onBackPressed()
                    }
                }
        mBinding.nextButton.titleText.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (coachActivity != null) {
                        coachActivity!!.showNextPage()
                    }
                }
        // The page is bound only if it was set before the view was created.
        if (coachPage != null) {
            mBinding.coachPage = coachPage
        }
        return mBinding.root
    }
}
