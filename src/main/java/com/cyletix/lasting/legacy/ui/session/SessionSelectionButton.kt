/*
 * A selectable option row with a title, a tick image and an outline. setSelected swaps the tick
 * image and the outline background. In single-selection mode a selected row shows a radio mark in
 * place of the tick. Clicks are handled on the outline, not on the row itself, so
 * setSelectionListener only takes effect after inflation has found the outline. textHeight and
 * itemHeight read measured heights, so they are 0 before layout or before inflation.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvovel.lasting.R
import app.util.AppUtils

class SessionSelectionButton(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs)
{
    /**
     * Read only inside setSelected, so it must be set before selecting for the radio mark to show.
     */
    var singleSelectionMode = false
    var titleText: String? = null
    val textHeight: Int
        get() = if (title != null) title!!.measuredHeight else 0

    var title: TextView? = null
    var tick: AppCompatImageView? = null
    var outline: ConstraintLayout? = null
    /**
     * Mirrors the last value passed to setSelected. Its setter is private, so only setSelected
     * changes it.
     */
    var selected = false
        private set

    /**
     * Reading gives the outline's measured height. Writing sets its layout height, and reassigning
     * layoutParams makes the view lay out again. Writing does nothing if the outline or its params
     * are missing.
     */
    var itemHeight: Int
        get() = if (outline != null) {
            outline!!.measuredHeight
        } else {
            0
        }
        set(height) {
            val params = outline?.layoutParams
            if (params != null) {
                params.height = height
            }
            outline?.layoutParams = params
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        outline = findViewById(R.id.outline_layout2)
        title = findViewById(com.appsflyer.R.id.text)
        tick = findViewById(R.id.tick)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        this.selected = selected
        if (selected) {
            tick?.setImageResource(if (singleSelectionMode) R.drawable.ic_selected_answer_radio else R.drawable.ic_selected_answer_tick)
            outline?.background = AppUtils.getDrawableCompat(context, R.drawable.rounded_rectangle_outline_black_tiny_corner)
        } else {
            tick?.setImageResource(R.drawable.ic_unselected_answer)
            outline?.background = AppUtils.getDrawableCompat(context, R.drawable.rounded_rectangle_outline_grey_tiny_corner)
        }
    }

    fun setSelectionListener(listener: OnClickListener?) {
        outline?.setOnClickListener(listener)
    }

    fun setTitle(title: String?) {
        this.title?.text = title
        // The string is kept even when the title view is absent, so titleText stays readable.
        titleText = title
    }

}
