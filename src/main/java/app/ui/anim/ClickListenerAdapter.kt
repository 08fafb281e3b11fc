/*
 * Turns a lambda into a clickable text span that hands each clicked view to it.
 */
package app.ui.anim

import android.view.View
import app.text.spans.NoUnderlineClickableSpan2

class ClickListenerAdapter(private val handler: (View) -> Unit): NoUnderlineClickableSpan2() {

  override fun onClick(view:View) {
    handler.invoke(view)
  }
}
