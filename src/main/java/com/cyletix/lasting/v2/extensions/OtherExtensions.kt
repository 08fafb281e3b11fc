/*
 * Small helpers for log tags, digit and time formatting, and running code only on certain SDK
 * versions.
 */
package com.cyletix.lasting.v2.extensions

import android.os.Build.VERSION.SDK_INT

fun <T : Any> T.TAG(): String =
  "${this::class.simpleName}>"

fun Char.decimalValue(): Int {
  if (!isDigit())
    throw IllegalArgumentException("Out of range")
  return code - '0'.code
}

fun Int.twoDigitTime(): String =
  if (this < 10) "0$this"
  else "$this"

inline fun aboveApi(api: Int, included: Boolean = false, crossinline block: () -> Unit) {
  // With api 26 and included true, the block runs on SDK 26 and up; with included false, only on
  // 27 and up.
  if (SDK_INT > if (included) api - 1 else api)
    block()
}

inline fun belowApi(api: Int, included: Boolean = false, crossinline block: () -> Unit) {
  if (SDK_INT < if (included) api + 1 else api)
    block()
}
