package app.di3

import app.di.binding.BindingBuilderImpl
import coaching.cache.CoachingSessionCacheImpl

/**
 * Each call builds a new CoachingSessionCacheImpl; reuse depends on binding scope.
 */
val MetricsModuleSingleton: BindingBuilderImpl.() -> CoachingSessionCacheImpl = { CoachingSessionCacheImpl() }
