/*
 * Reads a string preference by key, passing defaultValue to getString.
 */
package app.prefs2

class PreferenceGetter(private val store: PreferenceStore, private val defaultValue: String) :
    (String) -> String? {
    override fun invoke(key: String) = store.editor.getString(key, defaultValue)
}
