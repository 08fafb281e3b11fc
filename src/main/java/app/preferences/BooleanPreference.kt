package app.preferences

import android.content.Context

/** The boolean stored under [key] in the app's preferences file "lasting"; false when unset. */
fun getBooleanPreference(context: Context, key: String): Boolean =
    context.getSharedPreferences("lasting", Context.MODE_PRIVATE).getBoolean(key, false)
