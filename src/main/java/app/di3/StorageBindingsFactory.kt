package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import data.workshop.WorkshopRepositoryImpl
import remote.workshop.WorkshopRemoteDataSource
import workshop.localcache.WorkshopLocalCache

/**
 * Each call builds a new WorkshopRepositoryImpl. The local cache is passed before the remote
 * source, matching its constructor order.
 */
object StorageBindingsFactory : (NoArgBindingDI<Any>) -> WorkshopRepositoryImpl {
  /**
   * The return type is Any?, so a wrong concrete type would not be caught at compile time.
   */
  override operator fun invoke(singleton: NoArgBindingDI<Any>): WorkshopRepositoryImpl = run {
    // Both dependencies are resolved from the direct DI by their generic type token.
    WorkshopRepositoryImpl(
      singleton.instance<WorkshopLocalCache>(),
      singleton.instance<WorkshopRemoteDataSource>()
    )
  }
}
