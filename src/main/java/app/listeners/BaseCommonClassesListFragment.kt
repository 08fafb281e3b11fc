/*
 * Base for class list screens that show cells in a ContentAdapter and open workshop details when a
 * workshop listing is chosen. On view setup it loads the analytics property map into the view
 * model and feeds each filtered cell list to the adapter. It also routes errors of the purchased
 * workshops result to handleResult through ListErrorObserver. When a WorkshopListing arrives
 * through onData, it looks the workshop and its event up in the workshop info result, tracks a
 * view if enough data is present, and then navigates with the same analytics map.
 */
package app.listeners

import app.util.AppUtils
import android.app.Activity
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.k0_2
import app.adapter.ContentAdapter
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import app.base.PartnerBindingFragment
import app.navigation.OnboardingRouter
import util.TextFormatter
import app.workshop.WorkshopListing
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopById
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import kotlin.reflect.KClass
import listeners.ValueCallback
import timber.log.Timber
import ui.header.BaseHeaderCell

abstract class BaseCommonClassesListFragment<TDataBinding, TViewModel>(clazz: KClass<TViewModel>) : PartnerBindingFragment<OnboardingRouter, TDataBinding, TViewModel>(clazz), ValueCallback<BaseHeaderCell>
        where TDataBinding : ViewDataBinding, TViewModel : BaseCommonClassesListViewModel {
    /**
     * Subclasses must assign this before the first cell list is delivered, or the lateinit read in
     * the cells observer throws.
     */
    protected lateinit var mAdapter: ContentAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            TextFormatter.configureActivity(context)
        }
    }

    override fun onViewReady() {
        // Analytics properties come from the fragment arguments, or else from the hosting activity's intent
        viewModel.mAnalyticProperties = try {
            val arguments = arguments
            // A present arguments bundle wins even without the key, giving an empty map without
            // looking at the intent. A null or non-map value makes the cast throw, and the catch
            // falls back to an empty map.
            if (arguments != null) {
                if (arguments.containsKey("ANALYTICS_PROPERTIES_EXTRA"))
                    arguments.getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any>
                else
                    mutableMapOf()
            } else {
                if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true)
                    activity?.intent?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any>
                else
                    mutableMapOf()
            }
        } catch (e: Exception) {
            mutableMapOf()
        }
        viewModel.filteredCells.observe(viewLifecycleOwner, Observer { cells -> mAdapter.setItems(cells) })
        viewModel.purchasedWorkshopsResult().observe(
            viewLifecycleOwner,
            Observer(ListErrorObserver(this as BaseCommonClassesListFragment<ViewDataBinding, BaseCommonClassesListViewModel>))
        )
    }

    override fun onData(data: BaseHeaderCell) {
        // Other cell types are ignored here, and nothing happens once the fragment is no longer
        // alive.
        if (AppUtils.isFragmentAlive(this) && data is WorkshopListing) {
            val workshopName = data.title
            try {
                val result = k0_2.q0(viewModel.workshopInfoResult()) as WorkshopsInfoResult?
                val workshop: Workshop? = result?.workshops?.getWorkshopById(data.workshopId)
                val workshopEvent: WorkshopEvent? = (k0_2.q0(viewModel.workshopInfoResult()) as WorkshopsInfoResult?)
                    ?.workshopEvents?.getWorkshopEvent(data.workshopId, data.hostId)

                val providers = viewModel.mAnalyticProperties
                // Tracking needs both the workshop and its event for this host, plus a location in
                // the properties. A map value of the wrong type throws and is only logged.
                if (workshop != null && workshopEvent != null) {
                    val location = providers["location"] as AnalyticsValue?
                    val tabSection = providers["path_tab"] as AnalyticsValue?
                    val tabSectionTitle = providers["path_tab_section_title"] as String?
                    val sectionText = providers["path_section_title"] as String?
                    val subSectionTitle = providers["path_sub_section_title"] as String?
                    val subSubSectionTitle = providers["path_sub_sub_section_title"] as String?
                    if (location != null) {
                        // A section or sub-sub-section title equal to the workshop's name is sent
                        // as null. For example, a path_section_title of "Sleep Basics" on a
                        // workshop titled "Sleep Basics" is dropped.
                        Analytics.trackWorkshopViewed(
                            workshop = workshop,
                            event = workshopEvent,
                            location = location,
                            pathTab = tabSection,
                            pathTabSectionTitle = tabSectionTitle,
                            pathSectionTitle = if (sectionText != workshopName) sectionText else null,
                            pathSubSectionTitle = subSectionTitle,
                            pathSubSubSectionTitle = if (subSubSectionTitle != workshopName) subSubSectionTitle else null,
                            currentSectionTitle = data.title
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures in the lookup or tracking are logged under the fragment's class name
                // and never block the navigation below.
                Timber.tag(AppUtils.getClassNameOf(this)).e(e)
            }
            // This runs whether or not the view was tracked, and passes the same analytics map on.
            router.showWorkshopDetails(data.workshopId, data.hostId, data.startTime, viewModel.mAnalyticProperties)
        }
    }
}
