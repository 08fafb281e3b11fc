/*
 * Looks for an ActivityManager error entry that marks this app's uid as not responding. For each
 * such entry it captures the main thread's stack trace as a JSON array string and saves it as an
 * AnrReport with the entry's short message. A trace is skipped if it equals the last one saved or
 * if InstrumentUtility.isSDKRelatedThread rejects the main thread.
 */
package app.anr

import actions.IndexedAction
import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import reports.AnrReport
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {

    private val myUid = Process.myUid()

    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * Changes only when a report is saved, so repeated checks during one unchanged hang save a
     * single report.
     */
    private var lastStackTrace: String = ""

    val rateLimiter = IndexedAction(9)

    fun reportMainThreadAnr(activityManager: ActivityManager) {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // processesInErrorState returns null when no process is in an error state, hence the
            // safe call.
            activityManager.processesInErrorState?.forEach { info ->
                if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    && info.uid == myUid) {
                    val mainThread = Looper.getMainLooper().thread
                    val snapshot = mainThread.stackTrace
                    val stackTraceList = JSONArray()
                    snapshot.forEach { stackTraceList.put(it.toString()) }
                    // Each frame's toString becomes one element, so two traces are equal only when
                    // every frame matches.
                    val stackTrace = stackTraceList.toString()
                    if (stackTrace != lastStackTrace
                        && InstrumentUtility.isSDKRelatedThread(mainThread)) {
                        lastStackTrace = stackTrace
                        AnrReport(
                            info.shortMsg,
                            stackTrace
                        ).save()
                    }
                }
            }
        } catch (t: Throwable) {
            // Any failure is handed to CrashShieldHandler rather than thrown, so the ANR check never
            // crashes the caller.
            CrashShieldHandler.handleThrowable(t, AnrReporter::class.java)
        }
    }
}
