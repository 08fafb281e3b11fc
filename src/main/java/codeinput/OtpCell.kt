package codeinput

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import com.cyletix.lasting.views.code.TextItemView

/**
 * One character cell of a code entry: the character, and a blinking cursor while the cell is
 * the one being typed into. [setViewState] 1 marks that cell, 0 the others.
 */
class OtpCell(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val textItem = TextItemView(context, attrs)

    /** The cursor line; null once the cell is gone. */
    var cursorView: View? = View(context)
        private set

    init {
        addView(textItem, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val density = resources.displayMetrics.density
        val cursorParams = LayoutParams((2 * density).toInt(), (24 * density).toInt(), Gravity.CENTER)
        cursorView?.setBackgroundColor(Color.BLACK)
        cursorView?.visibility = View.GONE
        addView(cursorView, cursorParams)
    }

    fun setText(value: String) {
        textItem.setText(value)
    }

    fun setViewState(viewState: Int) {
        val active = viewState == ACTIVE
        isActivated = active
        cursorView?.let { cursor ->
            if (active) {
                cursor.visibility = View.VISIBLE
                cursor.startAnimation(AlphaAnimation(1f, 0f).apply {
                    duration = 500
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                })
            } else {
                cursor.clearAnimation()
                cursor.visibility = View.GONE
            }
        }
    }

    companion object {
        const val INACTIVE = 0
        const val ACTIVE = 1
    }
}
