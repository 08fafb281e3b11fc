/*
 * Small View helpers for visibility, margins, layout timing, snapshots and finding a host
 * container. getViewHeight and afterMeasured defer work until a global layout pass by adding a
 * one-shot listener to the view tree observer. captureView needs a measured view, so it fits
 * inside an afterMeasured callback. findSuitableParent walks up the parent chain to pick a
 * container.
 */
package com.cyletix.lasting.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * False maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun <T : View> T.getViewHeight(function: (height: Int) -> Unit) {
    // A zero height is treated as not yet laid out. The callback then waits for the next layout
    // pass, and removing the listener first makes it fire only once.
    if (height == 0) {
        val observer = viewTreeObserver
        observer.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                function(height)
            }
        })
    } else {
        function(height)
    }
}

/**
 * Unlike getViewHeight, this keeps listening through layout passes until both measured dimensions
 * are positive, then runs f once. The lambda is crossinline because it is called from inside the
 * listener object.
 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun View.captureView(lighten: Boolean = true): Bitmap {
    // The measured size must be positive, since createBitmap rejects a zero width or height.
    return Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_4444).also {
        val canvas = Canvas(it).also { canvas ->
            this.draw(canvas)
        }

        // SRC_IN redraws the bitmap onto itself only where it already has alpha, so transparent
        // areas stay transparent while opaque pixels get filtered.
        Paint().also { paint ->
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // The filter works per channel as channel × mul / 255 + add. A channel value of 0x80
            // becomes 0xA2 when lightening and about 0x3F when darkening.
            paint.colorFilter = if (lighten) {
                LightingColorFilter(0xFFFFFFFF.toInt(), 0x222222)
            } else {
                LightingColorFilter(0xff7f7f7f.toInt(), 0x000000)
            }

            canvas.drawBitmap(it, 0f, 0f, paint)
        }
    }
}

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A null argument keeps the current margin, so setMargins(top = 8) changes only the
            // top margin.
            setMargins(left
                ?: leftMargin, top
                ?: topMargin, right
                ?: rightMargin, bottom
                ?: bottomMargin)
        }.also {
            // Assigning layoutParams again makes the view apply the new margins. Views whose
            // params are not MarginLayoutParams are left unchanged.
            this.layoutParams = it
        }
    }
}

/**
 * Returns the first CoordinatorLayout or the android.R.id.content FrameLayout found going upward.
 * If neither appears, it returns the outermost other FrameLayout seen, or null. A null receiver
 * returns null after one pass.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var view: View? = this
    // Outermost plain FrameLayout seen so far, used if nothing better is found
    var fallback: ViewGroup? = null

    do {
        if (view is CoordinatorLayout) {
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                return view
            } else {
                fallback = view
            }
        }

        if (view != null) {
            view = view.parent as? View
        }
    } while (view != null)

    return fallback
}
