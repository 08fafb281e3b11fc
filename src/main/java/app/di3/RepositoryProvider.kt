package app.di3

import data.remote.activity.ActivityRemoteDataSourceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import app.prefs2.PreferenceKeys

/**
 * Builds the activity data source with a client of its own instead of the bound [io.ktor.client.HttpClient].
 */
object RepositoryProvider : (NoArgBindingDI<Any>) -> ActivityRemoteDataSourceImpl {
    /**
     * Runs once, as a singleton creator. PreferenceKeys is resolved at that point, so it must be
     * bound before first use.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): ActivityRemoteDataSourceImpl {
        val preferenceStorage = binding.instance<PreferenceKeys>()
        return ActivityRemoteDataSourceImpl(
            RemoteModule.createClient(preferenceStorage)
        )
    }
}
