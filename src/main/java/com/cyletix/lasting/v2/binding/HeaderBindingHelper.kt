/*
 * Data binding adapters that colour header views from a HeaderTheme for the headerTheme attribute,
 * with the overload chosen by view type. A container gets a black, white or transparent
 * background. Icons and text get a contrasting colour: white on DARK, and black on LIGHT and
 * TRANSPARENT. A null theme leaves the view unchanged.
 */
package com.cyletix.lasting.v2.binding

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.common.cells.HeaderTheme
import kotlin.jvm.JvmStatic

class HeaderBindingHelper {
    companion object {
        /**
         * Sets the background to black for DARK, white for LIGHT and transparent for TRANSPARENT.
         */
        @BindingAdapter("bind:headerTheme")
        @JvmStatic fun setHeaderTheme(container: ConstraintLayout, theme: HeaderTheme?) {
            theme?.let {
                val color = when(it) {
                    HeaderTheme.DARK -> ContextCompat.getColor(container.context, R.color.black)
                    HeaderTheme.LIGHT -> ContextCompat.getColor(container.context, R.color.white)
                    HeaderTheme.TRANSPARENT -> ContextCompat.getColor(container.context, android.R.color.transparent)
                }

                container.setBackgroundColor(color)
            }
        }

        @BindingAdapter("bind:headerTheme")
        @JvmStatic fun setHeaderTheme(imageButton: AppCompatImageView, theme: HeaderTheme?) {
            theme?.let {
                val color = when(it) {
                    HeaderTheme.DARK -> ContextCompat.getColor(imageButton.context, R.color.white)
                    HeaderTheme.LIGHT -> ContextCompat.getColor(imageButton.context, R.color.black)
                    HeaderTheme.TRANSPARENT -> ContextCompat.getColor(imageButton.context, R.color.black)
                }

                // SRC_IN replaces the icon's colour but keeps its alpha, so its shape stays the
                // same.
                imageButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }

        @BindingAdapter("bind:headerTheme")
        @JvmStatic fun setHeaderTheme(textView: TextView, theme: HeaderTheme?) {
            // Inside let, the name it refers to the theme. Inside the forEach blocks below, it
            // refers to each drawable instead.
            theme?.let {
                val color = when(it) {
                    HeaderTheme.DARK -> ContextCompat.getColor(textView.context, R.color.white)
                    HeaderTheme.LIGHT -> ContextCompat.getColor(textView.context, R.color.black)
                    HeaderTheme.TRANSPARENT -> ContextCompat.getColor(textView.context, R.color.black)
                }

                textView.setTextColor(color)

                // Both absolute and relative compound drawables are tinted, so icons set through
                // either API take the text colour. A drawable in both arrays simply gets the same
                // filter twice.
                val drawables = textView.compoundDrawables.filterNotNull()
                val relativeDrawables = textView.compoundDrawablesRelative.filterNotNull()

                if (drawables.isNotEmpty()) {
                    drawables.forEach {
                        // Each drawable gets its own filter object with the text colour.
                        it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                }

                if (relativeDrawables.isNotEmpty()) {
                    relativeDrawables.forEach {
                        it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                }
            }
        }
    }
}
