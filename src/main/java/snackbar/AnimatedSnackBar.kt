package snackbar

import com.google.android.material.snackbar.ContentViewCallback

/**
 * Content of a custom snackbar (CopiedSnackbar passes its content view as the bar's
 * ContentViewCallback): the bar's show animation runs animateIn, its hide animation runs reset.
 */
interface AnimatedSnackBar : ContentViewCallback {

    fun animateIn()

    fun reset()

    override fun animateContentIn(delay: Int, duration: Int) = animateIn()

    override fun animateContentOut(delay: Int, duration: Int) = reset()
}
