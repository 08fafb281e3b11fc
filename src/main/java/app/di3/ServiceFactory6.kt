/*
 * Builds an ActivityRepositoryImpl for a DI binding from an ActivityCache and an
 * ActivityRemoteSource, both resolved from the container. Each one is resolved through a
 * type-reference token paired with its raw class in a GenericJVMTypeTokenDelegate. The cache and
 * the remote source are then passed to the constructor, and a failed lookup stops construction.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.activity.ActivityCache
import data.remote.activity.ActivityRemoteSource
import activityrepository.ActivityRepositoryImpl
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

class ServiceFactory6 : Function1<NoArgBindingDI<Any>, ActivityRepositoryImpl> {
  /**
   * Required because the JVMTypeToken casts rely on erased generics and are unchecked.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(singleton: NoArgBindingDI<Any>): ActivityRepositoryImpl {
    val lookup: NoArgBindingDI<Any> = singleton
    val cacheContainer = lookup.directDI
    // The generic type comes from the token class's superType; the cast only narrows the token's
    // static type.
    val cacheType = typeToken(ActivityCacheTypeToken().superType) as JVMTypeToken<ActivityCache>
    val cache = cacheContainer.Instance(GenericJVMTypeTokenDelegate(cacheType, ActivityCache::class.java)) as ActivityCache
    // Each dependency calls lookup.directDI anew; the cache is resolved first, then the remote
    // source.
    val remoteContainer = lookup.directDI
    val remoteType = typeToken(TypeToken6().superType) as JVMTypeToken<ActivityRemoteSource>
    // The cast gives the untyped Instance result its ActivityRemoteSource type.
    val remote = remoteContainer.Instance(GenericJVMTypeTokenDelegate(remoteType, ActivityRemoteSource::class.java)) as ActivityRemoteSource
    return ActivityRepositoryImpl(cache, remote)
  }

  companion object {
    val instance = ServiceFactory6()
  }
}
