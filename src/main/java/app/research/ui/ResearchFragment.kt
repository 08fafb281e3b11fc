/*
 * Shows a session's research citations on a full-screen view. On creation it inflates the layout
 * and takes the sticky Session posted on the default EventBus. It then writes the citations into
 * the label, each followed by a blank line. That sticky event must be posted before this fragment
 * builds its view; if none is found, the host activity is finished. The included Header shows only
 * a close button, which triggers back navigation.
 */
package app.research.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base2.BaseFragment
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.garvovel.lasting.R
import app.databinding.TextWithIncludeBinding
import org.greenrobot.eventbus.EventBus

class ResearchFragment : BaseFragment() {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: TextWithIncludeBinding
    private var session: Session? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View
        binding = DataBindingUtil.inflate<TextWithIncludeBinding>(inflater, R.layout.fragment_view_research, container, false)
        view = binding.root
        session = EventBus.getDefault().getStickyEvent(Session::class.java)
        if (session == null) {
            activity?.finish()
        } else {
            // Removing the sticky event consumes it, so a later getStickyEvent for Session will
            // not return this same object unless it is posted again.
            EventBus.getDefault().removeStickyEvent(session)
        }
        session?.let { currentSession ->
            binding.labelText.text = currentSession.researchCitations?.let {
                // Each citation gets two newlines appended, e.g. [a, b] becomes "a\n\nb\n\n"; if
                // researchCitations is null, the label text is set to null.
                var cites = ""
                for (c in it) {
                    cites += c + "\n\n"
                }
                cites
            }
        }

        binding.includedButton.setEnabled(true)
        // The included layout's root is cast to Header, so that layout must use Header as its root
        // view or this cast throws.
        val header = binding.includedButton.root as Header
        header.hideProgressBar()
        header.hideBackButton()
        header.setCloseButtonWithDefaults { activity?.onBackPressed() }
        header.setLightHeaderTheme(false)
        return view
    }



}
