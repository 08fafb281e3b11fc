package autoplay

import com.cyletix.lasting.v2.scenes.session.components.SessionCompleteFooterLayout
import com.cyletix.lasting.v2.scenes.session.fragments.CommonSessionAutoPlayFragment

/** The auto-play footer's listener: its play-next and exit taps go to [fragment]. */
class AutoPlayListener(private val fragment: CommonSessionAutoPlayFragment) : SessionCompleteFooterLayout.FooterListener {
    override fun onPlayNextClicked() = fragment.onPlayNextClicked()

    override fun onExitClicked() = fragment.onExitClicked()
}
