/*
 * Draws a horizontal divider under each child the RecyclerView currently has attached, spanning
 * the parent's width inside its left and right padding. The drawable comes from the theme's list
 * divider attribute or from a given resource id, and if it is null nothing is drawn.
 */
package com.cyletix.lasting.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration : RecyclerView.ItemDecoration {

    private var divider: Drawable?

    constructor(context: Context) {
        val array = context.obtainStyledAttributes(ATTRS)
        divider = array.getDrawable(0)
        // The styled attributes must be recycled once the drawable has been read.
        array.recycle()
    }

    constructor(context: Context, resId: Int) {
        divider = ContextCompat.getDrawable(context, resId)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider begins just past the child's bottom margin. For example, bottom 200,
            // margin 8 and an intrinsic height of 2 give bounds 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
