package app.di3

import app.di.binding.SingletonScope
import data.workshop.WorkshopRepositoryImpl
import org.kodein.type.c_2
import org.kodein.type.l_2
import org.kodein.type.p_2
import org.kodein.type.s_2
import remote.workshop.WorkshopRemoteDataSource
import workshop.localcache.WorkshopLocalCache

/**
 * Each call builds a new WorkshopRepositoryImpl. The local cache is passed before the remote
 * source, matching its constructor order.
 */
object StorageBindingsFactory : (SingletonScope) -> Any? {
  /**
   * The return type is Any?, so a wrong concrete type would not be caught at compile time.
   */
  override operator fun invoke(singleton: SingletonScope): Any? = run {
    // Both dependencies are resolved from the direct DI by their generic type token.
    WorkshopRepositoryImpl(
      singleton.c().b(c_2(s_2.d(object : p_2<WorkshopLocalCache>() {}.a) as l_2<WorkshopLocalCache>, WorkshopLocalCache::class.java)),
      singleton.c().b(c_2(s_2.d(object : p_2<WorkshopRemoteDataSource>() {}.a) as l_2<WorkshopRemoteDataSource>, WorkshopRemoteDataSource::class.java))
    )
  }
}
