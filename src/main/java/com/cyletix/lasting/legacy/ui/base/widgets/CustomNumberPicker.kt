/*
 * A NumberPicker that tints its selection divider from a styled attribute and enlarges the text of
 * its input field. The constructor reads the colour and hands it to setDividerColor, which reaches
 * the framework's divider drawable by reflection. Every addView overload passes the new child to
 * updateView.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import com.garvovel.lasting.R

class CustomNumberPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {
  init {
    // Reads the dividerColour attribute (the one-entry styleable of app.ui.CommonHelpers.DIVIDER_ATTRS)
    // and falls back to gray when it is absent.
    val a = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.dividerColour))
    val color = a.getColor(0, Color.GRAY)
    a.recycle()
    setDividerColor(color)
  }

  /**
   * All three overloads are overridden so that a child added through any of them goes through
   * updateView.
   */
  override fun addView(child: View) {
    super.addView(child)
    updateView(child)
  }

  override fun addView(child: View, params: ViewGroup.LayoutParams) {
    super.addView(child, params)
    updateView(child)
  }

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
    super.addView(child, index, params)
    updateView(child)
  }

  fun setDividerColor(color: Int) {
    // NumberPicker keeps its divider drawable in a private field
    try {
      val pf = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
      pf.isAccessible = true
      val colorDrawable = pf.get(this) as Drawable
      // SRC_ATOP keeps the divider's shape and alpha and replaces its colour; invalidateSelf and
      // postInvalidate then make the picker redraw with the new tint.
      colorDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
      colorDrawable.invalidateSelf()
      postInvalidate()
    } catch (e: Exception) {
    }
  }

  private fun updateView(view: View?) {
    if (view is EditText) {
      // setTextSize(float) reads the value in scaled pixels, so 23 follows the user's font scale;
      // non-EditText children are left as they are.
      view.setTextSize(23f)
    }
  }
}
