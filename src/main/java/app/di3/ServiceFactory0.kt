package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.activity.ActivityCacheImpl

/**
 * Ignores the NoArgBindingDI<Any>; each invoke builds a new ActivityCacheImpl with no dependencies.
 */
class ServiceFactory0 : Function1<NoArgBindingDI<Any>, ActivityCacheImpl> {
  override fun invoke(singleton: NoArgBindingDI<Any>): ActivityCacheImpl {
    return ActivityCacheImpl()
  }

  companion object {
    val instance = ServiceFactory0()
  }
}
