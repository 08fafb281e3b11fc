/*
 * Koin definition that builds the app's PreferenceStorage as a UserPreferences created from the
 * Android Application and the name "lasting".
 */
package app.di

import android.app.Application
import app.prefs.PreferenceStorage
import app.prefs.UserPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import koin.error.ApplicationNotFoundException

object LastingStorageProvider : Function2<Scope, DefinitionParameters, PreferenceStorage> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PreferenceStorage {
        // The Application must have been registered as the Android context
        val application = try {
            p1.get<Application>()
        } catch (e: Exception) {
            throw ApplicationNotFoundException()
        }
        return UserPreferences(application, "lasting")
    }
}
