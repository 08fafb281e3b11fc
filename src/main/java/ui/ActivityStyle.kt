package ui

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garvovel.lasting.R
import util.TextFormatter

/** The fragment the activity's navigation host shows now, or null. */
fun FragmentActivity.getCurrentFragment(): Fragment? =
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

/** Colours the status bar with a colour resource. */
fun Activity.setStatusBarColor(@ColorRes colorRes: Int) = TextFormatter.setStatusBarColor(this, colorRes)

/** Colours the navigation bar with a colour resource, white when none is given. */
fun Activity.setNavigationBarColor(@ColorRes colorRes: Int = R.color.white) {
    window.navigationBarColor = ContextCompat.getColor(this, colorRes)
}
