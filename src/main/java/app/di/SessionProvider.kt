package app.di

import app.moments.cache.MomentsLocalCache
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionProvider : Function2<Scope, ParametersHolder, MomentsLocalCache> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MomentsLocalCache {
        // Fresh MomentsLocalCache per invoke; no dependency is drawn from the scope.
        return MomentsLocalCache()
    }
}
