/*
 * Base for session fragments that share a title-row layout whose title acts as a button that moves
 * the host through results. On attach it keeps the activity as host when it is a SessionActivity
 * and tells it of the attachment, and it gives any activity a white, light status bar. The view
 * labels the title by asking the host whether more results remain. When the view is torn down, the
 * host reconfigures its results header.
 */
package app.session.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TitleRowBinding
import app.ui.base2.BaseFragment
import util.TextFormatter
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.lasting.R
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks

abstract class SessionFragmentBase : BaseFragment() {
    protected lateinit var mBinding: TitleRowBinding
    protected var host: SessionBaseActivity? = null


    final override fun onDestroyView() {
        super.onDestroyView()
        if (host != null) {
            host!!.configureResultsHeader()
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            host = context
            context.onFragmentAttached()
        }
        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.white);
            TextFormatter.setLightStatusBar(context);
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate<TitleRowBinding>(
            inflater, R.layout.fragment_session_series_goals_page_1,
            container, false
        )
        // Clicks within 500 ms of the first are dropped, so a quick double tap advances the
        // results only once.
        mBinding.actionBar.titleText.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (host != null) {
                    host!!.advanceResults()
                }
            }
        // With no host the title keeps its layout default; otherwise it reads Next while more
        // results remain and Finish on the last one.
        if (host != null) {
            val showMore = host!!.hasMoreResults()
            if (showMore) {
                mBinding.actionBar.setTitle(getString(R.string.next))
            } else {
                mBinding.actionBar.setTitle(getString(R.string.finish))
            }
        }
        return mBinding.root
    }

    companion object {
        val DEFAULT_INDEX = 0
    }
}
