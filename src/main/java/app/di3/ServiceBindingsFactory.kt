package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import app.prefs2.PreferenceKeys
import remote.workshop.WorkshopRemoteDataSourceImpl

/**
 * PreferenceKeys is resolved first, then the client is made, and then the data source.
 */
object ServiceBindingsFactory : (NoArgBindingDI<Any>) -> Any? {
  /**
   * The return type is Any?, which hides the concrete WorkshopRemoteDataSourceImpl from callers.
   */
  override operator fun invoke(singleton: NoArgBindingDI<Any>): Any? = run {
    // The client is built from the preference keys resolved from the direct DI.
    WorkshopRemoteDataSourceImpl(
      RemoteModule.createClient(singleton.instance<PreferenceKeys>())
    )
  }
}
