package ui.workshop

import android.os.CountDownTimer
import com.cyletix.lasting.databinding.CellWorkshopTimerBinding
import com.cyletix.lasting.workshops.components.WorkshopTimerLayout
import com.garvovel.lasting.R
import formatting.formatCountdown
import formatting.formatResourceLabel

/**
 * Countdown Timer for Workshops.
 *
 * @param totalMillis the total time to count down from.
 * @param timerLayout the [WorkshopTimerLayout] this timer is running on.
 * @param showElapsed whether we should show elapsed time or not.
 */
class WorkshopCountdownTimer(
    private val totalMillis: Long,
    private val timerLayout: WorkshopTimerLayout,
    private val showElapsed: Boolean
) : CountDownTimer(
    totalMillis,
    1000L
) {

    /**
     * The listener is notified only when the model and its remainingTime are non-null; otherwise
     * finishing does nothing.
     */
    override fun onFinish() {
        val layout = timerLayout
        val binding = layout.mBinding as CellWorkshopTimerBinding
        val model = binding.cell
        val windowRemainingTime = model?.workshopEventId
        if (windowRemainingTime != null) {
            model?.listener?.onTick(windowRemainingTime.toLong())
        }
    }

    /**
     * Called every 1000 ms. showElapsed picks which subtitle format is shown. The layout must hold
     * a CellWorkshopTimerBinding, or the cast throws.
     */
    override fun onTick(millisUntilFinished: Long) {
        val layout = timerLayout
        val binding = layout.mBinding as CellWorkshopTimerBinding
        val subtitle =
            if (showElapsed) formatCountdown(
                totalMillis,
                millisUntilFinished
            ) else formatResourceLabel(
                millisUntilFinished,
                R.string.starts_in_timer_p_label
            )
        binding.timer.text = subtitle
    }
}
