/*
 * Base banner holder that binds a WorkshopListing and runs a countdown, updated every second, on
 * the text view that subclasses assign. bind cancels any timer left from an earlier binding, then
 * starts a new WorkshopCountdownTimer for schedules less than a day away. The holder passes itself
 * as the timer's owner, so the timer writes into textView. The class also acts as a ValueCallback
 * that passes data on to the listener.
 */
package workshop.banner

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.chat.holder.BindingViewHolder
import app.workshop.WorkshopListing
import dateutils.timeAfter
import dateutils.timeFrom
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import listeners.ValueCallback
import ui.header.BaseHeaderCell

abstract class WorkshopBannerViewHolder(binding: ViewDataBinding, protected val listener: ValueCallback<BaseHeaderCell>?) : BindingViewHolder<BaseHeaderCell>(binding), View.OnClickListener, ValueCallback<BaseHeaderCell> {
    lateinit var textView: TextView
    private var countdownTimer: WorkshopCountdownTimer? = null

    override fun onData(data: BaseHeaderCell) {
        listener?.onData(data)
    }

    override fun bind(item: BaseHeaderCell) {
        val headerModel = item as WorkshopListing
        super.bind(headerModel)
        // Cancelling first stops a reused holder's old timer from writing another listing's time
        // into the view.
        countdownTimer?.cancel()
        countdownTimer = null

        // See if this is in the past
        val schedule = headerModel.schedule
        if (schedule != null) {
            val duration = schedule.timeFrom(DateTimeUnit.DAY)
            // Schedules one or more whole days away get no timer, so the text keeps whatever the
            // binding set.
            if (duration >= 1) {
                return
            }
            val now = Clock.System.now()
            val nowClock = now.toLocalDateTime(TimeZone.UTC)
            val startPlusDuration = schedule.timeFrom(DateTimeUnit.MILLISECOND)
            if (nowClock.timeAfter(schedule)) {
                val past = -startPlusDuration
                // Both branches skip the timer if no subclass has set textView, because the timer
                // writes to that view on every tick.
                if (::textView.isInitialized) countdownTimer = WorkshopCountdownTimer(past, true, this).also { it.start() }
            } else {
                if (::textView.isInitialized) countdownTimer = WorkshopCountdownTimer(startPlusDuration, false, this).also { it.start() }
            }
        }
    }

}
