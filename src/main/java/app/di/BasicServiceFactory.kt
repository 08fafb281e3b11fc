package app.di

import app.parameters.ParametersHolder
import app.scope.KoinScope
import app.workshops2.WorkshopsLocalRepositoryImpl
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository

/**
 * Creates a new WorkshopsLocalRepositoryImpl on each call, with no scope lookup.
 */
object BasicServiceFactory : (KoinScope, ParametersHolder) -> WorkshopsLocalRepository {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): WorkshopsLocalRepository {

        return WorkshopsLocalRepositoryImpl()
    }

}
