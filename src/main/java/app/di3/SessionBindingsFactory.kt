package app.di3

import app.coaching.CoachingSessionRepository
import app.di.binding.SingletonScope
import coaching.cache.CoachingSessionCache
import core.data.coaching.CoachingRepositoryImpl
import org.kodein.type.c_2
import org.kodein.type.l_2
import org.kodein.type.p_2
import org.kodein.type.s_2

/**
 * Each call builds a new CoachingRepositoryImpl. The repository is passed before the cache, and
 * this order must match its constructor.
 */
object SessionBindingsFactory : (SingletonScope) -> Any? {
  /**
   * Anonymous subclasses keep their type argument at runtime, but generics are erased, so the cast
   * to l_2 goes unchecked.
   */
  override operator fun invoke(singleton: SingletonScope): Any? = run {
    // Both dependencies are resolved from the direct DI by their generic type token.
    CoachingRepositoryImpl(
      singleton.c().b(c_2(s_2.d(object : p_2<CoachingSessionRepository>() {}.a) as l_2<CoachingSessionRepository>, CoachingSessionRepository::class.java)),
      singleton.c().b(c_2(s_2.d(object : p_2<CoachingSessionCache>() {}.a) as l_2<CoachingSessionCache>, CoachingSessionCache::class.java))
    )
  }
}
