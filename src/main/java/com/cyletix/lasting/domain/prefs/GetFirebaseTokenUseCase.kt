/*
 * Returns the stored firebase token straight from PreferenceStorage and logs the lookup at info
 * level. Unlike the per-user preference use cases, it takes no id and builds no key.
 */
package com.cyletix.lasting.domain.prefs

import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

open class GetFirebaseTokenUseCase constructor(private val preferenceStorage: PreferenceStorage) :
    UseCase<Unit, String>() {
    override fun execute(parameters: Unit): String {
        Timber.tag(TAG()).i("Fetching firebase token info")
        return preferenceStorage.firebaseToken
    }
}
