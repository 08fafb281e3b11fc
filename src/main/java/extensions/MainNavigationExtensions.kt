package extensions

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.navhost.TabNavHostFragment
import util.TextFormatter

/** Paints the status bar with the colour resource. */
fun Activity.changeStatusBarColor(@ColorRes colorRes: Int) = TextFormatter.setStatusBarColor(this, colorRes)

/** Lays the content out below the status bar instead of behind it. */
fun Activity.notTransparent() = WindowCompat.setDecorFitsSystemWindows(window, true)

/**
 * The NavHostFragment of the page the main pager shows now (the resumed tab), or null when no tab
 * page is resumed yet.
 */
fun FragmentActivity.findNavHostFragment(): NavHostFragment? =
    supportFragmentManager.fragments
        .filterIsInstance<TabNavHostFragment>()
        .firstOrNull { it.isResumed }
        ?.navHostFragment

/** The fragment of the given class that the nav host shows, or null. */
fun <T : Fragment> findFragmentOfType(navHost: NavHostFragment, clazz: Class<T>): T? =
    navHost.childFragmentManager.fragments.firstOrNull { clazz.isInstance(it) }?.let { clazz.cast(it) }
