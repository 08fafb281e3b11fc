/*
 * Wraps Bundle.putBinder in a top-level function that takes the bundle explicitly.
 */
package bundle.util

import android.os.Bundle
import android.os.IBinder

fun putBinder(bundle: Bundle, key: String, binder: IBinder?) = bundle.putBinder(key, binder)
