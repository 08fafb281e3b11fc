package app.di

import messagecache.LocalMessagesCache
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object AppInfoProvider : Function2<Scope, ParametersHolder, LocalMessagesCache> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LocalMessagesCache {
        // Creates a LocalMessagesCache with no scope dependencies; a new one per call.
        return LocalMessagesCache()
    }
}
