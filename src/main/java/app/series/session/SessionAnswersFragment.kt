/*
 * Shows a session's answers under a header, taken from a sticky SessionSummary event. onCreateView
 * reads the summary into fields, removes the event, sets up the header and keeps the inflater and
 * the content container. onResume then builds a new answers section from those fields each time
 * and swaps it into the container in place of the previous one.
 */
package app.series.session

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewHolderBindingBase
import app.session.cells.SessionResultsContentCell
import app.ui.base2.BaseFragment
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.ui.session.SessionResultsAnswersSection
import com.garvovel.lasting.R
import org.greenrobot.eventbus.EventBus
import util.TextFormatter
import session.summary.SessionSummary

/**
 * Shows the answers from a sticky SessionSummary event. activity is finished when that summary has no
 * answers.
 */
class SessionAnswersFragment : BaseFragment() {

    private lateinit var binding: ViewHolderBindingBase
    var inflater: LayoutInflater? = null
    var contentContainer: LinearLayout? = null
    /**
     * The section added by the last onResume, kept so the next onResume can remove it first.
     */
    private var addedAnswersSection: View? = null

    //data
    var title: String? = null
    var subtitle: String? = null
    var body: String? = null
    var sessionAnswers: SessionAnswers? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The status bar calls are made only when context is an Activity.
        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Inflated with attachToRoot false, so contentContainer only supplies layout params; the
        // view is added explicitly below.
        val sessionAnswersSection =
            inflater?.inflate(
                R.layout.session_results_answers_section,
                contentContainer,
                false
            ) as SessionResultsAnswersSection

        val subtitle = subtitle
        val body = body
        // If subtitle or body is null, the content view is hidden. If both are non-blank, it is
        // bound. If either is blank, it is left as inflated.
        if (subtitle == null || body == null) {
            sessionAnswersSection.contentView.visibility = View.GONE
        } else if (!subtitle.isBlank() && !body.isBlank()) {
            sessionAnswersSection.contentView.bindItem(SessionResultsContentCell(subtitle, body))
        }
        sessionAnswers?.let { sessionAnswersSection.setSessionAnswers(it) }
        // Removing the old section first keeps a single section in the container however often the
        // fragment resumes.
        addedAnswersSection?.let { contentContainer?.removeView(it) }
        contentContainer?.addView(sessionAnswersSection)
        addedAnswersSection = sessionAnswersSection
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_comparison_details,
            container,
            false
        )
        val view = binding.root
        //load session Answers
        val sessionSummary = EventBus.getDefault().getStickyEvent(SessionSummary::class.java)
        if (sessionSummary != null) {
            title = sessionSummary.headerTitle
            subtitle = sessionSummary.title
            body = sessionSummary.description
            sessionAnswers = sessionSummary.sessionAnswers
            // The instance passed is fetched again, so removal targets the current sticky
            // SessionSummary.
            EventBus.getDefault().removeStickyEvent(EventBus.getDefault().getStickyEvent(SessionSummary::class.java))
        }
        val header = binding.mHolder.root as Header
        header.setTitle(title)
        header.hideProgressBar()
        header.refreshBackButtonIcon()
        header.setLightHeaderTheme(false)
        binding.mHolder.setEnabled(true)
        // Without answers there is nothing to list, so activity is finished.
        if (sessionAnswers == null) {
            if (activity != null) {
                activity?.finish()
            }
        }

        // Looked up last. onResume, which runs after this, depends on both this and inflater.
        contentContainer = view.findViewById(R.id.content_layout)
        return view
    }
}
