/*
 * Reports a push delivery in one of two ways, chosen by mode. MODE_CUSTOMER_IO_OPEN posts an
 * "opened" event as JSON to the Customer.io push events endpoint over a Firebase Performance
 * instrumented connection. Any error on that path is printed and swallowed. Other modes use the
 * Koin-provided AnalyticsTracker with no try/catch, so Koin must already be started.
 */
package app.tracking2

import analytics.AnalyticsTracker
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import app.logging.Logger
import org.json.JSONObject

class CustomerIoOpenEventTask(
    private val deliveryId: String,
    private val deliveryToken: String,
    private val mode: Int
) : Runnable {
    companion object {
        const val MODE_CUSTOMER_IO_OPEN = 0
    }

    override fun run() {
        when (mode) {
            MODE_CUSTOMER_IO_OPEN -> {
                // Reports a push "opened" event
                try {
                    val url = URL("https://track.customer.io/push/events")
                    val urlConnection =
                        (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection)
                            .apply {
                                requestMethod = "POST"
                                setRequestProperty("Content-Type", "application/json;charset=UTF-8")
                                setRequestProperty("Accept", "application/json")
                                doOutput = true
                                doInput = true
                            }
                    // The resulting body looks like {"delivery_id": deliveryId, "event": "opened",
                    // "device_id": deliveryToken, "timestamp": current epoch milliseconds}.
                    val data = JSONObject().apply {
                        put("delivery_id", deliveryId)
                        put("event", "opened")
                        put("device_id", deliveryToken)
                        put("timestamp", Date().time)
                    }
                    Logger.debug("Customer.io open event: %s", data.toString())
                    try {
                        // writeBytes sends only the low eight bits of each char, one byte per
                        // char.
                        val wr = DataOutputStream(urlConnection.outputStream)
                        try {
                            wr.writeBytes(data.toString())
                            wr.flush()
                        } finally {
                            wr.close()
                        }
                        // Reading the response message waits for the server's reply, so the
                        // request completes before disconnect.
                        Logger.debug("RESPONSE: %s", urlConnection.responseMessage)
                        Logger.debug("%s", urlConnection.responseCode)
                    } finally {
                        // Runs even when writing or reading fails; the outer catch then prints the
                        // exception.
                        urlConnection.disconnect()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Any other mode passes the two strings on to the analytics tracker
            else ->
                org.koin.core.context.GlobalContext.get().get<AnalyticsTracker>()
                    .trackEvent(deliveryId, mapOf("delivery_token" to deliveryToken))
        }
    }
}
