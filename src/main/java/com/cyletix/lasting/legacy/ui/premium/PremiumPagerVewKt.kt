/*
 * Data-binding adapter that sets android:src on an AppCompatImageView from an Int drawable
 * resource id.
 */
@file:JvmName("PremiumPagerVewKt")

package com.cyletix.lasting.legacy.ui.premium

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:src")
fun setImageResource(imageView: AppCompatImageView, imageRes: Int) {
    imageView.setImageResource(imageRes)
}
