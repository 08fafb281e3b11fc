package kv

import android.util.Log
import android.view.View

/**
 * Helpers the app calls by this name: log tags, error logging and two visibility binding adapters.
 */
object j_2 {

    /** The log tag of [obj]: its class's simple name. */
    @JvmStatic
    fun q0(obj: Any): String = obj.javaClass.simpleName

    /** Logs a failure under [tag]. */
    @JvmStatic
    fun W0(tag: String, message: String?, throwable: Throwable) {
        Log.e(tag, message ?: "", throwable)
    }

    /** Binding adapter: VISIBLE when [show], else GONE. */
    @JvmStatic
    fun p1(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Binding adapter: VISIBLE when [show], else INVISIBLE. */
    @JvmStatic
    fun m1(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
