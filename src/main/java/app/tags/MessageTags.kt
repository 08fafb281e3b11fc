package app.tags

import config.AppConfigStore

object MessageTags {

    @JvmField
    val defaultMode = 0

    // Domain with the "m." prefix
    @JvmStatic
    fun formatPrimaryHost(): String {
        return "m.${AppConfigStore.primaryDomain}"
    }

    /**
     * Same "m." prefix as formatPrimaryHost, but on the secondary domain.
     */
    @JvmStatic
    fun formatSecondaryHost(): String {
        return "m.${AppConfigStore.secondaryDomain}"
    }
}
