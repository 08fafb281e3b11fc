/*
 * Holds fallback values for list-type Remote Config keys.
 */
package app.remoteconfig

object RemoteConfigDefaults {

    val DEFAULT_PRODUCT_IDS = emptyList<String>()

    val DEFAULT_MESSAGES = listOf(
        "Your wellness matters."
    )

    val DEFAULT_TOPICS = emptyList<Long>()

}
