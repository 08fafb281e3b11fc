package com.cyletix.lasting.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Tells a listener when the user swipes across [view]. The listener belongs to the view, so any
 * detector made for the same view sees and replaces it.
 */
class SwipeDetector(private val view: View) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f

    fun hasSwipeListener(): Boolean = listeners[view] != null

    /** Starts reporting swipes to [listener]; null stops it. */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnSwipeListener(listener: OnSwipeEvent?) {
        if (listener == null) {
            listeners.remove(view)
            view.setOnTouchListener(null)
        } else {
            listeners[view] = listener
            view.setOnTouchListener(this)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // The view keeps handling the touch (cursor, focus).
                return false
            }
            MotionEvent.ACTION_UP -> {
                val deltaX = downX - event.x
                val deltaY = downY - event.y
                val type = if (abs(deltaX) > abs(deltaY)) {
                    if (abs(deltaX) <= MIN_DISTANCE) return false
                    if (deltaX < 0) SwipeTypeEnum.LEFT_TO_RIGHT else SwipeTypeEnum.RIGHT_TO_LEFT
                } else {
                    if (abs(deltaY) <= MIN_DISTANCE) return false
                    if (deltaY < 0) SwipeTypeEnum.TOP_TO_BOTTOM else SwipeTypeEnum.BOTTOM_TO_TOP
                }
                listeners[view]?.swipeEventDetected(v, type)
                return true
            }
        }
        return false
    }

    interface OnSwipeEvent {
        fun swipeEventDetected(v: View?, swipeType: SwipeTypeEnum?)
    }

    enum class SwipeTypeEnum {
        RIGHT_TO_LEFT, LEFT_TO_RIGHT, TOP_TO_BOTTOM, BOTTOM_TO_TOP
    }

    companion object {
        /** Movement of this many pixels or less is no swipe. */
        private const val MIN_DISTANCE = 100

        private val listeners = WeakHashMap<View, OnSwipeEvent>()
    }
}
