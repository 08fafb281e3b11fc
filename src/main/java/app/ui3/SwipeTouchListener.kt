/*
 * Touch listener that attaches itself to the given edit text and classifies a down-to-up gesture
 * as a swipe. On ACTION_UP it compares horizontal and vertical travel. When the larger one exceeds
 * threshold pixels, it logs and consumes the event; otherwise it lets the event through.
 */
package app.ui3

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import timber.log.Timber

class SwipeTouchListener(textView: AppCompatEditText) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f
    private var upX = 0f
    private val threshold = 100 // change to your desired threshold

    init {
        textView.setOnTouchListener(this)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                return false
            }
            MotionEvent.ACTION_UP -> {
                upX = event.x
                val upY = event.y
                val deltaX = downX - upX
                val deltaY = downY - upY
                // Ties go to the vertical branch. Example: down at (300, 50) and up at (150, 60)
                // give deltaX 150 and deltaY -10, so horizontal wins, 150 exceeds 100 and the
                // event is consumed.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    if (Math.abs(deltaX) > threshold) {
                        if (deltaX < 0) {
                            Timber.i("please pass SwipeDetector.onSwipeEvent Interface instance")
                            return true
                        }
                        if (deltaX > 0) {
                            Timber.i("please pass SwipeDetector.onSwipeEvent Interface instance")
                            return true
                        }
                    } else return false // We don't consume the event
                } else {
                    if (Math.abs(deltaY) > threshold) {
                        if (deltaY < 0) {
                            Timber.i("please pass SwipeDetector.onSwipeEvent Interface instance")
                            return true
                        }
                        if (deltaY > 0) {
                            Timber.i("please pass SwipeDetector.onSwipeEvent Interface instance")
                            return true
                        }
                    } else return false // We don't consume the event
                }
                return true
            }
        }
        // ACTION_MOVE, ACTION_CANCEL and any other action are not consumed.
        return false
    }
}
