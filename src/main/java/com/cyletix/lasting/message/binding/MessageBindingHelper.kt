package com.cyletix.lasting.message.binding

import android.graphics.BlurMaskFilter
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

class MessageBindingHelper {

  companion object {

    @BindingAdapter("app:blurLayout")
    @JvmStatic
    fun blurLayout(textView: TextView, blur: Boolean) {
      // A mask filter needs a software layer; a cleared blur goes back to the default layer.
      textView.setLayerType(if (blur) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_NONE, null)
      textView.paint.maskFilter = if (blur) BlurMaskFilter(textView.textSize / 3, BlurMaskFilter.Blur.NORMAL) else null
      textView.invalidate()
    }
  }
}
