/*
 * Handles touches on a view: it focuses the view if it is an EditText, then passes the event to a
 * GestureDetector that reports flings to FlingListener. Only a downward vertical fling does
 * anything: it clears focus from the input field by casting this listener to NoteTouchListener.
 */
package app.clipboard

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.answers.NoteTouchListener
import kotlin.math.abs

open class ReminderTouchListener(context: Context) : View.OnTouchListener {
    val gestureDetector = GestureDetector(context, FlingListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v is EditText)
            v.requestFocus()
        return gestureDetector.onTouchEvent(event)
    }

    inner class FlingListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true on the down event makes onTouch claim the gesture, so the view keeps
         * getting the move and up events a fling needs.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent,
            velocityX: Float, velocityY: Float,
        ): Boolean {

            var result = false
            try {
                // If the start event is missing, the method returns false.
                val diffY = e2.y - (e1?.y ?: return false)
                val diffX = e2.x - (e1?.x ?: return false)
                // A fling counts as horizontal only when its horizontal distance is larger than
                // its vertical distance. Example: dx 20 and dy 150 with velocityY 800 passes the
                // 100-pixel and 100-per-second thresholds as a downward swipe.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > 100f && abs(velocityX) > 100f) {
                        if (diffX > 0) {
                            // swipe right: no action
                        } else {
                            // swipe left: no action
                        }
                    }
                } else {
                    if (abs(diffY) > 100f && abs(velocityY) > 100f) {
                        // If this listener is not a NoteTouchListener, the cast throws and the
                        // catch prints the trace, and the method returns false.
                        if (diffY > 0) {
                            (this@ReminderTouchListener as NoteTouchListener).binding.inputField.clearFocus()
                        } else {
                            // swipe up: no action
                        }
                    }
                }
                // True is returned for any fling that causes no exception, even one below the
                // thresholds.
                result = true
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }
    }
}
