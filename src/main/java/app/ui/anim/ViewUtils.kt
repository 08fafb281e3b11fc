/*
 * Helpers that hide, show and detect the soft keyboard and move an EditText cursor to the end,
 * with ViewUtils exposing them as static calls. On Android R and up, hiding and detecting use
 * window insets, and otherwise they fall back to InputMethodManager.
 */
package app.ui.anim

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager

fun hideKeyboard(view: View) {
  // A view with no insets controller falls back to InputMethodManager even on R and up.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    val controller = view.windowInsetsController
    if (controller != null) {
      controller.hide(WindowInsets.Type.ime())
    } else {
      (view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
    return
  } else {
    (view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
      ?.hideSoftInputFromWindow(view.windowToken, 0)
  }
}

fun isKeyboardVisible(view: View): Boolean {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    val insets = view.rootWindowInsets
    // rootWindowInsets is null for a detached view, which then takes the legacy check.
    return insets?.isVisible(WindowInsets.Type.ime()) ?: isImeVisibleLegacy(view)
  } else {
    return isImeVisibleLegacy(view)
  }
}

fun isImeVisibleLegacy(view: View): Boolean {
  val imm by lazy { view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
  // Reads the keyboard's visible height by reflection; any height above zero counts as visible.
  val height = InputMethodManager::class.java
    .getMethod("getInputMethodWindowVisibleHeight")
    .invoke(imm) as Int
  return height > 0
}

fun showKeyboardWhenFocused(view: View) {
  // 1) Request focus (logic)
  view.requestFocus()

  // 2) If we're already in an IME-compatible window, show right away
  if (view.hasWindowFocus()) {
    // Shows only if requestFocus gave this view focus, and posting defers the show to a later pass
    // of the UI thread.
    if (view.isFocused) {
      view.post { showKeyboardNow(view) }
    }
    return
  }

  // 3) Otherwise, wait for the window to become focused (alert/dialog)
  val vto = view.viewTreeObserver
  val listener = object : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
      // Only a gain of focus removes the listener, so a loss keeps it waiting and it fires at most
      // once.
      if (hasFocus) {
        if (view.isFocused) view.post { showKeyboardNow(view) }
        view.viewTreeObserver.removeOnWindowFocusChangeListener(this) // one-shot
      }
    }
  }
  vto.addOnWindowFocusChangeListener(listener)
}

fun showKeyboardNow(view: View) {
  (view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
    ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun moveCursorToEnd(editText: android.widget.EditText) {
  // A null text puts the cursor at 0; otherwise it goes after the last character, e.g. 5 for
  // "hello".
  editText.setSelection(editText.text?.length ?: 0)
}

/** The keyboard helpers above, as the callers name them (ViewUtils.hideKeyboard(...)). */
object ViewUtils {
  @JvmStatic fun hideKeyboard(view: View) = app.ui.anim.hideKeyboard(view)
  @JvmStatic fun isKeyboardVisible(view: View): Boolean = app.ui.anim.isKeyboardVisible(view)
  @JvmStatic fun showKeyboardWhenFocused(view: View) = app.ui.anim.showKeyboardWhenFocused(view)
  @JvmStatic fun moveCursorToEnd(editText: android.widget.EditText) = app.ui.anim.moveCursorToEnd(editText)
}
