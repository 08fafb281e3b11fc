/*
 * Shows a results page whose single button advances the session's results. The button reads next
 * while more results remain and finish on the last one. The host becomes the listener in onAttach
 * only when it is a SessionActivity. onAttach runs before onCreateView, so the label is known when
 * the view is built, and onResume asks the host to set up the results header again.
 */
package app.session.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.IncludeBinding
import util.TextFormatter
import app.ui.base2.BaseFragment
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.lasting.R
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks

class SeriesGoalsPageFragment : BaseFragment() {

    var listener: SessionBaseActivity? = null

    override fun onResume() {
        super.onResume()
        listener?.configureResultsHeader()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other hosts leave listener null, so the button gets no label and its clicks do nothing.
        if (context is SessionActivity) {
            listener = context
            context.configureResultsHeader()
        }
        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: IncludeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_session_series_goals_page_2,
            container,
            false
        )

        // Taps within 500 ms of each other count once.
        binding.nextButton.titleText.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            (listener)?.advanceResults()
        }

        (listener)?.let { l ->
            if (l.hasMoreResults()) {
                binding.nextButton.setTitle(getString(R.string.next))
            } else {
                binding.nextButton.setTitle(getString(R.string.finish))
            }
        }

        return binding.root
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
