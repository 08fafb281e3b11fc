/*
 * Handles a session load for explore screens. On success it finds the session's series in the view
 * model's series result, posts the session on the default EventBus, and opens workshop booking
 * with explore analytics. On error it calls handleResult.
 */
package app.listeners

import app.util.AppUtils
import androidx.databinding.ViewDataBinding
import androidx.navigation.k0_2
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import org.greenrobot.eventbus.EventBus

class SeriesSessionObserver(private val fragment: BaseExploreFragment<ViewDataBinding, BaseExploreViewModel>) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        fragment.apply {
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    if (AppUtils.isContextAlive(context)) {
                        (resource.data as Session?)?.let { session ->
                            if (AppUtils.isFragmentAlive(this)) {
                                val seriesId = session.seriesId
                                // A null series list or no matching id leaves series null.
                                val series = (k0_2.q0(viewModel.seriesResult()) as List<Series>?)?.find { it.id == seriesId }

                                EventBus.getDefault().post(session)
                                // Only a single-session series gets "set_page" and a page number,
                                // 2 if the session has more than one page and 1 otherwise. A
                                // series with 4 sessions, or no series found, passes null for
                                // both.
                                router.showWorkshopBooking(
                                    session.id,
                                    if (series?.sessionCount == 1) "set_page" else null,
                                    series?.let { if (series.sessionCount == 1) (if (session.pages.size > 1) 2 else 1) else null },
                                    mapOf<String, Any>(
                                        "location" to AnalyticsValue.LOCATION_EXPLORE_TAB,
                                        "path_tab" to AnalyticsValue.TAB_EXPLORE
                                    )
                                )
                            }
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    handleResult(resource.error)
                }

                Resource.Status.LOADING -> {}

                else -> {}
            }
        }
    }
}
