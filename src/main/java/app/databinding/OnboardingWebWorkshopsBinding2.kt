/*
 * Binds an onboarding workshops view model to a header, a loading indicator and a workshop list.
 * Setting the view model, or a change in any observed LiveData, sets bits in mDirtyFlags under a
 * lock. executeBindings then takes those flags and reads the user, session, user series, workshop
 * info and purchased workshops results. It folds their statuses into one ready state and one
 * loading state, and rebuilds the list only when nothing is loading. The two included bindings are
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.lasting.R
import app.core.resource.Resource
import app.workshop2.WorkshopAdapter
import app.util.AppUtils
import ui.header.BaseHeaderCell
import app.workshops.cells.OnboardingWorkshopTextCell
import app.workshops.cells.OnboardingWorkshopTitleCell
import java.util.ArrayList

class OnboardingWebWorkshopsBinding2 private constructor(
	bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : OnboardingWebWorkshopsBinding(bindingComponent, root, bindings[2] as TitleTextBinding2?, bindings[3] as ContainerBinding2?, bindings[1] as RecyclerView?) {
	/**
	 * Starts with every bit set until init's invalidateAll replaces it with 0x100. Bits 0x1, 0x2,
	 * 0x8, 0x10 and 0x40 come from LiveData changes, 0x4 from onChangeSmallProgress, 0x20 from
	 * onChangeNextButton and 0x80 from setViewModel; higher bits are only set on the local copy
	 * inside executeBindings to record which branch was taken.
	 */
	var mDirtyFlags: Long = -1

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, null))

	init {
		(bindings[0] as ConstraintLayout).tag = null
		// Ties the included header and loading indicator bindings to this one; invalidateAll,
		// hasPendingBindings, setLifecycleOwner and executeBindings all forward to them as well.
		setContainedBinding(headerLayout)
		setContainedBinding(loadingIndicator)
		workshopList.tag = null
		root.setTag(R.id.dataBinding, this)
		// Runs last, so every view field above is set up before the first rebind is requested.
		invalidateAll()
	}

	override fun invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs; 0x100 lies inside the 0x1dbL mask, so the next
			// executeBindings recomputes everything that depends on the view model.
			mDirtyFlags = 0x100L
		}
		headerLayout.invalidateAll()
		loadingIndicator.invalidateAll()
		requestRebind()
	}

	/**
	 * Reports pending work if this binding has dirty bits or if either included binding has its
	 * own.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		if (headerLayout.hasPendingBindings()) {
			return true
		}
		if (loadingIndicator.hasPendingBindings()) {
			return true
		}
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		// 88 is the id of the viewModel variable
		if (88 == variableId) {
			setViewModel(variable as OnboardingWebWorkshopsViewModel?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		headerLayout.setLifecycleOwner(lifecycleOwner)
		loadingIndicator.setLifecycleOwner(lifecycleOwner)
	}

	/**
	 * Sets bit 0x80, which is inside the 0x1dbL mask, so the next pass re-reads every LiveData
	 * from the new model; a null model leaves all of them null.
	 */
	override fun setViewModel(viewModel: OnboardingWebWorkshopsViewModel?) {
		this.mViewModel = viewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x80L
		}
		notifyPropertyChanged(88)
		super.requestRebind()
	}

	public override fun executeBindings() {
		var purchasedWorkshopsResult: Resource<List<PurchasedWorkshopEvent>>? = null
		var purchasedWorkshopsResultData: List<PurchasedWorkshopEvent>? = null
		var workshopInfoResult: Resource<WorkshopsInfoResult>? = null
		var userResultSafeValue: Long = 0
		var userLoading = false
		var userNotLoading = false
		var workshopEvents: Map<Long, List<WorkshopEvent>>? = null
		var workshopInfoResultData1: List<Workshop>? = null
		var localDirtyFlags = 0L
		// Copies and clears the flags in one locked step, so changes that arrive during the pass
		// set fresh bits and trigger another rebind instead of being lost.
		synchronized(this) {
			localDirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val viewModel = this.mViewModel
		// 0x1dbL combines the bits from invalidateAll, setViewModel and the user series, purchased
		// workshops, user, workshop info and session LiveData; a change to bits 0x4 or 0x20 alone
		// skips the whole view model pass.
		val dirtyFlagsForViewModel = localDirtyFlags and 0x1dbL
		if (dirtyFlagsForViewModel != 0L) {
			var purchasedWorkshopsResultLiveData: LiveData<Resource<List<PurchasedWorkshopEvent>>>? = null
			var userResultLiveData: LiveData<Resource<User>>? = null
			var workshopInfoResultLiveData: LiveData<Resource<WorkshopsInfoResult>>? = null
			if (viewModel != null) {
				purchasedWorkshopsResultLiveData = viewModel.purchasedWorkshopsResult()
				userResultLiveData = viewModel.userResult()
				workshopInfoResultLiveData = viewModel.workshopInfoResult()
			}
			// Each LiveData is observed under its own local field id (1 purchased, 3 user, 4
			// workshop info; 6 session and 0 user series further down), and onFieldChange maps
			// that id back to a dirty bit; with a null view model, null is registered.
			updateLiveDataRegistration(1, purchasedWorkshopsResultLiveData)
			updateLiveDataRegistration(3, userResultLiveData)
			updateLiveDataRegistration(4, workshopInfoResultLiveData)
			purchasedWorkshopsResult = purchasedWorkshopsResultLiveData?.value
			val userResult = userResultLiveData?.value
			workshopInfoResult = workshopInfoResultLiveData?.value
			purchasedWorkshopsResultData = purchasedWorkshopsResult?.data
			val userResultData = userResult?.data
			val userResultStatus = userResult?.status
			val workshopInfoResultData = workshopInfoResult?.data
			// With no user data the id falls back to 0, and buildUpcomingWorkshops receives that
			// 0.
			userResultSafeValue = userResultData?.id ?: 0L
			// A null status counts as not loading, here and in every later status check.
			userLoading = userResultStatus == Resource.Status.LOADING
			userNotLoading = userResultStatus != Resource.Status.LOADING
			if (dirtyFlagsForViewModel != 0L) {
				// Bit 0x4000 marks the user as loading and 0x2000 as not loading; 0x2000 later
				// lets the session status decide the loading state.
				if (userLoading) {
					localDirtyFlags = localDirtyFlags or 0x4000L
				} else {
					localDirtyFlags = localDirtyFlags or 0x2000L
				}
			}
			if (localDirtyFlags and 0x1dbL != 0L) {
				// 0x100000 marks the user as not loading; only with it can the session status make
				// the state ready.
				localDirtyFlags = if (userNotLoading) localDirtyFlags or 0x100000L else localDirtyFlags or 0x80000L
			}
			if (workshopInfoResultData != null) {
				workshopInfoResultData1 = workshopInfoResultData.workshops
				workshopEvents = workshopInfoResultData.workshopEvents
			}
		}

		// The loading and ready states are chained through the user, session, user series,
		// workshop info and purchased workshops results.
		var loadingThroughSession = false
		var readyThroughSession = false
		if (localDirtyFlags and 0x102000L != 0L) {
			var sessionResultLiveData: LiveData<Resource<Session>>? = null
			if (viewModel != null) {
				sessionResultLiveData = viewModel.sessionResult()
			}
			updateLiveDataRegistration(6, sessionResultLiveData)
			val sessionResultStatus = sessionResultLiveData?.value?.status
			// Ready needs both the user and the session to be not loading; loading at this stage
			// needs the user not loading and the session loading.
			readyThroughSession = localDirtyFlags and 0x100000L != 0L && sessionResultStatus != Resource.Status.LOADING
			loadingThroughSession = localDirtyFlags and 0x2000L != 0L && sessionResultStatus == Resource.Status.LOADING
		}
		val sessionFlags = localDirtyFlags and 0x1dbL
		if (sessionFlags != 0L) {
			// A loading user overrides whatever the session produced and also keeps readiness
			// false.
			if (userLoading) {
				loadingThroughSession = true
			}
			if (!userNotLoading) {
				readyThroughSession = false
			}
			if (sessionFlags != 0L) {
				// 0x200 (not loading so far) lets the user series status decide loading; 0x1000
				// (ready so far) lets it decide readiness.
				localDirtyFlags = if (loadingThroughSession) localDirtyFlags or 0x400L else localDirtyFlags or 0x200L
			}
			if (localDirtyFlags and 0x1dbL != 0L) {
				localDirtyFlags = if (readyThroughSession) localDirtyFlags or 0x1000L else localDirtyFlags or 0x800L
			}
		} else {
			loadingThroughSession = false
			readyThroughSession = false
		}

		var readyThroughUserSeries = false
		var loadingThroughUserSeries = false
		// Follows the same pattern as the session stage: ready only if every earlier stage was
		// ready and the user series is not loading, and loading if any earlier stage was loading
		// or the user series is.
		if (localDirtyFlags and 0x1200L != 0L) {
			var userSeriesResultLiveData: LiveData<Resource<List<UserSeries>>>? = null
			if (viewModel != null) {
				userSeriesResultLiveData = viewModel.userSeriesResult()
			}
			updateLiveDataRegistration(0, userSeriesResultLiveData)
			val userSeriesResultStatus = userSeriesResultLiveData?.value?.status
			readyThroughUserSeries = localDirtyFlags and 0x1000L != 0L && userSeriesResultStatus != Resource.Status.LOADING
			loadingThroughUserSeries = localDirtyFlags and 0x200L != 0L && userSeriesResultStatus == Resource.Status.LOADING
		}
		val userSeriesFlags = localDirtyFlags and 0x1dbL
		if (userSeriesFlags != 0L) {
			if (loadingThroughSession) {
				loadingThroughUserSeries = true
			}
			if (!readyThroughSession) {
				readyThroughUserSeries = false
			}
			if (userSeriesFlags != 0L) {
				localDirtyFlags = if (loadingThroughUserSeries) localDirtyFlags or 0x10000L else localDirtyFlags or 0x8000L
			}
			if (localDirtyFlags and 0x1dbL != 0L) {
				localDirtyFlags = if (readyThroughUserSeries) localDirtyFlags or 0x40000L else localDirtyFlags or 0x20000L
			}
		} else {
			loadingThroughUserSeries = false
			readyThroughUserSeries = false
		}

		var loadingThroughWorkshops = false
		var readyThroughWorkshops = false
		// Uses the workshop info status read earlier, so no new LiveData is registered here;
		// 0x8000 means not loading so far and 0x40000 means ready so far.
		if (localDirtyFlags and 0x48000L != 0L) {
			val workshopInfoResultStatus = workshopInfoResult?.status
			loadingThroughWorkshops = localDirtyFlags and 0x8000L != 0L && workshopInfoResultStatus == Resource.Status.LOADING
			readyThroughWorkshops = localDirtyFlags and 0x40000L != 0L && workshopInfoResultStatus != Resource.Status.LOADING
		}
		val workshopsFlags = localDirtyFlags and 0x1dbL
		if (workshopsFlags != 0L) {
			if (loadingThroughUserSeries) {
				loadingThroughWorkshops = true
			}
			if (!readyThroughUserSeries) {
				readyThroughWorkshops = false
			}
			if (workshopsFlags != 0L) {
				localDirtyFlags = if (loadingThroughWorkshops) localDirtyFlags or 0x1000000L else localDirtyFlags or 0x800000L
			}
			if (localDirtyFlags and 0x1dbL != 0L) {
				localDirtyFlags = if (readyThroughWorkshops) localDirtyFlags or 0x400000L else localDirtyFlags or 0x200000L
			}
		} else {
			readyThroughWorkshops = false
			loadingThroughWorkshops = false
		}

		// Final result: isReady is true only when the user, session, user series, workshop info
		// and purchased workshops statuses are all not LOADING; isLoading is true when any of them
		// is LOADING.
		var isReady = false
		var isLoading = false
		if (localDirtyFlags and 0xc00000L != 0L) {
			val purchasedWorkshopsResultStatus = purchasedWorkshopsResult?.status
			isReady = localDirtyFlags and 0x400000L != 0L && purchasedWorkshopsResultStatus != Resource.Status.LOADING
			isLoading = localDirtyFlags and 0x800000L != 0L && purchasedWorkshopsResultStatus == Resource.Status.LOADING
		}
		val purchasedFlags = localDirtyFlags and 0x1dbL
		if (purchasedFlags != 0L) {
			if (!readyThroughWorkshops) {
				isReady = false
			}
			if (loadingThroughWorkshops) {
				isLoading = true
			}
		} else {
			isLoading = false
			isReady = false
		}

		// Views are only touched when a bit in the 0x1dbL mask was dirty; a change to bits 0x4 or
		// 0x20 alone just runs the included bindings below.
		if (purchasedFlags != 0L) {
			headerLayout.root.isEnabled = isReady
			loadingIndicator.setLoading(isLoading)
			val recyclerView = this.workshopList
			// Rebuilds the list only when the adapter is a WorkshopAdapter and nothing is loading,
			// so the previous items stay on screen while loading.
			if (recyclerView.adapter != null && recyclerView.adapter is WorkshopAdapter && !isLoading) {
				val adapter = recyclerView.adapter
				val workshopAdapter = adapter as WorkshopAdapter
				val list = ArrayList<BaseHeaderCell>()
				val title = MainApplication.getContext().getString(R.string.onboarding_workshops_title_label)
				list.add(OnboardingWorkshopTitleCell(title))
				val description = MainApplication.getContext().getString(R.string.onboarding_workshops_desc_label)
				list.add(OnboardingWorkshopTextCell(description))
				// The title and description cells are always shown. Workshop cells are appended
				// only when workshops exist and the event map is not empty, with purchased events
				// defaulting to an empty list.
				if (workshopInfoResultData1 != null && !workshopEvents.isNullOrEmpty()) {
					list.addAll(mappers.buildUpcomingWorkshops(userResultSafeValue, workshopInfoResultData1, workshopEvents, purchasedWorkshopsResultData ?: emptyList()))
				}
				workshopAdapter.setItems(list.toList())
			}
		}
		executeBindingsOn(headerLayout)
		executeBindingsOn(loadingIndicator)
	}

	/**
	 * Local field 0 is the user series LiveData registered in executeBindings; only fieldId 0
	 * marks it dirty with bit 0x1, and unknown local ids return false.
	 */
	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				var changed = false
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 0x1L
						changed = true
					}
				}
				return changed
			}
			1 -> return onChangePurchasedWorkshops(fieldId)
			2 -> return onChangeSmallProgress(fieldId)
			3 -> return onChangeUser(fieldId)
			4 -> return onChangeWorkshopInfo(fieldId)
			5 -> return onChangeNextButton(fieldId)
			6 -> return onChangeSession(fieldId)
		}
		return false
	}

	/**
	 * Each onChange handler sets one dirty bit for fieldId 0 and returns true so that a rebind
	 * follows; any other field id changes nothing and returns false.
	 */
	fun onChangeNextButton(fieldId: Int): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x20L
		}
		return true
	}

	fun onChangeSmallProgress(fieldId: Int): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x4L
		}
		return true
	}

	fun onChangePurchasedWorkshops(fieldId: Int): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2L
		}
		return true
	}

	fun onChangeSession(fieldId: Int): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x40L
		}
		return true
	}

	fun onChangeUser(fieldId: Int): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x8L
		}
		return true
	}

	fun onChangeWorkshopInfo(fieldId: Int): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x10L
		}
		return true
	}

	companion object {
		/**
		 * The root, at index 0, includes the next button and small progress layouts at binding
		 * slots 2 and 3, which the constructor casts to TitleTextBinding2 and ContainerBinding2.
		 */
		private val INCLUDES = ViewDataBinding.IncludedLayouts(4).apply {
			setIncludes(0, arrayOf("layout_next_button", "layout_small_progress"), intArrayOf(2, 3), intArrayOf(
				R.layout.layout_next_button,
				R.layout.layout_small_progress
			))
		}
	}
}
