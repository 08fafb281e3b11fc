/*
 * Runnable holding four untyped slots and a mode that picks the job. Each branch casts the slots
 * to its own types, so a mismatched slot throws ClassCastException only when run. Modes 0 and 1
 * delegate to ScrollRunnable and SessionResultsViewModel.awaitAndPostResult. Mode 2 builds
 * features from view JSON and button text, predicts through ad.c_2.f and records the result for a
 * path ID. Any other mode schedules an event on a registered transport backend and reports the
 * outcome to a listener.
 */
package app.comparison2

import android.os.Handler
import android.view.View
import android.widget.ScrollView
import billing.MultiCallbackTask
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.CountDownLatch

class BackgroundTask(val first: Any, val second: Any, val third: Any, val fourth: Any, val mode: Int) : Runnable {
    /**
     * Fixes mode 2 and moves its arguments into the slots the mode 2 branch reads: JSON in first,
     * listener in second, path ID in third, button text in fourth.
     */
    constructor(first: JSONObject, fourth: String, second: dd.f_2, third: String)
            : this(first, second, third, fourth, 2)

    override fun run() {
        when (mode) {
            0 -> ScrollRunnable(first as ScrollView, second as View, third as BaseComparisonFragment<*>, fourth as String, 0).run()
            1 -> {
                SessionResultsViewModel.awaitAndPostResult(this.first as CountDownLatch,
                    this.second as Handler,
                    this.third as SessionResultsViewModel,
                    this.fourth as Result<Any>)
            }
            2 -> {
                val viewData = this.first as JSONObject
                val buttonText = this.fourth as String
                val listener = this.second as dd.f_2
                val pathID = this.third as String

                // The whole prediction runs only when ld.a_2.b returns false for dd.f_2's class.
                if (!ld.a_2.b(dd.f_2::class.java)) {
                    try {
                        try {
                            // A null result here makes !! throw NullPointerException, which the
                            // inner catch swallows, so nothing is predicted or recorded.
                            val appName = gd.e0_2.m(qc.r_2.a())!!.lowercase(Locale.getDefault())
                            val denseFeatures = dd.a_2.a(appName, viewData)
                            val textFeature = dd.a_2.c(buttonText, listener.u, appName)
                            if (denseFeatures != null) {
                                val predictions = ad.c_2.f(ad.c_2.a_2.MTML_APP_EVENT_PREDICTION, arrayOf(denseFeatures),
                                        arrayOf(textFeature))
                                if (predictions != null) {
                                    val predictedEvent = predictions[0]
                                    dd.b_2.a(pathID, predictedEvent)
                                    // The path ID is recorded for every prediction, but the result
                                    // "other" skips the dd.f_2.a_2.c call.
                                    if (predictedEvent != "other") {
                                        dd.f_2.a_2.c(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // prediction failures are ignored
                        }
                    } catch (e: Throwable) {
                        // Reached only by Throwables that are not Exceptions, since the inner
                        // catch takes those.
                        ld.a_2.a(dd.f_2::class.java, e)
                    }
                }
            }
            else -> {
                val a_ = this.first as ee.a_2
                val event = this.second as zd.s_2
                val listener = this.third as wd.h_2
                val context = this.fourth as zd.n_2

                val LOGGER = ee.a_2.f
                try {
                    val g2 = a_.c.d(event.b())
                    // An unregistered backend name is reported to the listener as
                    // IllegalArgumentException rather than thrown.
                    if (g2 == null) {
                        val errMsg = String.format("Transport backend '%s' is not registered", event.b())
                        LOGGER.warning(errMsg)
                        listener.g(IllegalArgumentException(errMsg))
                    } else {
                        a_.e.h(MultiCallbackTask(a_, event, g2.a(context)))
                        // The listener gets null once the task is handed to a_.e.h. Any exception
                        // from the lookup or the scheduling goes to the listener instead.
                        listener.g(null)
                    }
                } catch (e: Exception) {
                    LOGGER.warning("Error scheduling event " + e.message)
                    listener.g(e)
                }
            }
        }
    }
}
