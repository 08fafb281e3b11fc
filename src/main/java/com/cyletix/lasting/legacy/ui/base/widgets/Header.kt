/*
 * Drives an app bar laid out from XML: a banner container with up to three title lines, a back
 * arrow, a close button that shows either an icon or text, and a two-segment progress bar.
 * onFinishInflate has to run first, because it looks up every child by id and wires the back and
 * close buttons to the hosting Activity; before that the view references are null and most calls
 * skip their work through safe calls. The theme field records the current banner style, and the
 * icon-tinting methods read it to choose black or white. Colour and progress changes can animate,
 * all over animationDuration.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.garvovel.lasting.R
import androidx.core.content.ContextCompat
import logging.Logger2
import app.util.AppUtils

class Header(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The banner whose background the theme, animation and opacity methods change.
     */
    private var headerContainer: ConstraintLayout? = null
    private var backButton: AppCompatImageView? = null
    /**
     * Readable from outside but assigned only in onFinishInflate. setCloseButtonText keeps icon
     * and text exclusive, so it shows either the leading ic_close drawable or its text.
     */
    var closeButton: TextView? = null
        private set
    private var title: TextView? = null
    private var secondaryTitle: TextView? = null
    private var tertiaryTitle: TextView? = null
    private var progressContainer: LinearLayout? = null
    /**
     * progress and progressIncomplete split the weight of progressContainer; setProgress animates
     * them to p and 1 - p.
     */
    internal var progress: View? = null
    private var progressIncomplete: View? = null
    /**
     * Starts as DARK. setDarkHeaderTheme and setLightHeaderTheme compare against it to decide
     * whether to animate, and refreshBackButtonIcon and setCloseButtonText read it: LIGHT and
     * CUSTOM_LIGHT give black icons, any other value white.
     */
    private var theme = Theme.DARK
    var statusBarPlaceholder: View? = null

    /**
     * Cross-fades from the container's current background to a solid colour by putting both in a
     * TransitionDrawable. A null current background makes the !! throw; the exception is only
     * logged and the background stays as it was. Calling this again wraps the previous
     * TransitionDrawable as the start layer.
     */
    fun animateBannerBackground(color: Int) {
        try {
            val colorFrom = headerContainer?.background
            val arrayOfDrawable: Array<Drawable> = arrayOf(
                    DrawableCompat.wrap(colorFrom!!),
                    ColorDrawable(color)
            )
            val bkgColorTransition = TransitionDrawable(arrayOfDrawable)
            headerContainer?.background = bkgColorTransition
            // startTransition takes milliseconds as an Int, so the Long duration is narrowed.
            bkgColorTransition.startTransition(animationDuration.toInt())
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    /**
     * Sets the colour at once, without the cross-fade.
     */
    private fun setBannerBackground(color: Int) {
        headerContainer?.setBackgroundColor(color)
    }

    /**
     * The back icon is tinted to colorTo up front. The animator then overrides it with a color
     * filter and clears that filter on its last frame, leaving the tint. Nothing runs if the
     * drawable fails to load.
     */
    fun animateBackIconColor(colorFrom: Int, colorTo: Int) {
        // ArgbEvaluator interpolates each channel separately, so going from black to white passes
        // through greys.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.duration = animationDuration

        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_back_arrow)
        drawable?.let {
            val wrappedDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrappedDrawable, colorTo)
            backButton?.setImageDrawable(wrappedDrawable)

            colorAnimation.addUpdateListener { animation ->
                if (animation.animatedFraction >= 1f) backButton?.clearColorFilter() else backButton?.setColorFilter(animation.animatedValue as Int)
            }
            colorAnimation.start()
        }
    }

    /**
     * GONE takes the container out of the layout. The two segments are made INVISIBLE, and
     * setProgress sets all three back to VISIBLE.
     */
    fun hideProgressBar() {
        progressContainer?.visibility = GONE
        progress?.visibility = View.INVISIBLE
        progressIncomplete?.visibility = View.INVISIBLE
    }

    /**
     * Returns the header to a blank state: all titles GONE, back arrow hidden, close button shown
     * with the default icon and a listener that finishes the Activity, progress hidden, no
     * elevation, full title opacity. Theme and banner colour are not changed. The text is cleared
     * before setCloseButton runs because setCloseButton re-applies whatever text is present, and
     * non-blank text would remove the icon again.
     */
    fun resetHeader() {
        setTitle(null)
        setSecondaryTitle(null)
        setTertiaryTitle(null)
        setCloseButtonText("")
        backButton?.visibility = INVISIBLE
        setCloseButton()
        hideProgressBar()
        setHeaderElevation(0f)
        setTitleOpacity(1f)
        closeButton?.setTextColor(AppUtils.getColor(context, R.color.colorAccent))
    }

    /**
     * With animate, cross-fades the banner and animates the back arrow from black to white;
     * without it, sets both at once. Either way the foreground ends up white and the theme becomes
     * CUSTOM_DARK, so later icon refreshes tint white. No check on the previous theme decides
     * whether to animate.
     */
    fun setCustomBannerTheme(color: Int, animate: Boolean) {
        if (animate) {
            animateBannerBackground(color)
            val from = AppUtils.getColor(context, R.color.black)
            val to = AppUtils.getColor(context, R.color.white)
            AppUtils.getColor(context, R.color.white)
            applyWhiteForeground()
            animateBackIconColor(from, to)
            theme = Theme.CUSTOM_DARK
        } else {
            setBannerBackground(color)
            applyWhiteForeground()
            theme = Theme.CUSTOM_DARK
        }
    }

    /**
     * Reloads the arrow from its resource and tints it white. Each present compound drawable on
     * the close button gets a white SRC_IN filter, which keeps the drawable's shape and fills it
     * with the colour. All three titles turn white. The theme field is left to the caller.
     */
    fun applyWhiteForeground() {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_back_arrow)
        drawable?.let {
            val wrappedDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrappedDrawable, Color.WHITE)
            backButton?.setImageDrawable(wrappedDrawable)
        }
        closeButton?.compoundDrawables?.mapNotNull { it }?.forEach {
            it.colorFilter = PorterDuffColorFilter(AppUtils.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        }
        title?.setTextColor(AppUtils.getColor(context, R.color.white))
        secondaryTitle?.setTextColor(AppUtils.getColor(context, R.color.white))
        tertiaryTitle?.setTextColor(AppUtils.getColor(context, R.color.white))
    }

    /**
     * Black counterpart of applyWhiteForeground. Here the close-button and title colouring sit
     * inside the let as well, so they run only when the arrow drawable loads.
     */
    fun applyBlackForeground() {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_back_arrow)
        drawable?.let {
            val wrappedDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrappedDrawable, Color.BLACK)
            backButton?.setImageDrawable(wrappedDrawable)
            closeButton?.compoundDrawables?.mapNotNull { it }?.forEach {
                it.colorFilter = PorterDuffColorFilter(AppUtils.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN)
            }
            title?.setTextColor(AppUtils.getColor(context, R.color.black))
            secondaryTitle?.setTextColor(AppUtils.getColor(context, R.color.black))
            tertiaryTitle?.setTextColor(AppUtils.getColor(context, R.color.black))
        }
    }

    /**
     * Reloads the arrow with a tint chosen from theme and makes the button visible. If the
     * drawable does not load, the button keeps its previous image and visibility.
     */
    fun refreshBackButtonIcon() {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_back_arrow)
        drawable?.let {
            val wrappedDrawable = DrawableCompat.wrap(it)
            when (theme) {
                Theme.LIGHT, Theme.CUSTOM_LIGHT -> DrawableCompat.setTint(wrappedDrawable, Color.BLACK)
                else -> DrawableCompat.setTint(wrappedDrawable, Color.WHITE)
            }
            backButton?.setImageDrawable(wrappedDrawable)
            backButton?.visibility = VISIBLE
        }
    }

    /**
     * Called with no arguments, this restores ic_close and a listener that finishes the hosting
     * Activity. An explicit null listener leaves the current listener in place. The new drawable
     * is tinted white, then setCloseButtonText re-applies the current text. Blank text replaces
     * the drawable with ic_close tinted for the theme, and non-blank text removes the icon.
     */
    fun setCloseButton(
            drawable: Drawable? = null,
            clickListener: View.OnClickListener? = View.OnClickListener { (context as? Activity)?.finish() }
    ) {
        val closeButtonDrawable = drawable ?: AppUtils.getDrawableCompat(context, R.drawable.ic_close)
        closeButton?.setCompoundDrawablesWithIntrinsicBounds(closeButtonDrawable, null, null, null)

        val drawables = closeButton?.compoundDrawables
        drawables?.firstOrNull()?.setTint(AppUtils.getColor(context, R.color.white))

        closeButton?.visibility = View.VISIBLE

        val text = closeButton?.text
        val textToDisplay = if (text == null || text.isBlank()) "" else closeButton?.text.toString()
        setCloseButtonText(textToDisplay)
        clickListener?.let { closeButton?.setOnClickListener(it) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children are looked up here because they exist only once inflation has finished.
        val rootContainer = findViewById<LinearLayout>(R.id.root_container)
        statusBarPlaceholder = findViewById(R.id.status_bar_placeholder)
        headerContainer = findViewById(R.id.header_container)
        title = findViewById(R.id.header_text_1)
        secondaryTitle = findViewById(R.id.header_text_2)
        tertiaryTitle = findViewById(R.id.header_text_3)
        progressContainer = findViewById(R.id.progress_container)
        progress = findViewById(R.id.progress)
        progressIncomplete = findViewById(R.id.progress_incomplete)
        backButton = findViewById(R.id.back_button)
        // By default back calls the Activity's onBackPressed and close finishes it; if the context
        // is not an Activity, taps do nothing. setBackButtonListener and setCloseButton replace
        // these listeners.
        backButton?.setOnClickListener {
            (context as? Activity)?.onBackPressed()
        }
        closeButton = findViewById(R.id.close_button)
        closeButton?.setOnClickListener {
            (context as? Activity)?.finish()
        }
        // Stays hidden until setCloseButton or showCloseButton makes it visible.
        closeButton?.visibility = View.INVISIBLE

        // Display cutout insets exist from API 28. rootWindowInsets is null while the decor view
        // is not attached, and then no height is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (context is Activity) {
                val insets = (context as Activity).window.decorView.rootWindowInsets?.displayCutout
                // Grow the header by the top inset of the display cutout
                insets?.let {
                     val notchSize = it.safeInsetTop
                     val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
                     marginLayoutParams?.let { lp -> lp.height += notchSize }
                 }
            }
        }
        // theme starts as DARK and animate is false, so this takes the immediate branch: black
        // banner, white foreground.
        setDarkHeaderTheme(false)
    }

    /** Shows the back arrow, tinted for the current theme. */
    fun showBackButton() {
        refreshBackButtonIcon()
    }

    fun hideBackButton() {
        backButton?.visibility = INVISIBLE
    }

    fun showCloseButton() {
        closeButton?.visibility = VISIBLE
    }

    /** Shows the close button with the default icon and [onClick] as its action. */
    fun showCloseButton(onClick: () -> Unit) {
        setCloseButtonWithDefaults(onClick)
        showCloseButton()
    }

    /** The close button with its default icon or text, running [onClick] when tapped. */
    fun setCloseButtonWithDefaults(onClick: () -> Unit) {
        setCloseButton(null, View.OnClickListener { onClick() })
    }

    /**
     * The setter gets the JVM name assignCloseButtonText because its default name would clash with
     * the setCloseButtonText method it delegates to.
     */
    var closeButtonText: String?
        get() = closeButton?.text?.toString()
        @JvmName("assignCloseButtonText") set(value) = setCloseButtonText(value)

    /**
     * Replaces the default onBackPressed listener; null removes the click action.
     */
    fun setBackButtonListener(listener: View.OnClickListener?) {
        backButton?.setOnClickListener(listener)
    }

    /**
     * Icon and text are exclusive. Null or blank text shows ic_close tinted black for the light
     * themes and white otherwise; any other text clears all four compound drawables. "Done" shows
     * only the word; "  " shows the icon, with the blank text still set.
     */
    fun setCloseButtonText(text: String?) {
        closeButton?.text = text
        if (text == null || text.isBlank()) {
            val closeDrawable = AppUtils.getDrawableCompat(context, R.drawable.ic_close)
            closeButton?.setCompoundDrawablesWithIntrinsicBounds(closeDrawable, null, null, null)
            if (theme == Theme.LIGHT || theme == Theme.CUSTOM_LIGHT) {
                closeButton?.compoundDrawables?.firstOrNull()?.setTint(AppUtils.getColor(context, R.color.black))
            } else {
                closeButton?.compoundDrawables?.firstOrNull()?.setTint(AppUtils.getColor(context, R.color.white))
            }
        } else {
            closeButton?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    fun setCloseButtonTextColor(colorResId: Int) {
        closeButton?.setTextColor(AppUtils.getColor(context, colorResId))
    }

    /**
     * Animates only when asked and the theme is not already DARK; the arrow then animates from
     * black to white. Otherwise the black banner is set at once. The theme becomes DARK in both
     * cases.
     */
    fun setDarkHeaderTheme(animate: Boolean = false) {
        val color = AppUtils.getColor(context, R.color.black)
        if (theme != Theme.DARK && animate) {
            animateBannerBackground(color)
            val from = AppUtils.getColor(context, R.color.black)
            val to = AppUtils.getColor(context, R.color.white)
            AppUtils.getColor(context, R.color.white)
            applyWhiteForeground()
            animateBackIconColor(from, to)
        } else {
            setBannerBackground(color)
            applyWhiteForeground()
        }
        theme = Theme.DARK
    }

    /**
     * Exceptions from setting elevation are logged, not thrown.
     */
    fun setHeaderElevation(value: Float) {
        try {
            headerContainer?.let {
                ViewCompat.setElevation(it, value)
            }
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    /**
     * Maps a percentage to a 0–255 alpha by truncation: 50 gives 127.5, stored as 127, and 100
     * gives 255. No clamping happens here. The alpha goes on whatever drawable is current, which
     * after an animated theme change is the TransitionDrawable.
     */
    fun setHeaderOpacityPercentage(opacity: Int) {
        val maxValue: Float = opacity.toFloat() / 100 * 255
        val intValue: Int = maxValue.toInt()
        val background = headerContainer?.background
        background?.alpha = intValue
    }

    /**
     * Mirror of setDarkHeaderTheme with a white banner and black foreground. The arrow animates
     * from white to black, and the theme becomes LIGHT.
     */
    fun setLightHeaderTheme(animate: Boolean = false) {
        val color = AppUtils.getColor(context, R.color.white)
        if (theme != Theme.LIGHT && animate) {
            animateBannerBackground(color)
            val from = AppUtils.getColor(context, R.color.white)
            val to = AppUtils.getColor(context, R.color.black)
            AppUtils.getColor(context, R.color.colorPrimary)
            applyBlackForeground()
            animateBackIconColor(from, to)
        } else {
            setBannerBackground(color)
            applyBlackForeground()
        }
        theme = Theme.LIGHT
    }

    /**
     * Takes a fraction from 0 to 1. The filled segment's weight animates to progress and the other
     * segment's to 1 - progress, so 0.3 gives a 0.3 to 0.7 split of the container. Both animations
     * start from the current weights, so the bar moves on from where it stands. The casts throw if
     * the segments are missing or do not have LinearLayout parameters.
     */
    fun setProgress(progress: Float) {
        val innerParams = this.progress?.layoutParams as LinearLayout.LayoutParams
        var colorAnimation = ValueAnimator.ofFloat(innerParams.weight, progress)
        colorAnimation.duration = animationDuration
        colorAnimation.startDelay = 0
        colorAnimation.interpolator = LinearInterpolator()
        colorAnimation.addUpdateListener({ animation: ValueAnimator ->
            innerParams.weight = java.lang.Float.parseFloat(animation.animatedValue.toString())
            // Reassigning layoutParams requests a new layout, which applies the changed weight;
            // invalidate alone would not re-measure.
            this.progress?.layoutParams = innerParams
            this.progress?.invalidate()
        })
        colorAnimation.start()
        val progressIncompleteInnerParams = progressIncomplete?.layoutParams as LinearLayout.LayoutParams
        colorAnimation = ValueAnimator.ofFloat(progressIncompleteInnerParams.weight, 1 - progress)
        colorAnimation.duration = animationDuration
        colorAnimation.startDelay = 0
        colorAnimation.interpolator = LinearInterpolator()
        colorAnimation.addUpdateListener { animation: ValueAnimator ->
            progressIncompleteInnerParams.weight = java.lang.Float.parseFloat(animation.animatedValue.toString())
            progressIncomplete?.layoutParams = progressIncompleteInnerParams
            progressIncomplete?.invalidate()
        }
        colorAnimation.start()
        // Visibility is restored after hideProgressBar may have cleared it.
        progressContainer?.visibility = VISIBLE
        this.progress?.visibility = VISIBLE
        progressIncomplete?.visibility = VISIBLE
    }

    /**
     * null makes the line GONE so it takes no space, while an empty string keeps it VISIBLE but
     * blank; setTertiaryTitle and setTitle follow the same rule.
     */
    fun setSecondaryTitle(secondaryTitle: String?) {
        this.secondaryTitle?.visibility = if (secondaryTitle != null) View.VISIBLE else View.GONE
        this.secondaryTitle?.text = if (secondaryTitle == null) "" else secondaryTitle
    }

    /** Drawables (resource ids, 0 for none) left, top, right and bottom of the secondary title. */
    fun setCompoundDrawableForSecondaryTitle(left: Int, top: Int, right: Int, bottom: Int) {
        secondaryTitle?.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    fun setTertiaryTitle(tertiaryTitle: String?) {
        this.tertiaryTitle?.visibility = if (tertiaryTitle != null) View.VISIBLE else View.GONE
        this.tertiaryTitle?.text = if (tertiaryTitle == null) "" else tertiaryTitle
    }

    fun setTitle(title: String?) {
        this.title?.visibility = if (title != null) View.VISIBLE else View.GONE
        this.title?.text = if (title == null) "" else title
    }

    /**
     * Changes only the main title; resetHeader sets it back to 1, fully opaque.
     */
    fun setTitleOpacity(titleOpacity: Float) {
        this.title?.alpha = titleOpacity
    }

    /**
     * Read from the platform's medium animation time in milliseconds on each use; 400 applies only
     * when context or resources are null.
     */
    private val animationDuration: Long get() = context?.resources?.getInteger(android.R.integer.config_mediumAnimTime)?.toLong() ?: 400

    enum class Theme {
        LIGHT, DARK, CUSTOM_LIGHT, CUSTOM_DARK;
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
