/*
 * On every global layout, rechecks keyboard visibility and calls action only when it differs from
 * the shared state, then records the new value.
 */
package app.ui.anim

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref.ObjectRef

class GlobalLayoutWaiter(private val view: View, private val state: ObjectRef<Boolean>, private val action: (Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    val newState = isKeyboardVisible(view)

    if(newState != state.element) {
      action.invoke(newState)

      state.element = newState
    }
  }
}
