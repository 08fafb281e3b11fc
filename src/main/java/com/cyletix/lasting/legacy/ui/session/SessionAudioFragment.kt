/*
 * Shows an audio session page made of a full-screen header image, the page text, a call-to-action
 * button, an optional bibliography link and an audio player that shrinks as the user scrolls past
 * the header. onCreateView inflates the binding, fills in the content, sizes the header to the
 * screen height and prepares the player. After the first layout it applies the current scroll
 * offset, so an offset that is already set gets the matching player size. While the fragment is
 * resumed, scrollListener turns each scroll offset into a percentage and passes it to
 * updateAudioLayout and to the player view. onPause detaches the listener and pauses audio, and
 * onDestroyView clears the background image request.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.databinding.FragmentSessionAudioBinding
import com.cyletix.lasting.extensions.dp
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView
import com.cyletix.lasting.legacy.ui.research.ViewResearchActivity
import com.jakewharton.rxbinding3.view.clicks
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class SessionAudioFragment : SessionBaseFragment() {

    lateinit var binding: FragmentSessionAudioBinding
    lateinit var audioPlayerView: SessionAudioPlayerView
    /**
     * Holds the Glide request for the player background image so onDestroyView can clear it; it
     * stays null when the page has no image URL.
     */
    private var backgroundTarget: FutureTarget<Drawable>? = null

    private val scrollListener = object : LastingScrollView.ScrollListener {
        override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
            val topMaxValue = (binding.header!!.height * .35).toInt()
            val bottomMaxValue = binding.header!!.height - 174.dp

            // The percentage runs from 0 at 35% of the header height to 100 at the header height
            // minus 174dp. For example, with a 2000px header and 174dp equal to 522px, the band is
            // 700 to 1478, so y = 1089 gives 389 / 778 * 100 = 50.
            val currentScrollPercentage =
                (y - topMaxValue) / (bottomMaxValue - topMaxValue).toDouble() * 100

            val isScrollingDown = y > oldy
            // Only offsets strictly inside the band resize the player, and outside it the last
            // size stays. Going down passes p with increase=false (250 - 76p dp), and going up
            // passes 100 - p with increase=true (174 + 76(1 - p) dp), so both directions give the
            // same height for the same offset.
            if (y > topMaxValue && y < bottomMaxValue && currentScrollPercentage > 0.0 && currentScrollPercentage < 100.0) {
                if (isScrollingDown) {
                    updateAudioLayout(currentScrollPercentage, false)
                    audioPlayerView.updateAudioSize(currentScrollPercentage, false)
                } else {
                    audioPlayerView.updateAudioSize(100 - currentScrollPercentage, true)
                    updateAudioLayout(100 - currentScrollPercentage, true)
                }
            }

            // Runs on every scroll event, including offsets outside the band, with the band's
            // bottom edge used as the player position.
            validateHintLabel(y, bottomMaxValue)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_session_audio,
            container,
            false
        )
        showLoading(false)
        binding.page = page

        populateBackground()
        populateDescription()
        populateCTA()
        populateBibliography()

        setHeaderDefaultHeight()
        setupAudioPlayer()

        // Posted so it runs after layout, when the header height is known. Only a non-zero offset
        // is handled. Past the band the player is set to its smallest size: increase=false at 100%
        // gives 174dp and 37dp padding.
        binding.scrollview.post {
            val scrollYPos = binding.scrollview.scrollY
            val topMaxValue = (binding.header!!.height * .35).toInt()
            val bottomMaxValue = binding.header!!.height - 174.dp

            if (scrollYPos > 0) {
                val currentScrollPercentage =
                    (scrollYPos - topMaxValue) / (bottomMaxValue - topMaxValue).toDouble() * 100

                if (scrollYPos > topMaxValue && scrollYPos < bottomMaxValue && currentScrollPercentage > 0.0 && currentScrollPercentage < 100.0) {
                    audioPlayerView.updateAudioSize(100 - currentScrollPercentage, true)
                    updateAudioLayout(100 - currentScrollPercentage, true)
                } else if (scrollYPos >= bottomMaxValue) {
                    audioPlayerView.updateAudioSize(100.0, false)
                    updateAudioLayout(100.0, false)
                }
            }

            validateHintLabel(scrollYPos, bottomMaxValue)
        }

        return binding.root
    }

    /**
     * Shows the player background once the offset passes audioPlayerYPosition, and fades the
     * scroll hint over the 300px that follow the first 100px of scrolling.
     */
    private fun validateHintLabel(currentScrollYPos: Int, audioPlayerYPosition: Int) {
        // Once the user has scrolled past the audio player, the audio player background is shown
        if (currentScrollYPos > audioPlayerYPosition) {
            binding.audioPlayerBackground!!.visibility = View.VISIBLE
        } else {
            binding.audioPlayerBackground!!.visibility = View.GONE
        }

        // Decrease the alpha to remove the "Scroll to read the session" card
        if (currentScrollYPos > 100) { // Let's give it a container of dead scroll
            val maxAlpha = 1
            val minAlpha = 0

            val scrollingValue = currentScrollYPos - 100 // Remove the dead scroll container
            val maxScrollingValue = 300f // Scroll distance over which the card fades out

            // The alpha is maxAlpha minus the fraction of the fading distance already scrolled
            val currentAlphaPercentage = 1 - (scrollingValue / maxScrollingValue)
            // Clamped to 0..1. For example, y = 250 gives 1 - 150/300 = 0.5, and y = 400 or more
            // gives 0.
            val currentAlpha = max(minAlpha.toFloat(), min(maxAlpha.toFloat(), currentAlphaPercentage))

            binding.scrollToReadLayout!!.alpha = currentAlpha
        } else {
            binding.scrollToReadLayout!!.alpha = 1f
        }
    }

    private fun setHeaderDefaultHeight() {
        // Sizes the header and the player background to the display height in pixels on the first
        // layout pass that has a context. If the context is null, the listener stays attached and
        // tries again on the next pass.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                context?.let {
                    val phoneHeight = it.resources.displayMetrics.heightPixels

                    // The header takes the full screen height
                    val layoutParams = binding.header!!.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = phoneHeight
                    binding.header!!.layoutParams = layoutParams

                    val audioBackgroundLayoutParams = binding.audioPlayerBackground.layoutParams
                    audioBackgroundLayoutParams.height = phoneHeight
                    binding.audioPlayerBackground.layoutParams = audioBackgroundLayoutParams

                    // Remove the listener to avoid multiple calls to onGlobalLayout
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    private fun populateBackground() {
        GlideApp.with(ReduxLastingApplication.context)
            .load(page?.getPageImage("media-pages"))
            .into(binding.headerImage!!)

        val imageUrl = page?.getPageImage("media-pages")
        // The second request goes through submit(), which returns a FutureTarget instead of
        // filling a view. For this reason the drawable is set by hand inside the listener.
        if (imageUrl.isNullOrBlank().not()) {
            backgroundTarget = GlideApp.with(ReduxLastingApplication.context)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Setting the drawable and hiding the loading state are moved onto the UI
                        // thread. Returning true tells Glide the resource has been handled.
                        if (resource != null && isAvailable(activity)) {
                            requireActivity().runOnUiThread {
                                hideLoading()
                                binding.audioPlayerBackground.setImageDrawable(resource)
                            }

                            return true
                        }
                        return false
                    }
                })
                .submit()
        }
    }

    private fun populateDescription() {
        page?.content?.let { content ->
            binding.sessionDescriptionText.text = content.take(700)
            binding.sessionDescriptionText.postDelayed({
                binding.sessionDescriptionText.text = content
            }, 500)
        }
    }

    private fun populateCTA() {
        binding.button.setButtonText(page?.cta)
        // throttleFirst ignores taps within 500 ms of an accepted one, so a double tap moves to
        // the next page only once.
        binding.button.nextButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                activity.goToNextPage()
            }
    }

    private fun populateBibliography() {
        (if (page?.parentSession?.researchCitations.isNullOrEmpty()) {
            binding.bibliographyButton.visibility = View.GONE
        } else {
            binding.bibliographyButton.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // postSticky keeps the parent session in EventBus for subscribers that
                    // register after the post, and then the research screen is started.
                    EventBus.getDefault().postSticky(page?.parentSession)
                    context?.let { context ->
                        Intent(context, ViewResearchActivity::class.java).also {
                            startActivity(it)
                        }
                    }
                }
        }) ?: run {
            binding.bibliographyButton.visibility = View.GONE
        }
    }

    private fun setupAudioPlayer() {
        audioPlayerView = binding.root.findViewById(R.id.audio_player)
        audioPlayerView.page = page
        audioPlayerView.prepareAudio()
    }

    /**
     * Interpolates linearly between 37 and 47dp of top padding and between 174 and 250dp of
     * height. At 50%, both directions give 42dp of padding and 212dp of height, while at 0%
     * increase=true gives the minimum and increase=false gives the maximum.
     */
    private fun updateAudioLayout(percentage: Double, increase: Boolean) {
        // Update padding
        val maxTopPadding = 47
        val minTopPadding = 37

        val decimalPercentage = percentage / 100.0
        val paddingTopValue = if (increase) {
            (minTopPadding + ((maxTopPadding - minTopPadding) * decimalPercentage)).toInt()
        } else {
            (maxTopPadding - ((maxTopPadding - minTopPadding) * decimalPercentage)).toInt()
        }

        // Update parent height
        val maxAudioHeight = 250
        val minAudioHeight = 174

        val audioHeightValue = if (increase) {
            (minAudioHeight + ((maxAudioHeight - minAudioHeight) * decimalPercentage)).toInt()
        } else {
            (maxAudioHeight - ((maxAudioHeight - minAudioHeight) * decimalPercentage)).toInt()
        }

        // New layout params replace the old ones, so the BELOW rule that keeps the player under
        // the title must be added again each time.
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, audioHeightValue.dp).apply {
            addRule(RelativeLayout.BELOW, R.id.title_layout)
        }

        binding.audioPlayerLayout.layoutParams = lp

        binding.audioPlayerLayout.setPadding(
            0,
            paddingTopValue.dp,
            0,
            0
        )
    }

    override fun onResume() {
        super.onResume()
        // The scroll listener is attached only while the fragment is resumed and is removed again
        // in onPause.
        binding.scrollview.setScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()

        // The guard skips pausing when setupAudioPlayer has not yet assigned the player.
        if (::audioPlayerView.isInitialized) {
            audioPlayerView.pauseAudio()
        }

        binding.scrollview.setScrollListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the FutureTarget cancels a pending load and releases the image, so the listener
        // cannot touch the binding after the view is gone.
        backgroundTarget?.let { GlideApp.with(ReduxLastingApplication.context).clear(it) }
        backgroundTarget = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = SessionAudioFragment()
    }
}
