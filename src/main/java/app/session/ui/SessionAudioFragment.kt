/*
 * Shows one audio page of a session. It fills a header image, body text, an exit button and a
 * research-credits link from the page and the cached session and series, and it hosts a
 * SessionAudioPlayerView. Scrolling shrinks the area around the player and fades the header,
 * through the listener that onResume installs and onPause removes. Header images load through
 * Glide into the help icon, while a second submitted request reports readiness or failure, and
 * grey placeholder backgrounds stay until then. The player starts preparing audio in onCreateView
 * and is paused in onPause.
 */
package app.session.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.controller.CommonDataCache
import app.controller.DataController
import app.databinding.PageBinding
import app.dispatch.DispatchRunnable
import util.TextFormatter
import app.tasks.SeriesRefreshTask
import util.DimensionUtils
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView
import com.cyletix.lasting.legacy.ui.research.ViewResearchActivity
import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView
import com.garvovel.lasting.R
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks

class _SessionAudioFragment : SessionPageFragment() {
    /**
     * Set in onCreateView; the lifecycle callbacks and listeners below read it, so none of them
     * may run before the view exists.
     */
    lateinit var binding: PageBinding
    /**
     * Assigned only when page is non-null, which is why onPause checks isInitialized before
     * pausing.
     */
    lateinit var audioPlayerView: SessionAudioPlayerView
    /**
     * Handle of the request submitted in loadHeaderImage, kept so onDestroyView can clear it.
     */
    private var headerImageTarget: FutureTarget<Drawable>? = null

    override fun onResume() {
        super.onResume()
        // Installed here and removed in onPause, so scroll-driven resizing runs only while the
        // fragment is resumed.
        binding.scrollView.scrollListener = scrollListener
    }


    /**
     * Maps the scroll position between 35% of closeArea's height and 174dp above its bottom to a
     * progress from 0 to 100. Example with closeArea at 2000px and 2px per dp: start is 700 and
     * end is 1652, so y 938 gives pct 25. Scrolling down passes 25, while scrolling up passes 75
     * with scrollingUp set. Both give 44dp padding and a 231dp height, so only the resizeViews
     * flag and the call order differ.
     */
    val scrollListener: LastingScrollView.ScrollListener = object : LastingScrollView.ScrollListener() {
        override fun onScrolled(y: Int, oldY: Int) {
            val scrollStartY = (binding.closeArea.height * 0.35).toInt()
            val scrollEndY = binding.closeArea.height - DimensionUtils.dpToPx(174)
            val pct = (y - scrollStartY).toDouble() / (scrollEndY - scrollStartY) * 100
            val scrollingDown = y > oldY


            // Outside this open range nothing is resized, so the layout keeps its last values.
            if (scrollStartY + 1 <= y &&(y < scrollEndY) && (pct > 0 && pct < 100)) {
                val adjustedPct: Double
                if (scrollingDown) {
                    adjustedPct = pct
                    updateLayoutForProgress(pct, false)
                    audioPlayerView.resizeViews(adjustedPct, false)
                } else {
                    adjustedPct = 100 - pct
                    audioPlayerView.resizeViews(adjustedPct, true)
                    updateLayoutForProgress(adjustedPct, true)
                }
            }

            // Runs for every scroll event, including positions outside the resize range.
            updateHeaderAlpha(y, scrollEndY)
        }
    }

    /**
     * Interpolates rootLayout from 250dp tall with 47dp top padding at pct 0 (scrolling down) to
     * 174dp with 37dp at pct 100; with scrollingUp, pct counts from the other end. Results are
     * truncated to whole dp. A fresh LayoutParams replaces the old one on each call and keeps only
     * the rule placing it below title_layout.
     */
    fun updateLayoutForProgress(pct: Double, scrollingUp: Boolean) {
        val finalPct = pct / 100.0
        val rootLayoutTopMargin = if (scrollingUp) (37 + finalPct * 10).toInt() else (47 - finalPct * 10).toInt()
        val height = if (scrollingUp) 174 + finalPct * 76 else 250 - finalPct * 76
        val rootLayoutHeight = DimensionUtils.dpToPx(height.toInt())

        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, rootLayoutHeight)
        params.addRule(RelativeLayout.BELOW, R.id.title_layout)
        binding.rootLayout.layoutParams = params
        binding.rootLayout.setPadding(
            0,
            DimensionUtils.dpToPx(rootLayoutTopMargin),
            0,
            0
        )
    }

    /**
     * iconButton shows only once y passes scrollEndY. Header alpha stays 1 up to y 100, then falls
     * linearly to 0 at y 400; y 250 gives offset 150 and alpha 0.5. The float divisor keeps the
     * division fractional, and the clamps hold the result between 0 and 1.
     */
    fun updateHeaderAlpha(y: Int, scrollEndY: Int) {
        binding.iconButton.setVisibility(if (y > scrollEndY) View.VISIBLE else View.GONE)
        val headerView = binding.actionsRow
        val offset = y - 100
        if (y > 100) {
            val alpha = 1 - (offset / 300f)
            headerView.setAlpha(alpha.coerceAtMost(1f).coerceAtLeast(0f))
        } else {
            headerView.setAlpha(1f)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // Sets a black bar and clears the light-status-bar setting, reversing what
            // SeriesGoalsPageFragment applies.
            TextFormatter.setStatusBarColor(context, R.color.black)
            TextFormatter.clearLightStatusBar(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_audio, group, false)
        hideProgress()
        binding.setPage(page)
        val session: Session? = page?.sessionId?.let { dataCache().findSessionById(it) }
        val series: Series? = session?.seriesId?.let { dataCache().findSeriesById(it) }
        var imageUrlString: String?
        if (series != null) {
            imageUrlString = page?.getPageImageUrl(series)
        } else {
            imageUrlString = page?.headerImageURLString
        }

        if (!imageUrlString.isNullOrBlank()) {
            loadHeaderImage(imageUrlString)
        } else {
            // With no usable URL, the help icon and icon button get the grey placeholder
            // background in place of an image.
            onHeaderImageUnavailable()
            val context = context
            if (context != null) {
                val backgroundColor: Int =
                    ContextCompat.getColor(context, R.color.placeholder_grey)
                binding.helpIcon.setBackgroundColor(backgroundColor)
                binding.iconButton.setBackgroundColor(backgroundColor)
            }
        }

        val content: String? = page?.content

        if (content != null) {
            val textView = binding.bodyText!!
            // Only the first 700 characters are set now, and shorter content is shown whole. The
            // full content goes to SeriesRefreshTask, posted on the text view 500 ms later.
            val subString = content.substring(0, minOf(700, content.length))
            textView.text = subString

            textView.postDelayed(SeriesRefreshTask(textView, content), 500)
        }

        val session1 = dataCache().findSessionById(page?.sessionId)
        val bodyText = page?.cta
        binding.toolbarContent!!.setTitle(bodyText)

        // Taps within 500 ms count once. The exit is tracked only when the session is cached, but
        // the move to the next page happens in every case. completed is Yes only when 1 to 29
        // remain, so 0 counts as No.
        binding.toolbarContent!!.titleText.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            if (session1 != null) {
                val timeRemaining = audioPlayerView.getTimeRemaining()
                analytics.trackEvent(
                    if (session1.isSingleSession()) "Exit Moment" else "Exit Audio Page", mapOf(*arrayOf(
                        Pair("completed", if (timeRemaining in 1..29) "Yes" else "No"),
                        Pair("duration", audioPlayerView.getDuration()),
                        Pair("page", page?.position),
                        Pair("time_left", audioPlayerView.getTimeRemaining()),
                        Pair("title", session1.title)
                    ))
                )
            }
            sessionActivity.goToNextPage()
        }
        val session2 = dataCache().findSessionById(page?.sessionId)
        val series1: Series? = session2?.seriesId?.let { dataCache().findSeriesById(it) }

        val researchCitations = session2?.researchCitations

        val titleText = binding.titleText!!
        // The credits link works only when the session has at least one citation; otherwise the
        // title is hidden.
        if ((researchCitations != null) && researchCitations.isNotEmpty()) {
            titleText.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                if (session2 != null) {
                    analytics.trackEvent(
                        "View Research Credits", mapOf(*arrayOf(
                            Pair("series_id", series1?.id),
                            Pair("series_name", series1?.title),
                            Pair("session_id", session2.id),
                            Pair("session_number", session2.position)
                        ))
                    )
                }
                // Posted sticky, so the session stays available to subscribers that register after
                // this post.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(session2)
                val context = this@_SessionAudioFragment.context
                if (context != null) {
                    val i = Intent(context, ViewResearchActivity::class.java)
                    _LaunchActivityIntentConfigurer(i)
                    i.data = null
                    // A negative request code means no result comes back to this fragment.
                    startActivityForResult(i, -1, null)
                }
            }
        } else {
            titleText.visibility = View.GONE
        }

        val h = this
        // Waits for the first layout, then sizes closeArea and iconButton to the full screen
        // height and removes itself. The scroll math reads closeArea's height, so its thresholds
        // follow the screen: a 2000px screen puts the resize start at 700px.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val context = h.context
                if (context != null) {
                    val heightPx = context.resources.displayMetrics.heightPixels
                    run {
                        val layoutParams = binding.closeArea.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.height = heightPx
                        binding.closeArea.layoutParams = layoutParams
                        val iconButton = binding.iconButton
                        val iconButtonParams = iconButton.layoutParams
                        iconButtonParams.height = heightPx
                        iconButton.layoutParams = iconButtonParams
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        })
        val pg = page
        if (pg != null) {
            audioPlayerView = binding.root.findViewById<View>(R.id.audio_player) as SessionAudioPlayerView
            audioPlayerView.setPage(pg)
            // Only a page that is already preparing gets a progress indicator and a PlayAudioTask;
            // a null mediaUrl is passed as an empty string.
            if (audioPlayerView.page != null && audioPlayerView.preparing) {
                audioPlayerView.hostActivity?.showProgress(false)
                audioPlayerView.PlayAudioTask().execute(audioPlayerView.page!!.mediaUrl.orEmpty())
            }
        }
        // Posted to the scroll view, so it runs on the UI thread after onCreateView has returned.
        binding.scrollView.post(DispatchRunnable(binding, 5, this))
        return binding.root
    }

    /**
     * Loads the URL twice. One request fills helpIcon directly; the other is submitted with a
     * listener that reports the outcome, and its target is stored so it can be cleared. Both use
     * the application context, so neither ends with the fragment by itself.
     */
    fun loadHeaderImage(headerUrl: String) {
        var imageUrl = headerUrl
        if (!"lc_live".endsWith("_live", false) && imageUrl.startsWith(
                "http://",
                false
            )
        ) {
            imageUrl = imageUrl.replace("http://", "https://")
        }

        Glide.with(MainApplication.AppContextHolder.appContext).load(imageUrl)
            .into(binding.helpIcon)


        headerImageTarget = Glide.with(MainApplication.AppContextHolder.appContext).load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val drawable = resource as Drawable?
                    val h: SessionPageFragment = this@_SessionAudioFragment
                    // Returning true tells Glide the resource was handled. When the activity is
                    // gone, it returns false and nothing is dispatched.
                    if (AppUtils.isActivityAlive(h.sessionActivity)) {
                        h.sessionActivity.runOnUiThread(DispatchRunnable(
                            h, 6,
                            drawable
                        ))
                        return true
                    }
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    val ex = this@_SessionAudioFragment
                    // A failed load ends the loading state the same way a missing URL does.
                    // Returning false lets Glide carry on with its normal failure handling.
                    ex.onHeaderImageUnavailable()
                    return false
                }
            }).submit()
    }

    /** No header image to show: the loading indicator goes, as when the image arrives. */
    fun onHeaderImageUnavailable() {
        hideProgress()
    }

    /**
     * All lookups go through the DataController singleton, used as a CommonDataCache.
     */
    private fun dataCache(): CommonDataCache {
        return DataController.getInstance()
    }

    override fun onPause() {
        super.onPause()
        // The player exists only when a page did, so it may be unset here; the scroll listener is
        // detached to match onResume.
        if (::audioPlayerView.isInitialized) {
            audioPlayerView.pausePlayback()
        }
        binding.scrollView.scrollListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The submitted request is bound to the application context, so it is cleared here when
        // the view goes away.
        headerImageTarget?.let { Glide.with(MainApplication.AppContextHolder.appContext).clear(it) }
        headerImageTarget = null
    }


    /** The header image arrived: the grey placeholder backgrounds give way to it. */
    fun onCoverImageReady() {
        binding.helpIcon.background = null
        binding.iconButton.background = null
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

}
