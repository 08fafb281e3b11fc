package app.fensatix

import analytics.AnalyticsHolder
import id.CrashReport
import java.util.Collections
import java.util.WeakHashMap
import settings.ReportingSettings

/**
 * This object helps us prevent crashes by storing information about the crashed objects and
 * doing nothing to those objects from this point onwards.
 */
object FensaTix {
    /**
     * Backed by a WeakHashMap, so being shielded does not keep an object alive.
     */
    @JvmField
    val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmField
    var enabled: Boolean = false

    /**
     * Reports a crash and disables the object that has been crashing.
     */
    @JvmStatic
    fun reportCrash(crashedObject: Any, throwable: Throwable?) {
        // While disabled, nothing is shielded or reported. Once enabled, objects are shielded even
        // when reporting is off.
        if (!enabled) return
        shieldedObjects.add(crashedObject)
        if (ReportingSettings.isReportingEnabled()) {
            AnalyticsHolder.analyzeThrowable(throwable)
            CrashReport(throwable, CrashReport.Type.FensaTix).save()
        }
    }

    @JvmStatic
    fun isShielded(crashedObject: Any): Boolean = crashedObject in shieldedObjects
}
