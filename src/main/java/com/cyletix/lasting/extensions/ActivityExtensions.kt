/*
 * Extension functions for Android activities that start other activities, manage the support
 * fragment manager's back stack and transactions, show or hide the soft keyboard, toggle the
 * fullscreen window flag, look up fragments and open a text share chooser. Each add and replace
 * helper builds one transaction, picks custom animations from the back stack depth and whether a
 * current fragment is found, adds or replaces the fragment under its simple class name as tag,
 * then commits. Committed transactions and back stack pops are queued by the fragment manager and
 * run later, not immediately.
 */
package com.cyletix.lasting.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.cyletix.lasting.R

/**
 * Starts T with an optional result request; a requestCode of -1 (the default) uses startActivity,
 * and any other value, for example 5, uses startActivityForResult so the result comes back with
 * code 5.
 */
inline fun <reified T: Any> Activity.launchActivity(requestCode: Int = -1, data: Uri? = null, options: Bundle? = null, shouldFinish: Boolean = false, init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    // Assigned after init runs, so any data set inside init is overwritten, with null when no data
    // is passed.
    intent.data = data
    if (requestCode == -1)
        startActivity(intent, options)
    else
        startActivityForResult(intent, requestCode, options)

    // The caller finishes only after the new activity has been started.
    if (shouldFinish)
        finish()
}

fun AppCompatActivity.popBackStack() {
    // The keyboard is hidden from the focused view first, so it doesn't stay open over the
    // fragment shown after the pop.
    hideSoftKeyboard()
    supportFragmentManager.popBackStack()
}

fun AppCompatActivity.popBackStackInclusive() {
    hideSoftKeyboard()
    // Reading entry 0 needs a non-empty stack; popping inclusively to that first entry's id
    // removes every back stack entry.
    if (supportFragmentManager.backStackEntryCount > 0) {
        supportFragmentManager.popBackStack(
            supportFragmentManager.getBackStackEntryAt(0).id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }
}

fun AppCompatActivity.addFragment(fragment: Fragment, @IdRes frameId: Int) {
    supportFragmentManager.beginTransaction().apply {
        // Pop animations are the same in every case; only the enter animation changes: appear when
        // the stack is empty or no current fragment is found, enter_from_right otherwise, for
        // example with two entries and a current fragment.
        if (supportFragmentManager.backStackEntryCount > 0) {
            val current = supportFragmentManager.getCurrentFragment()
            if (current == null) {
                setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            }
        } else {
            setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        }
        // The fragment is not put on the back stack, so Back does not undo this add; two instances
        // of one class share the same tag.
        add(frameId, fragment, fragment.javaClass.simpleName)
        commit()
    }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, @IdRes frameId: Int) {
    supportFragmentManager.beginTransaction().apply {
        if (supportFragmentManager.backStackEntryCount > 0) {
            val current = supportFragmentManager.getCurrentFragment()
            if (current == null) {
                setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            }
        } else {
            setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        }
        // Replace removes the fragments already in frameId before adding this one, without a back
        // stack entry.
        replace(frameId, fragment, fragment.javaClass.simpleName)
        commit()
    }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, @IdRes frameId: Int, addToStack: Boolean) {
    supportFragmentManager.beginTransaction().apply {
        if (supportFragmentManager.backStackEntryCount > 0) {
            val current = supportFragmentManager.getCurrentFragment()
            if (current == null) {
                setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            }
        } else {
            setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        }
        if (addToStack)
            // The back stack entry is named with the same simple class name as the tag.
            replace(frameId, fragment, fragment.javaClass.simpleName).addToBackStack(fragment.javaClass.simpleName)
        else
            replace(frameId, fragment, fragment.javaClass.simpleName)
        commit()
    }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, @IdRes frameId: Int, addToStack: Boolean, clearBackStack: Boolean) {
    supportFragmentManager.beginTransaction().apply {
        // Animations are chosen from the stack depth before any clearing below.
        if (supportFragmentManager.backStackEntryCount > 0) {
            val current = supportFragmentManager.getCurrentFragment()
            if (current == null) {
                setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            }
        } else {
            setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        }
        if (clearBackStack && supportFragmentManager.backStackEntryCount > 0) {
            val newFirstFragment = supportFragmentManager.getBackStackEntryAt(0)
            // This pop is queued on the manager before the transaction is committed, so the stack
            // is emptied before the replacement runs.
            supportFragmentManager.popBackStack(newFirstFragment.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        if (addToStack)
            replace(frameId, fragment, fragment.javaClass.simpleName).addToBackStack(fragment.javaClass.simpleName)
        else
            replace(frameId, fragment, fragment.javaClass.simpleName)
        commit()
    }
}

fun AppCompatActivity.addFragment(fragment: Fragment, @IdRes frameId: Int, addToStack: Boolean) {
    supportFragmentManager.beginTransaction().apply {
        if (supportFragmentManager.backStackEntryCount > 0) {
            val current = supportFragmentManager.getCurrentFragment()
            if (current == null) {
                setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            }
        } else {
            setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        }
        if (addToStack)
            add(frameId, fragment, fragment.javaClass.simpleName).addToBackStack(fragment.javaClass.simpleName)
        else
            add(frameId, fragment)
        commit()
    }
}

fun AppCompatActivity.getCurrentFragment(): Fragment? {
    return supportFragmentManager.getCurrentFragment()
}

fun FragmentActivity.getCurrentFragmentFromNavController(): Fragment? {
    return supportFragmentManager.currentNavigationFragment
}

fun AppCompatActivity.hideSoftKeyboard() {
    // Does nothing when no view has focus.
    currentFocus?.also { it.hideKeyboard() }
}

fun AppCompatActivity.showSoftKeyboard() {
    currentFocus?.also { it.showKeyboard() }
}

fun AppCompatActivity.enableFullscreen() {
    // The flag is set only below API 30; on API 30 and above this call changes nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}

fun AppCompatActivity.disableFullscreen() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // Mirrors enableFullscreen: only below API 30 is the flag cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Fragment> FragmentActivity.getFragmentByPosition(position: Int): T? {
    // Position 2 looks up the tag "f2"; returns null when no fragment has that tag, and the
    // unchecked cast to T isn't checked at this point.
    return supportFragmentManager.findFragmentByTag("f$position") as T?
}

fun Activity.share(
    text: String,
    subject: String = "",
    title: String? = null
) {
    // Opens a chooser for plain text; subject defaults to an empty string and a null title is
    // passed as it is.
    ShareCompat.IntentBuilder.from(this)
        .setType("text/plain")
        .setChooserTitle(title)
        .setSubject(subject)
        .setText(text)
        .startChooser()
}
