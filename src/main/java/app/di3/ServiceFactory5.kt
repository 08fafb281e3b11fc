/*
 * Builds a UserSessionRepositoryImpl for a DI binding from two dependencies resolved out of the
 * container: a UserSessionCache and a UserSessionRemoteDataSource. Each is looked up through a
 * type-reference token wrapped with its raw class in a GenericJVMTypeTokenDelegate, then cast to
 * its interface. If either binding cannot be resolved, the lookup throws and no repository is
 * built.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import session2.UserSessionRepositoryImpl
import app.session.UserSessionCache
import app.usersession.remote2.UserSessionRemoteDataSource

class ServiceFactory5 : Function1<NoArgBindingDI<Any>, UserSessionRepositoryImpl> {
  /**
   * Required because each JVMTypeToken cast rests on erased generics and is unchecked.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(singleton: NoArgBindingDI<Any>): UserSessionRepositoryImpl {
    val lookup: NoArgBindingDI<Any> = singleton
    val cacheContainer = lookup.directDI
    // The superType of the token class supplies the generic type that the delegate below pairs
    // with UserSessionCache::class.java.
    val cacheType = typeToken(UserSessionCacheTypeToken().superType) as JVMTypeToken<UserSessionCache>
    val cache = cacheContainer.Instance(GenericJVMTypeTokenDelegate(cacheType, UserSessionCache::class.java)) as UserSessionCache
    // Each dependency calls lookup.directDI anew; the cache is resolved first, then the remote
    // source.
    val remoteContainer = lookup.directDI
    val remoteType = typeToken(TypeToken5().superType) as JVMTypeToken<UserSessionRemoteDataSource>
    // Instance returns an untyped value, so the trailing cast fixes it as the remote source.
    val remote = remoteContainer.Instance(GenericJVMTypeTokenDelegate(remoteType, UserSessionRemoteDataSource::class.java)) as UserSessionRemoteDataSource
    return UserSessionRepositoryImpl(cache, remote)
  }

  companion object {
    val instance = ServiceFactory5()
  }
}
