/*
 * Shows the quiz results content above a horizontal strip holding one recommendation card for each
 * series. After inflation, the section looks up its content view, the strip layout and its scroll
 * container by id. setSeriesRecommendations may reorder the caller's list in place, then inflates
 * and appends a card for each entry. Set activity before that call, because each card copies the
 * activity reference when it is created. setContent goes straight to the content view, and
 * setScrollPosition restores the strip's horizontal offset after a delay.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.cyletix.lasting.R
import com.cyletix.lasting.extensions.equalsIgnoreCase
import com.cyletix.lasting.legacy.misc.WrappedDrawable
import com.cyletix.lasting.legacy.model.QuizResultsSection
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.legacy.util.Util

class SessionResultsRecommendationSection(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var contentView: SessionResultsContentView? = null
    var recommendationScrollViewLayout: LinearLayout? = null
    @JvmField
    var recommendationScrollViewContainer: HorizontalScrollView? = null
    var activity: BaseActivity? = null

    init {
        isSaveEnabled = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each cast allows null, so a missing id leaves its field null, and every later use goes
        // through a safe call.
        contentView = findViewById<View>(R.id.content) as SessionResultsContentView?
        recommendationScrollViewLayout = findViewById<View>(R.id.recommendations_layout) as LinearLayout?
        recommendationScrollViewContainer = findViewById<View>(R.id.recommendations_container) as HorizontalScrollView?
    }

    fun setSeriesRecommendations(series: MutableList<Series>) {
        val inflater = LayoutInflater.from(context)
        // A "sex" series among the first three is moved to the third slot
        for (i in series.indices) {
            // Only indices 0 to 2 are checked, and the loop can keep going after an edit because
            // removeAt and add leave the size unchanged; e.g. [sex, A, B, C] becomes [A, B, sex,
            // C], and the later check at index 2 re-inserts it at the same place.
            if (i > 2) break
            val s = series[i]
            if (s.title?.equalsIgnoreCase("sex") == true) {
                series.removeAt(i)
                // For a short list, minOf limits the slot to the end; e.g. [sex, A] becomes [A]
                // and then [A, sex].
                series.add(minOf(2, series.size), s)
            }
        }

        // An empty list gives the range 0..-1, so no cards are added.
        val max = series.size - 1
        for (i in 0..max) {
            // Inflating with attachToRoot false still applies the strip's layout params, and
            // addView then appends the card to any cards already in the strip.
            val seriesView =
                    inflater.inflate(R.layout.session_results_recommendations_view, recommendationScrollViewLayout, false) as SessionResultsRecommendationView
            seriesView.setRecommendedSeries(series[i])
            seriesView.activity = activity
            recommendationScrollViewLayout?.addView(seriesView)
        }
    }

    private fun calculateCardSpacing() {
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = Point()
        display?.getSize(outMetrics)

        val width = outMetrics.x
        val cardWidth = Util.convertDPToPixels(180)

        val space = (width - (cardWidth + cardWidth / 2)) / 2
        recommendationScrollViewLayout?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val transparentDivider = ContextCompat.getDrawable(context, R.drawable.divider_transparent)
        transparentDivider?.let {
            val drawable = WrappedDrawable(it)
            drawable.setBounds(0, 0, space, Util.convertDPToPixels(1))
            recommendationScrollViewLayout?.dividerDrawable = drawable
            recommendationScrollViewLayout?.setPadding(space, 0, space, Util.convertDPToPixels(65))
        }

    }

    fun setContent(resultsSection: QuizResultsSection?) {
        contentView?.setContent(resultsSection)
    }

    /**
     * HorizontalScrollView limits scrollTo to its child's width, so an immediate call before the
     * cards are laid out could stop at 0; the 100 ms post delays the scroll.
     */
    fun setScrollPosition(scrollXPos: Int) {
        recommendationScrollViewContainer?.postDelayed(
          { recommendationScrollViewContainer?.scrollTo(scrollXPos, 0) }, 100)
    }
}
