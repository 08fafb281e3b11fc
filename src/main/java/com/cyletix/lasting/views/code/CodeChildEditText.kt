package com.cyletix.lasting.views.code

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.cyletix.lasting.R

/**
 * A helper view use for handle the keystrokes
 */
class CodeChildEditText: AppCompatEditText {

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
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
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
        // This reads the same CodeTextView styleable that TextItemView uses.
        val styles = context.obtainStyledAttributes(attrs, R.styleable.CodeTextView)
        generateViews(styles)
        styles.recycle()
    }

    /**
     * Configure the view with the given styles.
     * @param styles for configuring the view.
     */
        private fun generateViews(styles: TypedArray) {
        // Input type defaults to numeric when the attribute is absent.
        val inputType = styles.getInt(R.styleable.CodeTextView_editText_inputType, InputType.TYPE_CLASS_NUMBER)

        // The field is meant to collect keystrokes without showing them. Text is transparent, and
        // the cursor, background and selection are all removed.
        isCursorVisible = false
        setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
        setInputType(inputType)
        setBackgroundDrawable(null)
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    /**
     * The caret is pinned to the end of the text. Any other selection is reset, and that reset
     * re-enters this method with end/end, which reaches super.
     */
    override fun onSelectionChanged(selectionStart: Int, selectionEnd: Int) {
        val text = text
        if (text != null) {
            if (selectionStart != text.length || selectionEnd != text.length) {
                setSelection(text.length, text.length)
                return
            }
        }
        super.onSelectionChanged(selectionStart, selectionEnd)
    }

}
