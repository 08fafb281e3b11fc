/*
 * Runs when a Resource's data is true and reports a workshop unbooking to analytics for the event
 * and workshop held in the view model. Both values come through k0_2.q0, from workshopEventResult
 * and workshopResult. The analytics path is built from getMAnalyticProperties in the same way as
 * for views and bookings. No view is changed. Errors go to handleResult.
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

class WorkshopViewTrackingObserver(val fragment: WorkshopDetailFragment) : Lambda<Unit>(1), Function1<Resource<*>?, Unit> {

    override fun invoke(resource: Resource<*>?) {
        if (resource == null) {
            return
        }

        when (resource.status) {
            Status.SUCCESS -> {
                if (!AppUtils.isContextAlive(fragment.context)) {
                    return
                }
                // Only an exact true is tracked; false or null data ends the success branch
                // silently.
                val untracked = resource.data as Boolean?
                if (untracked == true) {
                    // The workshop comes from workshopResult, not from the event's workshopId, so
                    // the two values are used as the view model holds them.
                    val event = k0_2.q0(fragment.viewModel.workshopEventResult()) as WorkshopEvent?
                    val workshop = k0_2.q0(fragment.viewModel.workshopResult()) as Workshop?

                    event?.let {
                        // Both must be non-null, or no unbooking is sent.
                        workshop?.let { ws ->
                            val properties = fragment.viewModel.getMAnalyticProperties()
                            // A missing "location" entry means the workshop detail page is
                            // reported.
                            val locationProperty = properties["location"] as AnalyticsValue?
                            val location = locationProperty ?: AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE
                            // Section and sub-sub-section titles equal to ws.title become null.
                            // For example, path_sub_sub_section_title "Focus" on a workshop titled
                            // "Focus" is sent as null, with "Focus" as currentSectionTitle.
                            val pathTab = properties["path_tab"] as AnalyticsValue?
                            val pathTabSectionTitle = properties["path_tab_section_title"] as String?
                            val pathSectionTitle = properties["path_section_title"] as String?
                            val pathSubSectionTitle = properties["path_sub_section_title"] as String?
                            val pathSubSubSectionTitle = properties["path_sub_sub_section_title"] as String?
                            Analytics.trackWorkshopUnbooked(
                                workshop = ws,
                                event = it,
                                location = location,
                                pathTab = pathTab,
                                pathTabSectionTitle = pathTabSectionTitle,
                                pathSectionTitle = if (pathSectionTitle == ws.title) null else pathSectionTitle,
                                pathSubSectionTitle = pathSubSectionTitle,
                                pathSubSubSectionTitle = if (pathSubSubSectionTitle == ws.title) null else pathSubSubSectionTitle,
                                currentSectionTitle = ws.title
                            )
                        }
                    }
                }
            }
            Status.ERROR -> {
                fragment.handleResult(resource.error)
            }
            else -> {}
        }
    }
}
