/*
 * Lets a fragment start activities and forward fullscreen and keyboard calls to its host, which
 * must be an AppCompatActivity or the cast throws.
 */
package com.cyletix.lasting.extensions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

inline fun <reified T : Any> Fragment.launchActivity(
    options: Bundle? = null,
    data: Uri? = null,
    shouldFinish: Boolean = false,
    requestCode: Int = -1,
    init: Intent.() -> Unit = {},
) {
    context?.let {
        val intent = Intent(it, T::class.java)
        // init runs before data is assigned, so any data it sets is overwritten by the data
        // argument, even when that is null.
        intent.init()
        intent.data = data
        // The default -1 means no result is expected.
        if(requestCode == -1){
            startActivity(intent, options)
        }else{
            startActivityForResult(intent, requestCode, options)
        }
        if (shouldFinish) {
            activity?.finish()
        }
    }
}

fun Fragment.enableFullscreen(){
    activity?.apply { (this as AppCompatActivity).also { it.enableFullscreen() } }
}

fun Fragment.disableFullscreen(){
    activity?.apply { (this as AppCompatActivity).also { it.disableFullscreen() } }
}

fun Fragment.hideSoftKeyboard(){
    activity?.apply { (this as AppCompatActivity).also { it.hideSoftKeyboard() } }
}

/**
 * The cast is unchecked, so a fragment of another type fails only where the result is used.
 */
fun <T: Fragment> Fragment.getFragmentByPosition(position: Int): T? {
    return this.childFragmentManager.findFragmentByTag("f$position") as T?
}
