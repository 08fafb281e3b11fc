/*
 * Declares six preference properties, three writable and three read-only, plus clearAll.
 */
package app.prefs2

interface PreferenceKeys {

    fun clearAll()


    var userId: String?
    var token: String?
    val email: String
    var locale: String?
    val timezone: String
    val region: String
}
