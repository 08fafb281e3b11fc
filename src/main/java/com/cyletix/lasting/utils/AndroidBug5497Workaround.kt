/*
 * Listens for global layout changes on the content view's first child. When the visible window
 * height changes, it resizes that child to the visible frame. The last applied height is stored so
 * unchanged passes do nothing. addListener and removeListener register and unregister one shared
 * listener instance.
 */
package com.cyletix.lasting.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Resizes the activity's root view to the visible display frame whenever the
 * global layout changes (e.g. when the soft keyboard is shown or hidden).
 */
class AndroidBug5497Workaround(activity: Activity) {

    /**
     * Same view as rootView: both are child 0 of android.R.id.content.
     */
    private val mChildOfContent: View
    /**
     * Starts at 0, so the first pass with a non-zero visible height always resizes.
     */
    private var usableHeightPrevious: Int = 0
    private val frameLayoutParams: FrameLayout.LayoutParams
    private val contentContainer: ViewGroup
    private val content: FrameLayout
    private val rootView: View
    /**
     * Kept in a field so removeListener can unregister the same instance that addListener
     * registered.
     */
    private val listener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        possiblyResizeChildOfContent()
    }

    fun addListener() {
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun removeListener() {
        mChildOfContent.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    init {
        // Requires the content view to already have a child, so this must be constructed after the
        // layout is set.
        content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        mChildOfContent = content.getChildAt(0)

        contentContainer = activity.findViewById<View>(android.R.id.content) as ViewGroup
        rootView = contentContainer.getChildAt(0)

        frameLayoutParams = rootView.layoutParams as FrameLayout.LayoutParams
    }

    private fun possiblyResizeChildOfContent() {

        val rect = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(rect)
        // Example: a visible frame from top 63 to bottom 1200 gives a height of 1137, which
        // becomes the layout height.
        val usableHeightNow = rect.height()
        // Skipping equal heights stops the requestLayout below from triggering endless resize
        // passes.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow
            // Places the view at the visible bounds right away; requestLayout then schedules a
            // full pass that uses the new height.
            rootView.layout(rect.left, rect.top, rect.right, rect.bottom)
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }
}
