package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garvovel.lasting.R

/**
 * Window helpers of the screens: status bar colour and style, edge-to-edge, the soft keyboard.
 */
object TextFormatter {

    fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    /** Dark status bar icons, for a light status bar colour. */
    fun setLightStatusBar(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    fun enableEdgeToEdge(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }

    /** Shows fragment in the activity's container, on the back stack (one entry: back closes the screen). */
    fun replace(activity: FragmentActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // The screens set the status bar from a fragment's context; a context without an activity
    // behind it changes nothing.

    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    fun setStatusBarColor(context: Context?, @ColorRes colorRes: Int) {
        activityOf(context)?.let { setStatusBarColor(it, colorRes) }
    }

    fun setStatusBarColorRes(context: Context?, @ColorRes colorRes: Int) = setStatusBarColor(context, colorRes)

    /** A colour given as text ("#RRGGBB"); text that is no colour changes nothing. */
    fun setStatusBarColor(context: Context?, color: String?) {
        val activity = activityOf(context) ?: return
        val parsed = try { Color.parseColor(color) } catch (e: Exception) { return }
        activity.window.statusBarColor = parsed
    }

    fun setLightStatusBar(context: Context?) {
        activityOf(context)?.let { setLightStatusBar(it) }
    }

    /** Light status bar icons, for dark backgrounds. */
    fun clearLightStatusBar(context: Context?) {
        val activity = activityOf(context) ?: return
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = false
    }

    fun applyStatusBarStyle(context: Context?) = clearLightStatusBar(context)

    /** The screens' usual status bar: white with dark icons. */
    fun resetStatusBar(context: Context?) {
        setStatusBarColor(context, com.garvovel.lasting.R.color.white)
        setLightStatusBar(context)
    }

    fun setupActivity(context: Context?) = resetStatusBar(context)
    fun setUpActivity(context: Context?) = resetStatusBar(context)
    fun configureActivity(context: Context?) = resetStatusBar(context)

    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** fullText with linkText inside it as a link in the colour (see AppUtils.highlightText). */
    fun createLinkedText(fullText: String, @ColorRes colorRes: Int, linkText: String, onClick: (View) -> Unit): Spannable =
        SpannableString(fullText).also { app.util.AppUtils.highlightText(it, colorRes, linkText, onClick) }
}
