/*
 * Kodein binding body that builds a fresh CoachingSessionCacheImpl, with no dependencies, each
 * time it runs.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import coaching.cache.CoachingSessionCacheImpl

val MetricsModuleSingleton: NoArgBindingDI<Any>.() -> CoachingSessionCacheImpl = { CoachingSessionCacheImpl() }
