package app.seriesdetail

import app.core.resource.Resource
import app.util.AppUtils
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.v2.scenes.series.fragments.SeriesDetailFragment

/**
 * Observer for the session the series starts with: once it is loaded the session screen opens; an
 * error goes to the fragment's result handling.
 */
class SessionSelectHandler(private val fragment: SeriesDetailFragment) : (Resource<Session>?) -> Unit {

    override fun invoke(resource: Resource<Session>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val session = resource.data ?: return
                if (AppUtils.isContextAlive(fragment.context)) {
                    fragment.router.navigateToSessionScreen(fragment.viewModel.mAnalyticProperties, session.id)
                }
            }
            Resource.Status.ERROR -> fragment.handleResult(resource.error)
            else -> {}
        }
    }
}
