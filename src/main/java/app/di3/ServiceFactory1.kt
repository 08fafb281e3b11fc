package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import workshop.localcache.WorkshopLocalCacheImpl

/**
 * Ignores the NoArgBindingDI<Any>; each invoke builds a new WorkshopLocalCacheImpl with no dependencies.
 */
class ServiceFactory1 : Function1<NoArgBindingDI<Any>, WorkshopLocalCacheImpl> {
  override fun invoke(singleton: NoArgBindingDI<Any>): WorkshopLocalCacheImpl {
    return WorkshopLocalCacheImpl()
  }

  companion object {
    val instance = ServiceFactory1()
  }
}
