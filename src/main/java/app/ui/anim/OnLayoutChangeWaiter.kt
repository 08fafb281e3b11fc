/*
 * On the first layout change, unregisters itself and reports the current keyboard visibility once.
 * It then shares that value with a GlobalLayoutWaiter, so later layouts report only changes.
 */
package app.ui.anim

import android.view.View
import kotlin.jvm.internal.Ref.ObjectRef

class OnLayoutChangeWaiter(private val view: View, private val action: (Boolean) -> Unit): View.OnLayoutChangeListener {
  override fun onLayoutChange(v:View, left:Int, top:Int, right:Int, bottom:Int, oldLeft:Int, oldTop:Int, oldRight:Int, oldBottom:Int) {
    v.removeOnLayoutChangeListener(this)

    val keyboardVisible = ObjectRef<Boolean>()
        .apply { element = isKeyboardVisible(view) }

    action.invoke(keyboardVisible.element)

    view.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutWaiter(view, keyboardVisible, action))
  }
}
