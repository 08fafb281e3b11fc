/*
 * Lays an edit text and a row of character cells on top of each other in a frame, and keeps the
 * cells in step with whatever the edit text holds. During construction, styled attributes set the
 * code length, cell size and margins, input filters and an initial value. Every text change goes
 * through one watcher. It notifies the listener, treats multi-character insertions as pastes
 * cleaned from the clipboard, redraws the cells through the CharSequence overload of setCode and
 * moves the active cell. Writing a code from outside uses the String overload, which only sets the
 * edit text and lets the watcher do the rest.
 */
package com.cyletix.lasting.views.code

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import codeinput.AlphanumericFilter
import codeinput.OtpCell
import com.garvovel.lasting.R
import java.util.regex.Pattern
import util.dp

class CodeTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  
  /**
   * Holds the real text; the cells only mirror it.
   */
  val editText: CodeChildEditText
  /**
   * Starts at DEFAULT_VALUE and is replaced from the attributes in init; a value not above
   * DEFAULT_VALUE aborts construction.
   */
  private var codeLength: Int = DEFAULT_VALUE
  private val clipboardManager: ClipboardManager
  
  // Notified on every change and once the code is complete
  private var codeListener: CodeListener? = null

  fun setCodeListener(listener: CodeListener?) {
    codeListener = listener
  }

  /** Puts the focus in the code entry. */
  fun requestFocusCode() {
    editText.requestFocus()
  }
  
  // Cells showing the individual characters
  private val digitViews = mutableListOf<OtpCell>()
  
  init {
    clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeTextView)
    
    // Number of characters in the code
    codeLength = typedArray.getInt(29, 4)
    if (codeLength <= DEFAULT_VALUE) {
      throw IllegalStateException("Please specify the length of the otp view")
    }
    
    // Optional starting code, applied only at the end of init, once the watcher and the cells
    // exist.
    val pinValue = typedArray.getString(19)
    
    val itemWidth = typedArray.getDimension(
      31, 48.dp)
    
    val itemHeight = typedArray.getDimension(
      26, 48.dp)
    
    val itemRadius = typedArray.getDimension(
      14, (-1).dp).toInt()
    
    val itemSpacingLeft = typedArray.getDimension(
      16, 4.dp).toInt()
    
    val itemSpacingRight = typedArray.getDimension(
      17, 4.dp).toInt()
    
    val itemSpacingTop = typedArray.getDimension(
      18, 4.dp).toInt()
    
    val itemSpacingBottom = typedArray.getDimension(
      15, 4.dp).toInt()
    
    val digitNormalLayoutParams = LinearLayout.LayoutParams(itemWidth.toInt(), itemHeight.toInt())
    // A positive radius is reused as an equal margin on all four sides; otherwise the four
    // separate spacings apply, each 4dp unless set.
    if (itemRadius > 0) {
      digitNormalLayoutParams.setMargins(
        itemRadius, itemRadius, itemRadius, itemRadius)
    } else {
      digitNormalLayoutParams.setMargins(
        itemSpacingLeft, itemSpacingTop, itemSpacingRight, itemSpacingBottom)
    }
    
    val editTextInputType = typedArray.getInt(1, 2)
    val editTextLayoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    editTextLayoutParams.gravity = Gravity.CENTER
    editText = CodeChildEditText(context, attrs)
    
    // The input filters depend on the configured input type
    when (editTextInputType) {
      // Upper-case mode forces caps and puts the alphanumeric filter ahead of the length cap.
      InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS -> {
        editText.apply {
          isAllCaps = true
          filters = arrayOf(getFilter(), LengthFilter(codeLength))
        }
      }
      InputType.TYPE_CLASS_NUMBER -> {
        editText.apply {
          filters = arrayOf(getFilter(), LengthFilter(codeLength))
        }
      }
      else -> {
        // Any other input type only limits the length.
        editText.filters = arrayOf(LengthFilter(codeLength))
      }
    }
    
    // The watcher must be attached before the initial setCode below, so that the initial value
    // also fills the cells.
    setTextWatcher(editText)
    addView(editText, editTextLayoutParams)
    
    val digitLayoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    val linearLayout = LinearLayout(context)
    addView(linearLayout, digitLayoutParams)
    
    // One cell per character, with a separator at position 3
    for (index in 0..codeLength) {
      // With codeLength 6 the loop visits 0..6, so index 3 becomes a half-width dash and the other
      // six indices become cells. digitViews therefore holds only cells, and after the dash its
      // index is one less than the layout index.
      if (index != 3) {
        OtpCell(context, attrs).apply {
          linearLayout.addView(this
            .apply {
              setViewState(viewState = 0)
            },
            index, digitNormalLayoutParams)
          digitViews.add(this)
        }
      } else {
        val digitSeparatorLayoutParams = LinearLayout.LayoutParams(itemWidth.toInt() / 2, itemHeight.toInt())
        digitSeparatorLayoutParams.gravity = Gravity.CENTER
        TextItemView(context, attrs).apply {
          setText("-")
          linearLayout.addView(this, index, digitSeparatorLayoutParams)
        }
      }
    }
    
    // Initial code from the attributes
    if (pinValue != null) {
      // pinValue is a String here, so this calls the overload that writes into the edit text; no
      // listener has been set yet, so nothing is notified.
      setCode(pinValue)
    } else {
      setCode("")
    }
    
    typedArray.recycle()
  }
  
  /**
   * Reads the edit text and, once it is longer than three characters, inserts a dash after the
   * third, so "ABCDEF" is returned as "ABC-DEF" while "AB" stays as it is.
   */
  val code: String
    get() {
      val code = editText?.text ?: return ""
      return if (code.length > 3){
        val sb = StringBuffer(code.toString())
          .insert(3, '-')
          .toString()
        sb
      } else {
        code.toString()
      }
    }
  
  // Shows each character in its cell and clears the remaining cells
  fun setCode(code: CharSequence) {
    digitViews.let {
      it.forEachIndexed { index, digitView ->
        run {
          if (index < code.length) {
            digitView.setText(code[index].toString())
          } else {
            digitView.setText("")
          }
        }
      }
    }
  }
  
  /**
   * Only updates the edit text; the watcher then refreshes the cells, the active cell and the
   * listener.
   */
  fun setCode(code: String) {
    editText?.setText(code)
  }
  
  /**
   * Touches on the edit text reach the same listener as touches on this frame.
   */
  override fun setOnTouchListener(listener: View.OnTouchListener) {
    
    super.setOnTouchListener(listener)
    
    editText?.setOnTouchListener(listener)
    
  }
  
  /**
   * Any exception while reading the first clip item yields an empty string, so the paste branch
   * below falls back to the typed text.
   */
  private fun getClipboardText(): String {
    return try {
      clipboardManager.primaryClip?.getItemAt(0)?.text.toString()
    } catch (e: Exception) {
      ""
    }
  }
  
  private fun getFilter(): InputFilter {
    return AlphanumericFilter()
  }
  
  /**
   * Marks the cell at index as active with state 1 and all the others with state 0. With 6 cells
   * and 6 characters, index 6 matches no cell in the loop, so the block below reactivates the last
   * one.
   */
  private fun setFocus(index: Int) {
    digitViews.let {
      it.forEachIndexed { singleViewIndex, digitView ->
        run {
          // Only the cell at the index is active
          if (singleViewIndex == index) {
            digitView.setViewState(viewState = 1)
          } else {
            digitView.setViewState(viewState = 0)
          }
        }
      }
      
      // Past the last cell: keep the last one active and hide its cursor
      if (index == it.size) {
        digitViews[it.size - 1].apply {
          setViewState(viewState = 1)
          cursorView?.clearAnimation()
          cursorView?.visibility = View.GONE
        }
      }
    }
  }
  
  private fun setTextWatcher(editText: CodeChildEditText?) {
    
    editText?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        
        // Report the full code once all characters are entered, and every change
        codeListener?.let {
          if (s.length == codeLength) {
            it.onCodeComplete(s.toString())
          }
          it.onInteractionListener()
        }
        
        // More than one character inserted at once: treat it as a paste
        if (count - before > 1) {
          val clipboardContent = getClipboardText()
          
          // The case-sensitive check uses the clipboard only when it contains the current text;
          // the stripping then turns " 4821 " into "4821".
          if (clipboardContent.contains(s, false)) {
            
            // Keep only letters and digits
            val result = Pattern
              .compile("[^A-Za-z0-9]")
              .matcher(clipboardContent)
              .replaceAll("")
            
            // result is a String, so the String overload runs and feeds it back through the edit
            // text and this watcher.
            setCode(result)
            setFocus(result.length)
          } else {
            
            // Otherwise the edit text's own content drives the cells, and the active cell moves to
            // the next free position.
            setCode(s)
            setFocus(s.length)
          }
        } else {
          
          setCode(s)
          setFocus(s.length)
        }
      }
      
      override fun afterTextChanged(s: Editable) {}
    })
  }
  
  companion object {
    const val DEFAULT_VALUE = 0
  }
}
