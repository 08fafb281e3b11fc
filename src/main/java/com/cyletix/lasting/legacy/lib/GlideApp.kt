package com.cyletix.lasting.legacy.lib

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's entry to Glide: the request manager for a context, view, activity or fragment. */
object GlideApp {
    @JvmStatic fun with(context: Context): RequestManager = Glide.with(context)
    @JvmStatic fun with(activity: Activity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
    @JvmStatic fun with(view: View): RequestManager = Glide.with(view)
}
