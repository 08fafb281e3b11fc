package app.di3

import binding.Binder
import workshop.localcache.WorkshopLocalCacheImpl

/**
 * Ignores the Binder; each invoke builds a new WorkshopLocalCacheImpl with no dependencies.
 */
class ServiceFactory1 : Function1<Binder, WorkshopLocalCacheImpl> {
  override fun invoke(singleton: Binder): WorkshopLocalCacheImpl {
    return WorkshopLocalCacheImpl()
  }

  companion object {
    val instance = ServiceFactory1()
  }
}
