/*
 * Data binding adapters that map XML attributes onto views: visibility toggles, text precomputed
 * off the main thread, Glide image loads with a grey placeholder and error color, margin
 * overrides, and compound drawable setup and tint. The functions share no state, and the generated
 * binding code calls them whenever a bound expression changes. The tint adapter affects only the
 * drawables attached at the moment it runs.
 */
package com.cyletix.lasting.common.binding

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyletix.lasting.R
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.lib.GlideApp

class DataBindingHelper {

  companion object {

    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibility(view: View, show: Boolean) {
      // GONE also frees the view's layout space, while app:invisibility keeps that space by using
      // INVISIBLE.
      view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:invisibility")
    @JvmStatic
    fun setInvisibility(view: View, show: Boolean) {
      view.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("app:asyncText")
    fun asyncText(textView: AppCompatTextView, text: CharSequence) {
      // Layout is measured in the background with the view's current text metrics, and a null
      // executor lets PrecomputedTextCompat use its default.
      textView.setTextFuture(
        PrecomputedTextCompat.getTextFuture(text, TextViewCompat.getTextMetricsParams(textView), null)
      )
    }

    @BindingAdapter("app:standardImage")
    @JvmStatic
    fun setStandardImage(imageView: AppCompatImageView, imageUrl: String?) {
      // A null URL skips the load, so the previous image stays in place, and a failed load shows
      // the grey color.
      if (imageUrl != null && isAvailable(imageView.context)) GlideApp.with(imageView.context)
        .load(imageUrl)
        .placeholder(R.color.placeholder_grey)
        .error(R.color.placeholder_grey)
        .into(imageView)
    }

    @BindingAdapter("app:standardRounded")
    @JvmStatic
    fun setStandardRoundedImage(imageView: AppCompatImageView, imageUrl: String?) {
      // RoundedCorners(10) rounds with a 10 pixel radius rather than dp, so the visible rounding
      // varies with screen density.
      if (imageUrl != null && isAvailable(imageView.context)) GlideApp.with(imageView.context)
        .load(imageUrl)
        .placeholder(R.color.placeholder_grey)
        .error(R.color.placeholder_grey)
        .transform(RoundedCorners(10))
        .into(imageView)
    }

    @BindingAdapter("app:circularImage")
    @JvmStatic
    fun setCircularImage(imageView: AppCompatImageView, imageUrl: String?) {
      if (imageUrl != null && isAvailable(imageView.context)) GlideApp.with(imageView.context)
        .load(imageUrl)
        .placeholder(R.color.placeholder_grey)
        .error(R.color.placeholder_grey)
        .circleCrop()
        .into(imageView)
    }

    @BindingAdapter("android:layout_marginTop")
    @JvmStatic
    fun setMarginTop(view: View, margin: Float) {
      // The cast throws unless the view's params are MarginLayoutParams, and reassigning
      // layoutParams triggers a new layout. toInt() truncates, so 12.7f becomes 12 px.
      view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(leftMargin, margin.toInt(), rightMargin, bottomMargin)
      }
    }

    @BindingAdapter("android:layout_marginStart")
    @JvmStatic
    fun setMarginStart(view: View, margin: Float) {
      view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        marginStart = margin.toInt()
      }
    }

    @BindingAdapter("android:layout_marginEnd")
    @JvmStatic
    fun setMarginEnd(view: View, margin: Float) {
      view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        marginEnd = margin.toInt()
      }
    }

    @BindingAdapter("android:drawableEnd")
    @JvmStatic
    fun setDrawableEndResource(textView: TextView, @DrawableRes resource: Int?) {
      // A null resource maps to 0, which means no drawable, and every call also clears the start,
      // top and bottom drawables.
      textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resource ?: 0, 0)
    }

    @BindingAdapter("app:drawableEndCompat")
    @JvmStatic
    fun setDrawableEndCompatResource(textView: TextView, resource: Drawable?) {
      textView.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
    }

    @BindingAdapter("android:drawablePadding")
    @JvmStatic
    fun setDrawablePadding(textView: TextView, @Px resource: Int) {
      textView.compoundDrawablePadding = resource
    }

    @BindingAdapter("app:drawableTint")
    @JvmStatic
    fun setDrawableResourceTint(textView: TextView, @ColorInt resource: Int?) {
      // A null color leaves the drawables untouched. mutate() gives each drawable its own state,
      // so the filter does not reach other users of the same resource.
      resource?.let { color ->
        // Tint every compound drawable that is set
        textView.compoundDrawables.forEach { drawable ->
          drawable?.mutate()?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
        }
      }
    }
  }
}
