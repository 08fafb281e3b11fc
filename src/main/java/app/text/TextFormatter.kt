package app.text

import android.view.View
import android.view.animation.AnimationUtils
import com.garvovel.lasting.R

/** Text-view helpers of the series journey cells. */
object TextFormatter {
    /** Brings a newly shown status text in with the app's appear animation. */
    @JvmStatic
    fun animate(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.appear))
    }
}
