package app.analytics

import ir.g_2
import ir.i

private object FlushLambda : (i) -> Unit {
  /**
   * Values that are not g_2 are ignored; only those get flushed.
   */
  override fun invoke(it: i) {
    (it as? g_2)?.flush()
  }
}
