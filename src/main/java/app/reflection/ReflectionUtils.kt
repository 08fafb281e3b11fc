/*
 * Wraps Java reflection so that failures come back as null instead of exceptions. It covers
 * loading classes, finding declared or public methods, and invoking methods. Each call first asks
 * CrashGuard whether this class is in a crashing state and returns null at once if so. Expected
 * reflection failures return null quietly; any other Throwable is passed to
 * CrashGuard.handleThrowable before null is returned.
 */
package app.reflection

import crashguard.CrashGuard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {
    @JvmStatic
    fun loadClass(className: String): Class<*>? {
        if (CrashGuard.isCrashing(ReflectionUtils::class.java)) {
            return null
        }

        return try {
            // Class.forName also initializes the class, so static initializers run here and any
            // error they throw reaches the Throwable branch.
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(ReflectionUtils::class.java, e)
            null
        }
    }

    @JvmStatic
    fun getDeclaredMethodSafely(
        type: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (CrashGuard.isCrashing(ReflectionUtils::class.java)) {
            return null
        }

        return try {
            try {
                // getDeclaredMethod sees members of any visibility, but only those declared on
                // this class, not inherited ones. getMethodSafely does the opposite: it finds only
                // public members, inherited ones included.
                type.getDeclaredMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(ReflectionUtils::class.java, e)
            null
        }
    }

    @JvmStatic
    fun getMethodSafely(
        clazz: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>
    ): Method? {
        if (CrashGuard.isCrashing(ReflectionUtils::class.java)) {
            return null
        }

        return try {
            try {
                clazz.getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(ReflectionUtils::class.java, e)
            null
        }
    }

    @JvmStatic
    fun invokeMethodSafely(
        method: Method,
        clazz: Class<*>,
        receiver: Any?,
        vararg args: Any?
    ): Any? {
        if (CrashGuard.isCrashing(ReflectionUtils::class.java)) {
            return null
        }

        return try {
            // A non-null receiver that is not an instance of clazz makes the cast throw
            // ClassCastException, which goes to CrashGuard. A null receiver passes null, as a
            // static method needs.
            val instance =
                receiver?.let { clazz.cast(it) }
            try {
                // Exceptions thrown by the invoked method itself arrive wrapped in
                // InvocationTargetException and are dropped without reaching CrashGuard. Because
                // void methods also return null, a null result cannot tell success from failure.
                method.invoke(instance, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(ReflectionUtils::class.java, e)
            null
        }
    }

    const val ZERO = 0
}
