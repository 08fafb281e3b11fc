package app.fensatix

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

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
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isShielded(crashedObject: Any): Boolean = crashedObject in shieldedObjects
}
