package com.cyletix.lasting.legacy.ui.series

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SeriesJourneyCellBaseBinding
import com.cyletix.lasting.data.session.Session

/**
 * One row of the series journey (root of series_journey_cell): shows a session, whether it is the
 * current one and whether it is locked. The footer row shows only the image.
 */
class SeriesJourneyCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var mBinding: SeriesJourneyCellBaseBinding

    var session: Session? = null
        private set
    var previousSession: Session? = null
        private set
    var isCurrentSession = false
        private set
    var isLockedSession = false
        private set

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mBinding = DataBindingUtil.bind(this)!!
    }

    fun setSessionValue(session: Session) {
        this.session = session
        mBinding.setSession(session)
        mBinding.executePendingBindings()
    }

    /** The line to the row above is drawn only when a session comes before this one. */
    fun setPreviousSessionValue(previousSession: Session?) {
        this.previousSession = previousSession
        mBinding.setShowTopLine(previousSession != null)
    }

    fun setIsCurrentSession(isCurrent: Boolean) {
        isCurrentSession = isCurrent
        mBinding.setShowSessionIndicator(isCurrent)
    }

    /** A locked session shows the lock icon; tapping it opens nothing. */
    fun setIsLocked(isLocked: Boolean) {
        isLockedSession = isLocked
        mBinding.setLocked(isLocked)
        mBinding.statusIcon.visibility = if (isLocked) VISIBLE else GONE
    }

    /** The footer row hides the session's content. */
    fun updateVisibility(isFooter: Boolean) {
        mBinding.setVisible(!isFooter)
        mBinding.overlayLayout.visibility = if (isFooter) GONE else VISIBLE
    }
}
