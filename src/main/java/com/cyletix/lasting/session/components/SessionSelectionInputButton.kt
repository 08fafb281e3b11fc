/*
 * Outlined text-input row that looks up its outline and EditText children after XML inflation. It
 * wires clear, touch and focus handling to an optional InputSelectionListener. While the view is
 * visible it watches its own text: non-blank text marks the view selected, and selection swaps the
 * outline between a black and a grey border. It also exposes trimmed text and helpers that read
 * and set heights.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.garvovel.lasting.R
import app.dialogs.ClickDispatcher
import app.ui.anim.ViewUtils
import app.util.AppUtils
import com.cyletix.lasting.extensions.OnClearListener
import app.widgets.ClearTouchListener
import app.widgets.TextClearWatcher

class SessionSelectionInputButton(
        context: Context?,
        attrs: AttributeSet?
) : RelativeLayout(context, attrs), TextWatcher {

    interface InputSelectionListener {
        fun onInputCleared()
        fun onSelected() {}
        fun onInputChanged() {}
    }

    private var outlineLayout: LinearLayout? = null
    var inputField: EditText? = null
    private var listener: InputSelectionListener? = null

    init {
        inputField?.let { input ->
            input.clearFocus()
            input.isFocusable = false
            input.clearFocus()
        }
    }

    /**
     * The children exist only after inflation, so these lookups need a layout that contains
     * outline_layout2 and input. Without those ids, the fields stay null and every helper below
     * falls back to doing nothing or returning 0.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        outlineLayout = findViewById(R.id.outline_layout2)
        inputField = findViewById(R.id.input)
        inputField?.let { input ->
            val nullTextWatcher = ClearInputListener(input, this)
            val textWatcher = TextClearWatcher(input)
            input.addTextChangedListener(textWatcher)
            input.setOnTouchListener(ClearTouchListener(input, nullTextWatcher))
            // Only gaining focus is reported, so losing focus triggers no callback.
            input.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) listener?.onSelected() }
        }
    }

    /**
     * Holds the button itself rather than its listener, so a listener set after inflation is still
     * reached through getListener.
     */
    private class ClearInputListener(
            private val editText: EditText,
            private val button: SessionSelectionInputButton
    ) : OnClearListener {
        override fun onCleared() {
            ViewUtils.hideKeyboard(editText)
            button.getListener()?.onInputCleared()
        }
    }

    /**
     * Text watching and the click dispatcher are attached only while the view is visible and are
     * removed when it is hidden. As a result, hidden views neither change their selection nor
     * report onInputChanged.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            val input = inputField
            if (input != null) {
                input.addTextChangedListener(this)
                input.setOnClickListener(ClickDispatcher(14, input))
            }
        } else {
            inputField?.removeTextChangedListener(this)
            inputField?.setOnClickListener(null)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Blank text, such as only spaces, counts as empty, so the view is deselected and the grey
        // outline is shown.
        isSelected = !s.isBlank()
        listener?.onInputChanged()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Not needed
    }

    override fun afterTextChanged(s: Editable) {
        // Not needed
    }

    /**
     * The outline drawable follows the selected state on every call, including calls the framework
     * makes.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            outlineLayout?.background = AppUtils.getDrawableCompat(
                    context,
                    R.drawable.rounded_rectangle_outline_black_tiny_corner
            )
        } else {
            outlineLayout?.background = AppUtils.getDrawableCompat(
                    context,
                    R.drawable.rounded_rectangle_outline_grey_tiny_corner
            )
        }
    }

    /**
     * Removes every character whose code is at or below a space from both ends. The start index
     * moves forward until it finds a non-whitespace character, then the end index moves backward.
     */
    fun getInputText(): String {
        val value = inputField?.text.toString()
        val len = value.length

        var st = 0
        var end = len - 1
        var isNotFoundStart = true

        // Trims characters up to and including the space character from both ends
        while (st <= end) {
            val cIndex = if (isNotFoundStart) st else end
            val c = value[cIndex]
            val isWhitespace = c.code <= ' '.code

            if (isNotFoundStart) {
                if (!isWhitespace) {
                    isNotFoundStart = false
                } else {
                    st++
                }
            } else if (!isWhitespace) {
                break
            } else {
                end--
            }
        }

        // Tracing "  ab \n": st stops at 2 and end stops at 3, giving "ab". For "  " or an empty
        // string, st passes end and the result is "".
        return value.subSequence(st, end + 1).toString()
    }

    fun setInput(input: String) {
        inputField?.let { field ->
            field.setText(input)
            field.setSelection(input.length)
        }
    }

    fun getListener(): InputSelectionListener? = listener
    fun setListener(listener: InputSelectionListener?) { this.listener = listener }

    /**
     * @return The measured height of the outline layout
     */
    fun getItemHeight(): Int = outlineLayout?.measuredHeight ?: 0

    /**
     * Sets the height of the outline layout.
     * @param height the height to set the outline layout to
     */
    fun setItemHeight(height: Int) {
        // Reassigning the params through setLayoutParams makes the new height take effect on the
        // next layout.
        val params = outlineLayout?.layoutParams
        if (params != null) {
            params.height = height
        }
        outlineLayout?.setLayoutParams(params)
    }

    /**
     * @return The height of the input text
     */
    fun getTextHeight(): Int = inputField?.measuredHeight ?: 0
}
