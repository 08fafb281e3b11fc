/*
 * Counts down the given number of milliseconds in one-second ticks and writes the text into the
 * owner's textView. When isPast is true, each tick shows formatCountdown of the total and
 * remaining milliseconds. Otherwise each tick shows the today_in_p_label resource with the
 * remaining time, and onFinish shows the started_now_label string.
 */
package workshop.banner

import android.os.CountDownTimer
import com.cyletix.lasting.MainApplication
import com.garvovel.lasting.R
import formatting.formatCountdown
import formatting.formatResourceLabel

class WorkshopCountdownTimer(private val totalMillis: Long, private val isPast: Boolean, private val owner: WorkshopBannerViewHolder) : CountDownTimer(totalMillis, 1000) {
    override fun onFinish() {
        owner.textView.text = MainApplication.application.getString(R.string.started_now_label)
    }

    override fun onTick(millisUntilFinished: Long) {
        if (isPast) {
            owner.textView.text = formatCountdown(totalMillis, millisUntilFinished)
        } else {
            owner.textView.text = formatResourceLabel(millisUntilFinished, R.string.today_in_p_label)
        }
    }

}
