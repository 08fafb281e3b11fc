/*
 * Builds a UserRemoteSource for a DI binding by resolving PreferenceKeys from the container. It
 * passes them to RemoteModule.createClient to get a ktor HttpClient (aliased ApiService), then
 * wraps that client in the data source.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import io.ktor.client.HttpClient as ApiService
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import app.prefs2.PreferenceKeys
import app.remote.user.UserRemoteDataSourceImpl as UserRemoteSource

class ServiceFactory2 : Function1<NoArgBindingDI<Any>, UserRemoteSource> {
  /**
   * Needed because casting the typeToken result to JVMTypeToken<PreferenceKeys> cannot be checked
   * at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(singleton: NoArgBindingDI<Any>): UserRemoteSource {
    val lookup: NoArgBindingDI<Any> = singleton
    val container = lookup.directDI
    // The superType of TypeToken2 carries the PreferenceKeys type, which is then wrapped as a
    // Kodein token.
    val preferencesType = typeToken(TypeToken2().superType) as JVMTypeToken<PreferenceKeys>
    val preferences = container.Instance(GenericJVMTypeTokenDelegate(preferencesType, PreferenceKeys::class.java)) as PreferenceKeys
    val client: ApiService = RemoteModule.createClient(preferences)
    return UserRemoteSource(client)
  }

  companion object {
    val instance = ServiceFactory2()
  }
}
