package snackbar

import com.google.android.material.snackbar.ContentViewCallback

/**
 * A snackbar content view that runs its own show animation; the bar's content callbacks start it
 * (animateIn) and put the view back (reset).
 */
interface AnimatedSnackBar : ContentViewCallback {
    fun animateIn()
    fun reset()

    override fun animateContentIn(delay: Int, duration: Int) = animateIn()
    override fun animateContentOut(delay: Int, duration: Int) = reset()
}
