package app.analytics

import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin

private object FlushLambda : (Plugin) -> Unit {
  /**
   * Values that are not EventPlugin are ignored; only those get flushed.
   */
  override fun invoke(it: Plugin) {
    (it as? EventPlugin)?.flush()
  }
}
