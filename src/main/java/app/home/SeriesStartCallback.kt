package app.home

import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import app.observers.OnceObserver
import app.util.AppUtils
import com.cyletix.lasting.data.series.Series

/**
 * Waits for the series started from the home tab: a loaded series with [seriesId] opens its detail
 * screen, an error is shown; loading and values of another series are skipped.
 */
class SeriesStartCallback(private val owner: HomeFragment2, private val seriesId: Long) :
    OnceObserver.Callback<Resource<Series>?> {

    override fun onValue(value: Resource<Series>?): Boolean {
        when (value?.status) {
            Resource.Status.SUCCESS -> {
                if (value.data?.id != seriesId) return false
                owner.viewModel.resetSeriesToStart()
                if (AppUtils.fragmentAlive(owner)) {
                    owner.router.showStudioTab(
                        mapOf(
                            "location" to AnalyticsValue.LOCATION_HOME_TAB,
                            "path_tab" to AnalyticsValue.TAB_HOME,
                            "path_tab_section_title" to AnalyticsValue.SECTION_MY_SERIES.displayName
                        ),
                        seriesId
                    )
                }
                return true
            }
            Resource.Status.ERROR -> {
                owner.viewModel.resetSeriesToStart()
                owner.handleResult(value.error)
                return true
            }
            else -> return false
        }
    }
}
