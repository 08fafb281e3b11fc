/*
 * Builds a MomentsLocalCache for Koin from its no-argument constructor.
 */
package app.di

import app.moments.cache.MomentsLocalCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SessionProvider : Function2<Scope, DefinitionParameters, MomentsLocalCache> {

    /**
     * Scope and parameters are unused, so every call returns a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MomentsLocalCache {
        return MomentsLocalCache()
    }
}
