package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

/**
 * Helpers the screens and repositories share: whether a context or fragment can still show
 * things, and log tags of objects.
 */
object AppUtils {

    /** False for null, and for an activity (also behind a ContextWrapper) that is finishing or destroyed. */
    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        var c = context ?: return false
        while (c !is Activity && c is ContextWrapper && c.baseContext != null) c = c.baseContext
        return c !is Activity || (!c.isFinishing && !c.isDestroyed)
    }

    /** True while the fragment is added, not being removed, and its activity is alive. */
    @JvmStatic
    fun isFragmentAlive(fragment: Fragment?): Boolean =
        fragment != null && fragment.isAdded && !fragment.isRemoving && isContextAlive(fragment.activity)

    /** The class name of an object, as a log tag (the class itself when a Class is given). */
    @JvmStatic
    fun getClassNameOf(any: Any): String = (any as? Class<*> ?: any.javaClass).simpleName

    @JvmStatic
    fun getSimpleClassName(any: Any): String = getClassNameOf(any)

    @JvmStatic
    fun getTag(any: Any): String = getClassNameOf(any)

    @JvmStatic
    fun getLogTag(any: Any): String = getClassNameOf(any)

    @JvmStatic
    fun logTag(any: Any): String = getClassNameOf(any)

    @JvmStatic
    fun tag(any: Any): String = getClassNameOf(any)

    @JvmStatic
    fun tagOf(any: Any): String = getClassNameOf(any)
}
