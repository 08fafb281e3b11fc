package app.di3

import app.di.binding.SingletonScope
import app.prefs2.PreferenceKeys
import org.kodein.type.c_2
import org.kodein.type.l_2
import org.kodein.type.p_2
import org.kodein.type.s_2
import remote.workshop.WorkshopRemoteDataSourceImpl

/**
 * PreferenceKeys is resolved first, then the client is made, and then the data source.
 */
object ServiceBindingsFactory : (SingletonScope) -> Any? {
  /**
   * The return type is Any?, which hides the concrete WorkshopRemoteDataSourceImpl from callers.
   */
  override operator fun invoke(singleton: SingletonScope): Any? = run {
    // The client is built from the preference keys resolved from the direct DI.
    WorkshopRemoteDataSourceImpl(
      RemoteModule.createClient(singleton.c().b(c_2(s_2.d(object : p_2<PreferenceKeys>() {}.a) as l_2<PreferenceKeys>, PreferenceKeys::class.java)))
    )
  }
}
