package com.cyletix.lasting.views.code

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyletix.lasting.R

/**
 * One code cell: a single TextView, centered, filling the frame.
 */
class TextItemView: FrameLayout {

    companion object {
        /**
         * This is used when no item_textSize is given. It is passed through Utils.getPixels before
         * use.
         */
        private const val DEFAULT_CODE_TEXT_SIZE = 24.0f
    }

    private var textView: TextView? = null
    private var view: View? = null

    /**
     * Class initialized programmatically
     * @param context passed context to create the view.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    /**
     * Class initialized programmatically
     * @param context passed context to create the view.
     * @param attrs passed attrs for style handling.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Class initialized programmatically
     * @param context passed context to create the view.
     * @param attrs passed attrs for style handling.
     * @param defStyleAttr initialized style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Initialize the view with the given attributes.
     */
    private fun init(attrs: AttributeSet?) {
        val styles = context.obtainStyledAttributes(attrs, R.styleable.CodeTextView)
        generateViews(styles)
        styles.recycle()
    }

    /**
     * Configure the view with the given styles.
     * @param styles for configuring the view.
     */
    private fun generateViews(styles: TypedArray) {
        val defaultTextSize = Utils.getPixels(context, DEFAULT_CODE_TEXT_SIZE).toFloat()
        // Text color falls back to black.
        val textColor = styles.getColor(R.styleable.CodeTextView_item_textColor, ResourcesCompat.getColor(resources, R.color.black, null))
        val textSize = styles.getDimension(R.styleable.CodeTextView_item_textSize, defaultTextSize)
        // customFont is an asset path for Typeface.createFromAsset.
        val font = styles.getString(R.styleable.CodeTextView_customFont)

        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        textView = TextView(context)
        textView?.gravity = Gravity.CENTER
        font?.let {
            // If the font asset is missing or unreadable, the stack trace is printed and the
            // default typeface is kept.
            try {
                val typeface: Typeface = Typeface.createFromAsset(context.assets, font)
                textView?.typeface = typeface
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        textView?.setTextColor(textColor)
        // The unit is PX because getDimension already returns pixels. Using SP would scale the
        // size a second time.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        addView(textView,params)
    }

    /**
     * Set text on the text view.
     * @param value to be set on the text.
     */
    fun setText(value: String) {
        textView?.let {
            it.text = value
        }
    }
}
