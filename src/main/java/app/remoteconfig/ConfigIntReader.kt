/*
 * Reads a key's Remote Config value as a Long, then narrows it to Int with toInt.
 */
package app.remoteconfig

class ConfigIntReader(private val base: BaseRemoteConfig) : (String) -> Int {
    override fun invoke(key: String): Int = base.getConfig().getValue(key).asLong().toInt()

}
