/*
 * Reacts to a meditation session load for the meditations list. A successful, non-null Session is
 * posted on the default EventBus and then opens workshop booking with "set_page" and explore
 * analytics. An error goes to handleResult.
 */
package app.listeners

import app.util.AppUtils
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreMeditationsListFragment
import org.greenrobot.eventbus.EventBus

class MeditationsSessionObserver(private val fragment: ExploreMeditationsListFragment) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        fragment.apply {
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    // Both the context and the fragment must still be alive, and a null session
                    // skips everything.
                    if (AppUtils.isContextAlive(context)) {
                        (resource.data as Session?)?.let { meditation ->
                            if (AppUtils.isFragmentAlive(this)) {
                                EventBus.getDefault().post(meditation)
                                // The page is 2 when the session has more than one page, else 1:
                                // three pages give 2, while one or zero pages give 1. A missing
                                // series title is sent as an empty string.
                                router.showWorkshopBooking(
                                    meditation.id,
                                    "set_page",
                                    meditation.let { if (meditation.pages.size > 1) 2 else 1 },
                                    mapOf<String, Any>(
                                        "location" to AnalyticsValue.LOCATION_EXPLORE_TAB,
                                        "path_tab" to AnalyticsValue.TAB_EXPLORE,
                                        "path_tab_section_title" to AnalyticsValue.SECTION_MEDITATIONS.displayName,
                                        "path_section_title" to (meditation.seriesTitle ?: "")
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
