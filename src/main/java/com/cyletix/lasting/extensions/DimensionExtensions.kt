package com.cyletix.lasting.extensions

import android.content.res.Resources

/** This many dp in pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("toDp")
fun Int.getDp(): Int = dp
