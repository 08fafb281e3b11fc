/*
 * Data binding adapters that turn a one-based preview position into the matching description text
 * and image, so a layout can drive both from one position value. Positions 1 to 3 select their own
 * resources, and any other value falls back to the resources of position 1.
 */
package com.cyletix.lasting.v2.scenes.comparison.binding

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.cyletix.lasting.R

class ComparisonGuideViewBinding {
    companion object {
        @JvmStatic
        @BindingAdapter("comparisonPreviewTitle")
        fun setComparisonPreviewTitle(textView: TextView, position: Int = 1) {
            // getText returns a CharSequence, so any styling in the string resource is kept.
            textView.text = when (position) {
                1 -> textView.context.getText(R.string.comparison_guide_preview_1_desc_label)
                2 -> textView.context.getText(R.string.comparison_guide_preview_2_desc_label)
                3 -> textView.context.getText(R.string.comparison_guide_preview_3_desc_label)
                else -> textView.context.getText(R.string.comparison_guide_preview_1_desc_label)
            }
        }

        @JvmStatic
        @BindingAdapter("comparisonPreviewImage")
        fun setComparisonPreviewImage(imageView: AppCompatImageView, position: Int = 1) {
            // An out-of-range value such as 0 or 4 still sets an image: the first preview image.
            when (position) {
                1 -> imageView.setImageResource(R.drawable.img_comparison_preview_1)
                2 -> imageView.setImageResource(R.drawable.img_comparison_preview_2)
                3 -> imageView.setImageResource(R.drawable.img_comparison_preview_3)
                else -> imageView.setImageResource(R.drawable.img_comparison_preview_1)
            }
        }
    }
}
