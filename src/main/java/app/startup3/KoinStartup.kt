package app.startup3

import app.di2.AllModules
import com.cyletix.lasting.common.CommonApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Typed as (KoinApplication) -> Unit so it can be passed wherever a Koin app declaration lambda is
 * expected.
 */
class KoinStartup(
  private val application: CommonApplication) : (KoinApplication) -> Unit {

  override fun invoke(kapp: KoinApplication) {
    // Declares the Android context (and the Application) and loads the app's modules
    with(kapp) {
      androidContext(application.applicationContext)
      modules(AllModules.modules)
    }
  }
}
