/*
 * Shows or hides the activity's bottom navigation bar on each destination change by sliding a
 * bitmap snapshot of the bar through the parent's overlay, not by moving the real view. A
 * destination id in itemsToDisplayWhereBottomNavIsVisible starts a reveal, where the snapshot
 * rises from just below the parent's bottom edge to the bar's top. Any other id starts a hide: the
 * real bar is set GONE at once, and its snapshot sinks from the bar's top to the parent's height.
 * No animation runs when the bar is already in the target state or not attached to a window, but
 * binding.overlay is still shown or hidden.
 */
package app.home3

import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.drawToBitmap
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import animation.OverlayRemovalListener
import animation.OverlayRevealListener
import animation.OverlaySlideUpdateListener
import androidx.core.view.ViewCompat
import app.core.collections.AnimatorUpdateDispatcher
import app.util.AppUtils

class BottomNavVisibilityListener(private val activity: CommonMainActivity) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(activity) {
            // Membership of the destination id in this collection picks the branch: listed ids
            // reveal the bar, and all other ids hide it.
            if (itemsToDisplayWhereBottomNavIsVisible.contains(destination.id)) {
                with(binding.bottomNavigation) {
                    // Only a bar that is INVISIBLE or GONE is revealed, so moving between listed
                    // destinations while the bar is visible starts no new animation.
                    if (visibility != View.VISIBLE) {
                        // When the bar is detached, no snapshot is taken and nothing animates, but
                        // the overlay view below is still shown.
                        if (ViewCompat.isAttachedToWindow(this)) {
                            val parentGroup = parent as ViewGroup
                            // Make sure to layout the view before taking bitmap
                            if (!isLaidOut) {
                                // A bar that was GONE may have no layout yet, so it is measured at
                                // exactly the parent's width and at most the parent's height;
                                // drawToBitmap needs a laid-out view with a nonzero size.
                                measure(
                                    /* widthSpec = */ View.MeasureSpec.makeMeasureSpec(
                                        parentGroup.width,
                                        View.MeasureSpec.EXACTLY
                                    ),
                                    /* heightSpec = */ View.MeasureSpec.makeMeasureSpec(
                                        parentGroup.height,
                                        View.MeasureSpec.AT_MOST
                                    )
                                )

                                // Places the bar flush with the parent's bottom edge; for example,
                                // a parent height of 2000 and a measured height of 160 give a top
                                // of 1840 and a bottom of 2000.
                                layout(
                                    parentGroup.left,
                                    parentGroup.height - measuredHeight,
                                    parentGroup.right,
                                    parentGroup.height
                                )
                            }

                            // The real bar is not made visible in this method, so during the
                            // reveal only this snapshot is seen moving.
                            val bottomNavBitmapDrawable = BitmapDrawable(context.resources, drawToBitmap())
                            // The bounds start fully below the visible area, one bar height tall;
                            // for example, 2000 to 2160 for a 160-pixel bar in a 2000-pixel
                            // parent.
                            bottomNavBitmapDrawable.setBounds(
                                left, parentGroup.height,
                                right, height + parentGroup.height
                            )

                            parentGroup.overlay.add(bottomNavBitmapDrawable)
                            // Animates an integer from the parent's height to the bar's laid-out
                            // top, for example 2000 down to 1840, over 300 ms after a 100 ms
                            // delay, with a decelerating interpolator.
                            ValueAnimator.ofInt(parentGroup.height, top).apply {
                                startDelay = 100
                                duration = (300).toLong()
                                interpolator = AnimationUtils.loadInterpolator(
                                    context, android.R.interpolator.linear_out_slow_in
                                );
                                // AnimatorUpdateDispatcher receives each frame together with the
                                // drawable and the bar view.
                                addUpdateListener(
                                    AnimatorUpdateDispatcher(
                                        bottomNavBitmapDrawable,
                                        this@with, 1
                                    )
                                )
                                // OverlayRevealListener receives the parent, the drawable and the
                                // bar for the animation's lifecycle events.
                                addListener(OverlayRevealListener(parentGroup, bottomNavBitmapDrawable, this@with))
                                start();
                            }
                        }
                    }
                }

                // The overlay view is shown for every listed destination, even when the bar was
                // already visible or detached.
                with(binding.overlay) {
                    AppUtils.showView(this)
                }
            } else {
                with(binding.bottomNavigation) {
                    if (visibility != View.GONE) {
                        if (ViewCompat.isAttachedToWindow(this)) {
                            // The snapshot is taken at the bar's current bounds, so the slide
                            // starts exactly where the real bar sits.
                            val bottomNavBitmapDrawable = BitmapDrawable(context.resources, drawToBitmap())
                            val parentGroup = parent as ViewGroup
                            bottomNavBitmapDrawable.setBounds(left, top, right, bottom)
                            parentGroup.overlay.add(bottomNavBitmapDrawable)
                            // Setting GONE only after drawToBitmap means the bitmap captures the
                            // bar as it was on screen, and from here only the drawable is seen
                            // leaving.
                            visibility = View.GONE
                            // Slides from the bar's top down to the parent's height, for example
                            // 1840 to 2000, over 200 ms after a 100 ms delay, with an accelerating
                            // interpolator, so it is quicker than the 300 ms reveal.
                            ValueAnimator.ofInt(top, parentGroup.height).apply {
                                startDelay = 100
                                duration = 200
                                interpolator = AnimationUtils.loadInterpolator(
                                    context, android.R.interpolator.fast_out_linear_in
                                );
                                addUpdateListener(
                                    OverlaySlideUpdateListener(
                                        0,
                                        this@with,
                                        bottomNavBitmapDrawable
                                    )
                                )
                                // OverlayRemovalListener receives the parent and the drawable for
                                // the animation's lifecycle events.
                                addListener(OverlayRemovalListener(parentGroup, bottomNavBitmapDrawable))
                                start();
                            }
                        }
                    }
                }
                // The overlay view is hidden for every unlisted destination, whatever the bar's
                // earlier state.
                with(binding.overlay) {
                    AppUtils.hideView(this)
                }
            }
        }
    }
}
