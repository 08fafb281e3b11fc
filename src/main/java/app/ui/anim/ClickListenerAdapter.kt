package app.ui.anim

import android.view.View
import app.text.spans.NoUnderlineClickableSpan

/**
 * Forwards span clicks to handler, passing the clicked view.
 */
class ClickListenerAdapter(private val handler: (View) -> Unit): NoUnderlineClickableSpan() {

  override fun onClick(view:View) {
    handler.invoke(view)
  }
}
