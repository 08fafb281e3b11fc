/*
 * Shows a session's research citations as a single block of text on a full-screen screen. When the
 * view is created, it takes the sticky Session from the default EventBus and removes it, or
 * finishes the host activity if there is none. The citations are joined by
 * createBibliographyString into the bibliography body. The header has no progress bar or back
 * button, and its close button goes through the activity's back handling.
 */
package com.cyletix.lasting.legacy.ui.research

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentViewResearchBinding
import com.cyletix.lasting.extensions.enableFullscreen
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import org.greenrobot.eventbus.EventBus

class ViewResearchFragment : BaseFragment() {
    private var session: Session? = null
    lateinit var binding: FragmentViewResearchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_view_research,
            container,
            false
        )
        val view = binding.root
        session = EventBus.getDefault().getStickyEvent(Session::class.java)
        // If no Session was posted before this fragment was created, the activity is finished, but
        // the view is still built and returned.
        if (session == null) {
            activity?.finish()
        } else {
            // Removing the sticky event means the same Session is handed to a reader only once.
            EventBus.getDefault().removeStickyEvent(session)
        }

        if (session != null) {
            binding.bibliographyBody.text = session?.researchCitations?.let { createBibliographyString(it) }
        }

        binding.sessionHeader.setShowHeader(true)
        val header = binding.sessionHeader.root as Header
        header.hideProgressBar()
        header.hideBackButton()
        header.showCloseButton {
            activity?.onBackPressed()
        }
        header.setLightHeaderTheme()

        return view
    }


    companion object {
        fun newInstance(): ViewResearchFragment {
            return ViewResearchFragment()
        }
    }

    /**
     * Each citation is followed by two newlines, so entries are separated by a blank line and the
     * text ends with one. For ["A", "B"] the result is "A\n\nB\n\n". An empty list gives an empty
     * string.
     */
    private fun createBibliographyString(researchCitations: List<String>): String {
        val builder = StringBuilder()
        for (citation in researchCitations) {
            builder.append(citation).append("\n\n")
        }

        return builder.toString()
    }

    override fun onResume() {
        super.onResume()
        // Fullscreen is reapplied every time the fragment returns to the foreground.
        enableFullscreen()
    }
}
