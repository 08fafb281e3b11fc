/*
 * Builds a LocalMessagesCache for Koin from its no-argument constructor.
 */
package app.di

import messagecache.LocalMessagesCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppInfoProvider : Function2<Scope, DefinitionParameters, LocalMessagesCache> {

    /**
     * Scope and parameters are unused, so every call returns a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LocalMessagesCache {
        return LocalMessagesCache()
    }
}
