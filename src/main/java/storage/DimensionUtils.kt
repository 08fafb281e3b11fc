package storage

import android.content.Context
import android.content.SharedPreferences
import com.cyletix.lasting.MainApplication

/**
 * Strings the app caches by key in its preferences file "lasting" (the user as JSON, cached
 * objects, the device's ids).
 */
object DimensionUtils {

    private val prefs: SharedPreferences
        get() = MainApplication.getAppContext().getSharedPreferences("lasting", Context.MODE_PRIVATE)

    @JvmStatic
    fun read(key: String): String? = prefs.getString(key, null)

    @JvmStatic
    fun write(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun removeCachedObject(key: String) {
        prefs.edit().remove(key).apply()
    }
}
