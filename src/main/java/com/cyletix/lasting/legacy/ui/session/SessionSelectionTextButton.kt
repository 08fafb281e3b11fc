/*
 * Selectable outlined text item. After inflation, it finds its outline layout and text view.
 * Selection swaps the outline drawable between the black and grey variants. The measured text and
 * outline heights are exposed, and setItemHeight lets a caller force the outline height, e.g. to
 * match other items.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyletix.lasting.R

class SessionSelectionTextButton : RelativeLayout {
    var title: TextView? = null
    var outline: LinearLayout? = null
    var titleText: String? = null
    var selected = false
        private set
    private var singleSelectionMode: Boolean = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        outline = findViewById<View>(R.id.outline_layout2) as LinearLayout?
        title = findViewById<View>(R.id.text) as TextView?
    }

    /**
     * titleText keeps the string even when the text view was not found.
     */
    fun setTitle(title: String?) {
        this.title?.text = title
        titleText = title
    }

    fun setSingleSelectionMode(singleSelectionMode: Boolean) {
        this.singleSelectionMode = singleSelectionMode
    }


    /**
     * super runs first so the framework's selected state matches the local flag and the outline
     * drawable.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        this.selected = selected
        if (selected) {
            outline?.background = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_outline_black_tiny_corner)

        } else {
            outline?.background = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_outline_grey_tiny_corner)
        }
    }

    /**
     * Both heights read measuredHeight, so they are 0 before the first measure pass or when the
     * child view is missing.
     */
    val textHeight: Int
        get() = title?.measuredHeight ?: 0

    val itemHeight: Int
        get() = outline?.measuredHeight ?: 0


    /**
     * Reassigning the layout params is what applies the new height and requests a fresh layout.
     */
    fun setItemHeight(newHeight: Int) {
        val params: ViewGroup.LayoutParams? = outline?.layoutParams
        if (params != null)
            params.height = newHeight
        outline?.layoutParams = params
    }

}
