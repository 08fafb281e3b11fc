/*
 * A selectable tile with a title and an outline container. Selecting it swaps the outline's
 * background between a black and a grey rounded drawable, and it reports the measured heights of
 * both children. Both children are found in onFinishInflate. Until then, setItemHeight and
 * setSelected leave the view unchanged and the getters return null or zero.
 */
package app.session.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.AppUtils
import com.garvovel.lasting.R

class ItemView: RelativeLayout {
    private var outline: LinearLayout? = null
    private var title: TextView? = null
    private var selected = false
    private var titleText: String? = null

    protected constructor() : super(null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The text is kept in titleText even while no title view exists yet.
     */
    fun setTitle(title: String?) {
        this.title?.text = title
        this.titleText = title
    }

    fun getSelected(): Boolean {
        return selected
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val outline = findViewById<LinearLayout>(R.id.outline_layout2)
        this.outline = outline

        val title = findViewById<TextView>(com.appsflyer.R.id.text)
        this.title = title
    }

    fun setTitle(value: TextView?) {
        title = value
    }

    fun getTitleText(): String? {
        return titleText
    }

    fun setTitleText(titleText: String?) {
        this.titleText = titleText
    }

    /**
     * Writes the height into the outline's existing layout params and assigns them back, which
     * requests a new layout. With no outline or no params, nothing changes.
     */
    fun setItemHeight(itemHeight: Int) {
        val param = outline?.layoutParams
        param?.height = itemHeight
        outline?.layoutParams = param
    }

    fun setOutline(value: LinearLayout?) {
        outline = value
    }

    /**
     * The superclass is called first so the view's own selected state matches the flag that
     * getSelected reads.
     */
    override fun setSelected(selection: Boolean) {
        super.setSelected(selection)

        selected = selection

        if (selected) {
            outline?.background =
                AppUtils.getDrawable(context, R.drawable.rounded_rectangle_outline_black_tiny_corner)
        } else {
            outline?.background =
                AppUtils.getDrawable(context, R.drawable.rounded_rectangle_outline_grey_tiny_corner)
        }
    }

    fun setSingleSelectionMode(selection: Boolean) {
    }

    fun getTextHeight(): Int {
        return title?.measuredHeight ?: 0
    }

    fun getItemHeight(): Int {
        return outline?.measuredHeight ?: 0
    }

    fun getTitle(): TextView? {
        return title
    }

    fun getOutline(): LinearLayout? {
        return outline
    }
}
