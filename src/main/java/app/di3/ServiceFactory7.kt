/*
 * Builds a SeriesRemoteDataSourceImpl for a DI binding by resolving PreferenceKeys from the
 * container. It then creates a ktor HttpClient from them with RemoteModule.createClient and passes
 * that client to the data source.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import io.ktor.client.HttpClient as ApiService
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import app.prefs2.PreferenceKeys
import app.series3.SeriesRemoteDataSourceImpl

class ServiceFactory7 : Function1<NoArgBindingDI<Any>, SeriesRemoteDataSourceImpl> {
  /**
   * Needed because the cast to JVMTypeToken<PreferenceKeys> is unchecked under type erasure.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(singleton: NoArgBindingDI<Any>): SeriesRemoteDataSourceImpl {
    val lookup: NoArgBindingDI<Any> = singleton
    val container = lookup.directDI
    // This uses the TypeToken13 reference, whose superType carries PreferenceKeys, to key the
    // lookup.
    val preferencesType = typeToken(TypeToken13().superType) as JVMTypeToken<PreferenceKeys>
    val preferences = container.Instance(GenericJVMTypeTokenDelegate(preferencesType, PreferenceKeys::class.java)) as PreferenceKeys
    val client: ApiService = RemoteModule.createClient(preferences)
    return SeriesRemoteDataSourceImpl(client)
  }

  companion object {
    val instance = ServiceFactory7()
  }
}
