/*
 * Builds an ImageRemoteDataSourceImpl inside a Kodein binding by resolving PreferenceKeys, handing
 * them to RemoteModule.createClient, and wrapping the returned client.
 */
package app.di3

import image.remote.ImageRemoteDataSourceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import app.prefs2.PreferenceKeys

object ImageRemoteDataSourceProvider : (NoArgBindingDI<Any>) -> ImageRemoteDataSourceImpl {

    override fun invoke(scope: NoArgBindingDI<Any>): ImageRemoteDataSourceImpl {
        // Resolved directly from the binding scope; Kodein throws if no PreferenceKeys binding
        // exists.
        val preferenceKeys = scope.instance<PreferenceKeys>()
        val apiService = RemoteModule.createClient(preferenceKeys)
        return ImageRemoteDataSourceImpl(apiService)
    }
}
