/*
 * Collects stored ANR report files, keeps the valid ones, orders them and uploads at most five as
 * one JSON array under the anr_reports key. Nothing runs while CrashShieldHandler flags this
 * object or JsonListParser reports itself disabled. Any throwable is passed to CrashShieldHandler
 * instead of being thrown.
 */
package app.anr

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.InstrumentUtility
import app.tags.IndexedFileFilter
import app.tags.JsonListParser
import org.json.JSONArray
import reports.AnrReport
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

object AnrReportSender {

    private val sendInProgress = AtomicBoolean(false)

    fun reportPendingAnrs() {

        if (CrashShieldHandler.isObjectCrashing(AnrReportSender::class.java)) {
            return
        }

        try {
            if (JsonListParser.isDisabled()) {
                return
            }

            // A missing report directory or a null listing becomes an empty array, so sendReports
            // still receives an empty JSON array.
            val files = (InstrumentUtility.getInstrumentReportDir()?.listFiles(IndexedFileFilter(2))) ?: emptyArray()

            files.map { AnrReport(it) }
                .filter { decorator -> decorator.isValid() }
                .sortedWith(IndexedComparator(0))
                .let { decorators ->
                    val count = min(decorators.size, 5)
                    val jsonArray = JSONArray()
                    (0 until count).forEach { jsonArray.put(decorators[it]) }
                    InstrumentUtility.sendReports(
                        "anr_reports",
                        jsonArray,
                        IndexedCallback(0, decorators)
                    )
                }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReportSender::class.java)
        }
    }
}
