/*
 * Plays one audio track inside a session screen, pairing a MediaPlayer with play/pause, 15-second
 * seek buttons, a remaining-time label and a heart-shaped progress image. onFinishInflate binds
 * the child views, builds the player and wires the click listeners. PlayAudioTask must then be run
 * with the track URL, because play taps are ignored until its onPostExecute clears preparing.
 * While playing is true, timeHandler reposts itself every 250 ms to refresh the label and progress
 * through updateTimeDisplay. pausePlayback is the shared stop path for the play button, completion
 * and player errors, and setPage only tints the progress image from the page's series.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import androidx.core.content.ContextCompat

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.base.widgets.ProgressImageView
import com.garvovel.lasting.R

import app.controller.DataController

import dimens.dpToPx


import java.io.IOException
import java.util.concurrent.TimeUnit

import logging.Logger2


import app.ui3.CoroutinesAsyncTask

import app.util.AppUtils

class SessionAudioPlayerView(c: Context?, attrs: AttributeSet?) : RelativeLayout(c, attrs) {

    /**
     * Created in onFinishInflate and null before that; the time getters return -1 while it is
     * null.
     */
    var mediaPlayer: MediaPlayer? = null
    var timeHandler: Runnable?= null
    /**
     * Blocks play taps until PlayAudioTask.onPostExecute sets it to false, whatever the load
     * result was.
     */
    var preparing = true
    /**
     * Holds the intended state, not MediaPlayer.isPlaying; timeHandler stops rescheduling itself
     * once this is false.
     */
    var playing = false
    var rootLayout: RelativeLayout? = null
    var play: RelativeLayout? = null
    var playPauseImage: AppCompatImageView? = null
    var timeTextView: TextView? = null
    var rewind: ImageButton? = null
    var fastForward: ImageButton? = null
    var progressImageView: ProgressImageView? = null

    /**
     * Set only when the inflating context is a SessionActivity; otherwise PlayAudioTask has no
     * screen to report a load error to.
     */
    var hostActivity: SessionActivity? = null
    var page: Page? = null
        private set

    init {
        if (c is SessionActivity) {
            hostActivity = c
        }
    }

    /**
     * Whole seconds, truncated: a 95 500 ms track gives 95.
     */
    fun getDuration(): Int {
        return mediaPlayer?.let {
            TimeUnit.MILLISECONDS.toSeconds(it.duration.toLong()).toInt()
        } ?: -1
    }

    /**
     * Truncated like getDuration: 200 000 ms duration at position 50 500 ms leaves 149 500 ms,
     * giving 149.
     */
    fun getTimeRemaining(): Int {
        return mediaPlayer?.let {
            TimeUnit.MILLISECONDS.toSeconds( (it.duration - it.currentPosition).toLong() ).toInt()
        } ?: -1
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rootLayout = findViewById(R.id.root_layout)
        rewind = findViewById(R.id.rewind_button)
        play = findViewById(R.id.play_button)
        fastForward = findViewById(R.id.fast_forward_button)
        timeTextView = findViewById(R.id.time)
        progressImageView = findViewById(R.id.progress_heart)
        playPauseImage = findViewById(R.id.play_pause_image)

        // Only the filled heart is tinted with the accent color; the empty heart keeps its
        // drawable's own colors.
        progressImageView?.let { progressImageView ->
            progressImageView.filledDrawable = AppUtils.getDrawable( progressImageView.context,
                R.drawable.ic_player_heart_on )?.apply {
                setTint( ContextCompat.getColor( progressImageView.context, R.color.colorAccent) )
            }

            progressImageView.emptyDrawable = AppUtils.getDrawable( progressImageView.context,R.drawable.ic_player_heart_off )
        }

        // The data source is set later, by PlayAudioTask.
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
        }

        // Each pass updates the display and posts the next pass only while playing, so a pause
        // ends the loop after at most one more update.
        timeHandler = Runnable {
            updateTimeDisplay()
            if (playing) {
                play?.postDelayed(timeHandler, 250)
            }
        }

        play?.setOnClickListener {
            if (preparing) {
                return@setOnClickListener
            }
            mediaPlayer?.let {
                // A playing player is paused through pausePlayback; otherwise playback starts and
                // the seek buttons are enabled.
                if (playing) {
                    playPauseImage?.setImageResource(R.drawable.play)
                    pausePlayback()
                } else {
                    playPauseImage?.setImageResource(R.drawable.pause)
                    playing = true
                    if ( !it.isPlaying ) {
                        it.start()
                    }
                    // Starts the label refresh; timeHandler reposts itself while playing.
                    play?.removeCallbacks(timeHandler)
                    play?.post(timeHandler)

                    setSeekButtonsEnabled(true)
                }
            }
        }

        rewind?.setOnClickListener {
            seekBy(-15)
        }

        fastForward?.setOnClickListener {
            // Forward seeks happen only once the position has moved past 0; rewind has no such
            // check.
            if (mediaPlayer?.currentPosition ?: 0 > 0) {
                seekBy(15)
            }
        }

        // Seek buttons start disabled until the first play tap enables them.
        setSeekButtonsEnabled(false)
    }

    /**
     * Looks up the page's session, then that session's series, and passes its secondaryColor to
     * the progress image; if an id or a lookup is missing, null is passed.
     */
    fun setPage(page: Page) {
        this.page = page

        var session: Session? = null
        var series: Series? = null

        // getInstance creates the shared DataController on demand and registers it on the event
        // bus at most once.
        page.sessionId?.let { sesesionId ->
            session = DataController.getInstance().findSessionById(sesesionId.toLong())

            session?.seriesId?.let { seriesId ->
                series = DataController.getInstance().findSeriesById(seriesId.toLong())
            }
        }

        progressImageView?.setProgressColor( series?.secondaryColor )

    }

    /**
     * Called with false on inflation and on every pause, and with true when playback starts.
     */
    fun setSeekButtonsEnabled(enable: Boolean) {
        if (enable) {
            fastForward?.background =AppUtils.getDrawable( context, R.drawable.fast_forward_audio_on)
            rewind?.background = AppUtils.getDrawable( context, R.drawable.rewind_audio_on)
            fastForward?.isClickable = true
            rewind?.isClickable = true
        } else {
            fastForward?.background = AppUtils.getDrawable( context, R.drawable.fast_forward_audio_on)
            rewind?.background = AppUtils.getDrawable( context, R.drawable.rewind_audio_on)
            fastForward?.isClickable = false
            rewind?.isClickable = false
        }
    }

    // Grows or shrinks the controls between their compact and full sizes; only moves them in the requested direction
    fun resizeViews(scale: Double, dbb_layout: Boolean) {
        // scale is a percentage: 0 gives the starting size of each range and 100 its far end.
        val fraction = scale / 100.0

        // With dbb_layout the size grows from 35 to 46 dp, otherwise it shrinks from 46 to 35; at
        // scale 50 both give 40.5, truncated to 40 dp, applied only if its pixels exceed (growing)
        // or fall below (shrinking) the button's measured height.
        val iconSizeDp = if (dbb_layout) 35 + fraction * (46 - 35) else 46 - fraction * (46 - 35)
        iconSizeDp.toInt().also { sizeDp ->
            if ( (dbb_layout && sizeDp.dpToPx() > rewind?.measuredHeight ?: 0) ||
                    !dbb_layout && sizeDp.dpToPx() < rewind?.measuredHeight ?: 0) {
                rewind?.layoutParams = LinearLayout.LayoutParams(sizeDp.dpToPx(), sizeDp.dpToPx())
            }
        }

        (if (dbb_layout) 35 + fraction * (46 - 35) else 46 - fraction * (46 - 35)).toInt().also { sizeDp ->
            if ( (dbb_layout && sizeDp.dpToPx() > fastForward?.measuredHeight ?: 0) ||
                    !dbb_layout && sizeDp.dpToPx() < fastForward?.measuredHeight ?: 0) {
                fastForward?.layoutParams = LinearLayout.LayoutParams(sizeDp.dpToPx(), sizeDp.dpToPx())
            }
        }

        (if (dbb_layout) 84 + fraction * (139 - 84) else 139 - fraction * (139 - 84)).toInt().also { widthDp ->
            (if (dbb_layout) 75 + fraction * (125 - 75) else 125 - fraction * (125 - 75)).toInt().also { heightDp ->
                if ( (dbb_layout && widthDp.dpToPx() > progressImageView?.measuredWidth ?: 0 && heightDp.dpToPx() > progressImageView?.measuredHeight ?: 0) ||
                        !dbb_layout && widthDp.dpToPx() < progressImageView?.measuredWidth ?: 0 && heightDp.dpToPx() < progressImageView?.measuredHeight ?: 0) {
                    progressImageView?.layoutParams = RelativeLayout.LayoutParams(widthDp.dpToPx(), heightDp.dpToPx())
                }
            }
        }

        (if (dbb_layout) 23 + fraction * (28 - 23) else 28 - fraction * (28 - 23)).toInt().also { sizeDp ->
            if ( (dbb_layout && sizeDp.dpToPx() > playPauseImage?.measuredHeight ?: 0) ||
                    !dbb_layout && sizeDp.dpToPx() < playPauseImage?.measuredHeight ?: 0) {
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, sizeDp.dpToPx())
                params.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE)
                playPauseImage?.layoutParams = params
            }
        }

        (if (dbb_layout) 32 + fraction * (40 - 32) else 40 - fraction * (40 - 32)).toInt().also { sizePx ->
            timeTextView?.let {
                val sizePxFloat = it.textSize / resources.displayMetrics.scaledDensity
                if ( (dbb_layout && sizePx > sizePxFloat) ||
                        !dbb_layout && sizePx < sizePxFloat) {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePx.toFloat())
                }

                (if (dbb_layout) 2 + fraction * (15 - 2) else 15 - fraction * (15 - 2)).toInt().also { sizeDp ->
                    val params = timeTextView?.layoutParams as RelativeLayout.LayoutParams
                    if ( (dbb_layout && sizeDp.dpToPx() > params.topMargin) ||
                            !dbb_layout && sizeDp.dpToPx() < params.topMargin) {
                        params.setMargins(0, sizeDp.dpToPx(), 0, 0)
                        params.addRule(RelativeLayout.BELOW, R.id.play_button_layout)
                        timeTextView?.layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * Resets the icon and seek buttons even when the player was already paused.
     */
    fun pausePlayback() {
        playPauseImage?.setImageResource(R.drawable.play)
        setSeekButtonsEnabled(false)
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
        playing = false
    }

    /**
     * Clamps the target to [0, duration] in ms: at 5 000 ms, seekBy(-15) aims at -10 000 and seeks
     * to 0; near the end, +15 stops at duration. The label refreshes at once, even while paused.
     */
    fun seekBy(seconds: Int) {
        mediaPlayer?.apply {
            var seekPosition = ( currentPosition + (seconds * 1000)).coerceAtMost(mediaPlayer?.duration ?: 0 )
            seekPosition = seekPosition.coerceAtLeast( 0 )
            mediaPlayer?.seekTo(seekPosition)
            updateTimeDisplay()
        }
    }

    /**
     * At duration 200 000 ms and position 50 000 ms, remaining is 150 s, shown as 2:30, with
     * progress 0.25. Under one whole second left, integer division gives 0 and neither label nor
     * progress is touched.
     */
    fun updateTimeDisplay() {
        mediaPlayer?.let {
            val duration = it.duration
            val currentPos = it.currentPosition
            val remaining = (duration - currentPos) / 1000
            if (remaining != 0) {
                val seconds = remaining % 60
                val minutes = remaining / 60
                timeTextView?.let { timeTextView ->
                    timeTextView.text = "%d:%02d".format(minutes, seconds)
                }
                progressImageView?.setProgressValue(currentPos / duration.toDouble())
            }
        }
    }

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Takes the track URL as its first parameter and prepares the shared player with the blocking
     * prepare() call.
     */
    inner class PlayAudioTask : CoroutinesAsyncTask<String, Any, Boolean>() {

        override fun doInBackground(vararg params: Any?): Boolean {
            return try {
                mediaPlayer?.setDataSource(params.first() as String?)
                mediaPlayer?.setOnPreparedListener {
                    updateTimeDisplay()
                }
                mediaPlayer?.setOnCompletionListener {
                    pausePlayback()
                }
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                mediaPlayer?.setOnErrorListener { _, _, _ ->
                    pausePlayback()
                    true
                }
                mediaPlayer?.prepare()
                // One tick after preparation shows the full length before the first tap; playing
                // is still false, so it does not repeat.
                play?.post(timeHandler)

                true
            } catch (e: Exception) {
                // An IOException is shown to the user on the UI thread as an unrecoverable error;
                // any other failure is only logged.
                if (e is IOException) {
                    hostActivity?.runOnUiThread {
                        hostActivity?.showUnrecoverableError(R.string.player_load_error_title)
                    }
                } else {
                    Logger2.error(e)
                }
                false
            }
        }

        /**
         * Runs whatever the result, so play taps are accepted even after a failed load.
         */
        override fun onPostExecute(s: Boolean) {
            preparing = false
        }
    }
}
