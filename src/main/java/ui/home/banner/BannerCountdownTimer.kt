/*
 * Drives a home banner's subtitle from an Android CountDownTimer that ticks once a second over
 * duration milliseconds. Each tick rebuilds the text. When started is true it shows the time
 * elapsed, as days, hours, minutes or a "now" label. Otherwise it shows the time left, as days or
 * an hours-minutes-seconds timer. The text is then set on the binding's subtitleView through
 * withDrawableSpan. Strings come from resourceProvider's context. onFinish asks the view model's
 * listener to dismiss the banner.
 */
package ui.home.banner

import android.os.CountDownTimer
import com.cyletix.lasting.home.components.HomeBannerTimerLayout
import com.garvovel.lasting.R
import java.util.concurrent.TimeUnit
import ui.text.withDrawableSpan

/**
 * duration is both the countdown length and the base that elapsed time is measured from. started
 * chooses between the elapsed display and the remaining display.
 */
class BannerCountdownTimer(
    private val duration: Long,
    private val started: Boolean,
    private val resourceProvider: HomeBannerTimerLayout
) :
    CountDownTimer(duration, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        var finalString = ""

        // Elapsed-time mode: elapsed is duration minus millisUntilFinished, and it grows as the
        // countdown runs.
        if (started) {
            // FIRST FIGURE OUT DURATION AMOUNT
            val hrs: Long = TimeUnit.MILLISECONDS
                .toHours(
                    duration
                )
            // min is the duration's minutes left over after whole hours. For example, a duration
            // of 5,400,000 ms (90 min) gives hrs 1 and min 30.
            val min: Long = TimeUnit.MILLISECONDS
                .toMinutes(
                    duration - TimeUnit.HOURS.toMillis(
                        hrs
                    )
                )
            TimeUnit.MINUTES.toMillis(
                min
            )

            // NOW CALCULATE TIME PAST

            val days: Long = TimeUnit.MILLISECONDS
                .toDays(
                    duration - millisUntilFinished
                )

            // Once a whole day (86,400,000 ms) has elapsed, only days are shown, passed as text
            // such as "2 days".
            if (days > 0) {
                finalString = resourceProvider.context.getString(R.string.started_p_label, "$days days")
            } else {


                // hrsPart is the whole hours elapsed, and minSubPart the minutes past them. After
                // 10 minutes, these are 0 and 10.
                val hrsPart: Long = TimeUnit.MILLISECONDS
                    .toHours(
                        (
                                duration - millisUntilFinished)
                    )

                val minSubPart: Long = TimeUnit.MILLISECONDS.toMinutes(
                    duration -
                            millisUntilFinished -
                            TimeUnit.HOURS.toMillis(
                                hrsPart
                            )
                )

                TimeUnit.MINUTES.toMillis(
                    minSubPart
                )

                val h = hrsPart + hrs
                val m = minSubPart + min



                // Hours win over minutes, and started_now_label is used only when both h and m are
                // zero.
                finalString = if (h > 0) {
                    resourceProvider.context.getString(R.string.started_p_label, "$h hrs")
                } else if (m > 0) {
                    resourceProvider.context.getString(R.string.started_p_label, "$m min")
                } else {
                    resourceProvider.context.getString(R.string.started_now_label)
                }

            }

            // Two spaces are appended before the length is taken, so the length passed to
            // withDrawableSpan counts them.
            finalString += "  "
            resourceProvider.mBinding.subtitleView.setText(finalString.withDrawableSpan(
                R.drawable.ic_arrow_right_no_padding, finalString.length))
        } else {
            // Countdown mode uses only the time remaining. With one or more whole days left, it
            // shows the day count.
            val days: Long = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)

            if (days > 0) {
                finalString = String.format(resourceProvider.context.getString(R.string.starts_in_x_days_p_label,
                    days))
            } else {
                // With under a day left, the timer label gets hours, then minutes within the hour,
                // then seconds within the minute. For example, 3,725,000 ms gives 1, 2 (62 − 60)
                // and 5 (3,725 − 3,720). Hours stay below 24 here.
                val hrs: Long = TimeUnit.MILLISECONDS
                    .toHours(
                        millisUntilFinished
                    )
                val min: Long = TimeUnit.MILLISECONDS
                    .toMinutes(
                        millisUntilFinished - TimeUnit.HOURS.toMillis(
                            hrs
                        )
                    )
                TimeUnit.MINUTES.toMillis(
                    min
                )

                // Remaining time as hours, minutes and seconds
                finalString = String.format(resourceProvider.context.getString(R.string.starts_in_timer_p_label),
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            ))
            }

            finalString += "  "
            resourceProvider.mBinding.subtitleView.setText(finalString.withDrawableSpan(
                R.drawable.ic_arrow_right_no_padding, finalString.length))
        }
    }

    override fun onFinish() {
        // The safe calls mean nothing happens when viewModel or its timerLayoutListener is null.
        resourceProvider.mBinding.viewModel?.timerLayoutListener?.onBannerDismissed()
    }
}
