package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import app.coaching.CoachingSessionRepository
import coaching.cache.CoachingSessionCache
import core.data.coaching.CoachingRepositoryImpl

/**
 * Each call builds a new CoachingRepositoryImpl. The repository is passed before the cache, and
 * this order must match its constructor.
 */
object SessionBindingsFactory : (NoArgBindingDI<Any>) -> CoachingRepositoryImpl {
  /**
   * Anonymous subclasses keep their type argument at runtime, but generics are erased, so the cast
   * to l_2 goes unchecked.
   */
  override operator fun invoke(singleton: NoArgBindingDI<Any>): CoachingRepositoryImpl = run {
    // Both dependencies are resolved from the direct DI by their generic type token.
    CoachingRepositoryImpl(
      singleton.instance<CoachingSessionRepository>(),
      singleton.instance<CoachingSessionCache>()
    )
  }
}
