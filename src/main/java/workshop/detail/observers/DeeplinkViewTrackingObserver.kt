/*
 * Reports a workshop view to analytics once after the screen is opened through a deeplink and a
 * workshop event has loaded. Each emission carries a Resource whose data is a WorkshopEvent. On
 * success, the observer pairs that event with the workshop held in the view model and builds the
 * navigation path from the view model's analytic properties. It then clears the deeplink flag, so
 * later successes send no second view. Errors go to the fragment's handleResult.
 */
package workshop.detail.observers

import androidx.navigation.k0_2
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import kotlin.jvm.internal.Lambda

/**
 * The fragment supplies the context, the view model and the error handling, so the observer must
 * be created with the fragment whose view model it observes.
 */
class DeeplinkViewTrackingObserver(val fragment: WorkshopDetailFragment) : Lambda<Unit>(1), Function1<Resource<*>?, Unit> {

    override fun invoke(resource: Resource<*>?) {
        if (resource == null) {
            return
        }

        when (resource.status) {
            Status.SUCCESS -> {
                // All work is skipped once AppUtils reports the fragment's context as not alive,
                // so nothing is tracked and the flag is not cleared.
                if (!AppUtils.isContextAlive(fragment.context)) {
                    return
                }
                val event = resource.data as WorkshopEvent?
                if (event != null && fragment.viewModel.getFromDeeplink()) {
                    // If this cast yields null, no view is tracked, but the deeplink flag below is
                    // still cleared.
                    val workshop = k0_2.q0(fragment.viewModel.workshopResult()) as Workshop?

                    workshop?.let { ws ->
                        val properties = fragment.viewModel.getMAnalyticProperties()
                        // The location falls back to the workshop detail page when the properties
                        // have no "location" entry, for example when the screen is opened only
                        // through the deeplink.
                        val locationProperty = properties["location"] as AnalyticsValue?
                        val location = locationProperty ?: AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE
                        // Section and sub-sub-section titles that equal ws.title are sent as null
                        // because currentSectionTitle already holds that title. For example, a
                        // path_section_title of "Sleep" on a workshop titled "Sleep" is dropped.
                        val pathTab = properties["path_tab"] as AnalyticsValue?
                        val pathTabSectionTitle = properties["path_tab_section_title"] as String?
                        val pathSectionTitle = properties["path_section_title"] as String?
                        val pathSubSectionTitle = properties["path_sub_section_title"] as String?
                        val pathSubSubSectionTitle = properties["path_sub_sub_section_title"] as String?
                        Analytics.trackWorkshopViewed(
                            workshop = ws,
                            event = event,
                            location = location,
                            pathTab = pathTab,
                            pathTabSectionTitle = pathTabSectionTitle,
                            pathSectionTitle = if (pathSectionTitle == ws.title) null else pathSectionTitle,
                            pathSubSectionTitle = pathSubSectionTitle,
                            pathSubSubSectionTitle = if (pathSubSubSectionTitle == ws.title) null else pathSubSubSectionTitle,
                            currentSectionTitle = ws.title
                        )
                    }

                    // The flag resets whenever an event exists, so each deeplink produces at most
                    // one view event.
                    fragment.viewModel.setFromDeeplink(false)
                }
            }
            Status.ERROR -> {
                // Load errors are passed on unchanged, whatever the deeplink flag is.
                fragment.handleResult(resource.error)
            }
            else -> {}
        }
    }
}
