/*
 * Builds mobile host names from the SDK's configured domains.
 */
package app.tags

import com.facebook.FacebookSdk

object MessageTags {

    /**
     * Has the same value, 0, as CustomerIoOpenEventTask.MODE_CUSTOMER_IO_OPEN.
     */
    @JvmField
    val defaultMode = 0

    // Domain with the "m." prefix
    @JvmStatic
    fun formatPrimaryHost(): String {
        return "m.${FacebookSdk.getFacebookDomain()}"
    }

    @JvmStatic
    fun formatSecondaryHost(): String {
        return "m.${FacebookSdk.getFacebookGamingDomain()}"
    }
}
