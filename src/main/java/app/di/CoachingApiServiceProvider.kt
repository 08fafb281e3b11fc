/*
 * Supplies Koin with a CoachingApiService implementation that Retrofit generates from the
 * interface's declared calls.
 */
package app.di

import com.cyletix.lasting.data_source.remote.coaching.CoachingApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CoachingApiServiceProvider : Function2<Scope, DefinitionParameters, CoachingApiService> {

    /**
     * The shared Retrofit comes from the scope, so its configuration applies here; the definition
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CoachingApiService {
        return scope.get<Retrofit>().create(CoachingApiService::class.java)
    }
}
