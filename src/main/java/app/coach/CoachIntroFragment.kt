/*
 * Shows an intro page built from plain strings rather than a CoachPage. content becomes the title,
 * nextButtonText becomes the action button's text, and subtitle is only saved and restored. The
 * caller sets the strings before the view is created. They survive recreation because
 * onSaveInstanceState writes them to the bundle and onCreateView reads them back. Taps either go
 * back or show the next intro page on the host.
 */
package app.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TitleTextBinding
import com.garvovel.lasting.R
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks

class CoachIntroFragment : CoachPageFragment() {

    lateinit var mBinding: TitleTextBinding
    var content: String? = ""
    var subtitle: String? = ""
    var nextButtonText: String? = null

    /**
     * Calling super also stores the page id when a page is set; the three strings use the same
     * keys that onCreateView reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("nextButtonText", nextButtonText)
        outState.putString("content", content)
        outState.putString("subtitle", subtitle)
    }

    companion object {
        val DEFAULT_STATE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coach_intro, container, false)
        // A restored bundle overwrites all three fields, and any missing key yields null, so
        // values set by the caller only survive on first creation.
        if (savedInstanceState != null) {
            nextButtonText = savedInstanceState.getString("nextButtonText")
            content = savedInstanceState.getString("content")
            subtitle = savedInstanceState.getString("subtitle")
        }
        mBinding.setTitle(content)
        // Click streams are throttled so quick double taps act only once
        mBinding.iconView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    coachActivity?.onBackPressed()
                }
        // The button text is applied only here, so changing nextButtonText later has no effect
        // until the view is created again.
        mBinding.actionView.titleText.text = (nextButtonText)
        mBinding.actionView.titleText.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    coachActivity?.showNextIntroPage()
                }

        return  mBinding.root
    }
}
