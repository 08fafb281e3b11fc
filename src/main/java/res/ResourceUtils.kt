package res

import com.cyletix.lasting.common.CommonApplication

/** Strings of the app's resources, read through the application context. */
object ResourceUtils {
    /** The string [id]; [expression] is the call it stands for, the message if there is none. */
    @JvmStatic
    fun getString(id: Int, expression: String): String =
        checkNotNull(CommonApplication.instance.getString(id)) { expression }
}
