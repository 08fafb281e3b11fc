package app.di3

import app.activity.ActivityCacheImpl
import binding.Binder

/**
 * Ignores the Binder; each invoke builds a new ActivityCacheImpl with no dependencies.
 */
class ServiceFactory0 : Function1<Binder, ActivityCacheImpl> {
  override fun invoke(singleton: Binder): ActivityCacheImpl {
    return ActivityCacheImpl()
  }

  companion object {
    val instance = ServiceFactory0()
  }
}
