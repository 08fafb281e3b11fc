/*
 * Binds a WorkshopInfo to a snap list of action buttons, a title, an icon, a date subtitle and a
 * footer button, and passes footer clicks to the info's listener. Setting the variable sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes these flags under a lock and, when either
 * is set, recomputes every view from the info. Only the 0x2 pass attaches the click handler, and
 * no observable field changes are tracked.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.extensions.zoneDisplayName
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView
import com.garvovel.lasting.R
import adapters.BindingAdapters
import callback.ClickHandler
import dates.DateExtensions as DateTimeUtils
import kotlinx.datetime.LocalDateTime as DateTime
import app.reservation.actions.ReservationAction
import app.workshop2.WorkshopButtonAdapter
import app.workshop.actions.WorkshopCalendarCallback
import app.workshop.actions.WorkshopRemoveCallback
import app.workshop.actions.WorkshopReservationCallback
import app.workshop.actions.WorkshopStateCallback
import app.workshop.actions.WorkshopToggleCallback
import app.workshops.cells.WorkshopButtonCell
import app.workshops.cells.WorkshopInfo
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class WorkshopDetailBinding2 private constructor(
	bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : SnapListBinding(bindingComponent, root, bindings[5] as GravitySnapRecyclerView?, bindings[1] as TextView?, bindings[2] as AppCompatImageView?, bindings[3] as TextView?, bindings[4] as TextView?), ClickHandler.ClickListener {
	/**
	 * Starts with every bit set until init's invalidateAll replaces it with 0x2.
	 */
	var mDirtyFlags: Long = -1
	/**
	 * Click handler for the footer; it passes index 1 to onClick, which ignores the index.
	 */
	val mCallback16: ClickHandler

	/**
	 * Uses eight binding slots: slot 0 is the root, slots 1 to 5 are cast to the parent's views,
	 * and slots 6 and 7 hold the views listed in sViewsWithIds.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

	init {
		list.tag = null
		titleText.tag = null
		iconImage.tag = null
		subtitleText.tag = null
		(bindings[0] as LinearLayout).tag = null
		footerText.tag = null
		root.setTag(R.id.dataBinding, this)
		// listeners
		mCallback16 = ClickHandler(this, 1)
		invalidateAll()
	}

	/**
	 * Assigning 0x2 marks a full rebind, which also re-attaches the footer click listener.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
			return false
		}
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		// 7 is the id of the workshopInfo variable
		if (7 == variableId) {
			// A null value is accepted; executeBindings then leaves the button list alone, hides
			// the footer and shows "n/a" as the date.
			this.mViewModel = variable as WorkshopInfo?
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L
			}
			notifyPropertyChanged(7)
			requestRebind()
		} else {
			variableSet = false
		}
		return variableSet
	}

	public override fun executeBindings() {
		var iconViewAndroidDrawableInt: Drawable? = null
		var workshopInfoButtonEnabled = false
		var workshopInfoButtonText: String? = null
		var workshopInfoOnDemandAvailable = false
		var workshopInfoStartTime: DateTime? = null
		var hasButtonText = false
		var labelViewGetResourcesGetStringWorkshopInfo: String? = null
		var localDirtyFlags = 0L
		synchronized(this) {
			localDirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val workshopInfo = this.mViewModel
		// Both bits, variable set and invalidateAll, lead to the same full recompute.
		val dirtyFlags = localDirtyFlags and 0x3L
		if (dirtyFlags != 0L) {
			var workshopInfoPurchased = false
			if (workshopInfo != null) {
				workshopInfoButtonEnabled = workshopInfo.workshopButtonEnabled
				workshopInfoPurchased = workshopInfo.isUserOwnPackage
				workshopInfoStartTime = workshopInfo.workshopStartTime
				workshopInfoOnDemandAvailable = workshopInfo.showRecording
				workshopInfoButtonText = workshopInfo.workshopButtonCopy
			}
			if (dirtyFlags != 0L) {
				localDirtyFlags = if (workshopInfoPurchased) localDirtyFlags or 0x8L else localDirtyFlags or 0x4L
			}
			// Users who own the package see the attend label; everyone else sees the view label.
			labelViewGetResourcesGetStringWorkshopInfo =
					if (workshopInfoPurchased) titleText.getResources().getString(R.string.attend_this_workshop_label) else titleText.getResources().getString(R.string.view_this_workshop_label)
			// A start time selects the calendar icon, and no start time selects the on-demand play
			// icon; bits 0x4/0x8 and 0x10/0x20 only record the branches taken.
			val workshopInfoStartTimeNotNull = workshopInfoStartTime != null
			hasButtonText = workshopInfoButtonText != null
			if (localDirtyFlags and 0x3L != 0L) {
				localDirtyFlags = if (workshopInfoStartTimeNotNull) localDirtyFlags or 0x20L else localDirtyFlags or 0x10L
			}
			iconViewAndroidDrawableInt = AppCompatResources.getDrawable(iconImage.context, if (workshopInfoStartTimeNotNull) R.drawable.ic_calendar else R.drawable.ic_play_on_demand)
		}
		if (localDirtyFlags and 0x3L != 0L) {
			// Button order is reservation action, save, play on demand, share (always added), then
			// calendar. Example: owned and reserved with no calendar event ids gives
			// CANCEL_RESERVATION, SHARE and ADD_TO_CAL.
			if (workshopInfo != null) {
				val buttons = ArrayList<WorkshopButtonCell>()
				val isReserved = workshopInfo.purchasedEventId != null
				val isPurchased = workshopInfo.isUserOwnPackage
				if (isReserved) {
					val reserve = if (isPurchased) ReservationAction.CANCEL_RESERVATION else ReservationAction.REMOVE_RESERVATION
					buttons.add(WorkshopButtonCell(reserve, WorkshopReservationCallback(workshopInfo)))
				}
				val isSaved = workshopInfo.isGiftedPackage
				val isOnDemandAvailable = workshopInfo.showRecording
				// SAVE appears only for an on-demand workshop that the user neither owns, has
				// reserved nor was gifted.
				if (isOnDemandAvailable && !isPurchased && !isReserved && !isSaved) {
					buttons.add(WorkshopButtonCell(ReservationAction.SAVE, WorkshopRemoveCallback(workshopInfo)))
				}
				if (isOnDemandAvailable && isPurchased) {
					val onDemandUrl = workshopInfo.recordingLink
					// Play on demand also needs a non-blank recording link and a package event id.
					if (!(onDemandUrl == null || onDemandUrl.isBlank()) && workshopInfo.packageEventId != null) {
						buttons.add(WorkshopButtonCell(ReservationAction.PLAY_ON_DEMAND, WorkshopToggleCallback(workshopInfo)))
					}
				}
				buttons.add(WorkshopButtonCell(ReservationAction.SHARE, WorkshopStateCallback(workshopInfo)))
				// The calendar action needs ownership plus a reservation or a gift; existing
				// calendar event ids switch it to removal.
				if (isPurchased && (isReserved || isSaved)) {
					val calendarAction = if (workshopInfo.calendarEventIds != null) ReservationAction.REMOVE_FROM_CAL else ReservationAction.ADD_TO_CAL
					buttons.add(WorkshopButtonCell(calendarAction, WorkshopCalendarCallback(workshopInfo)))
				}
				// Buttons reach the list only through a WorkshopButtonAdapter; any other adapter,
				// or none, leaves the list unchanged.
				if (list.adapter != null && list.adapter is WorkshopButtonAdapter) {
					val adapter = list.adapter
					(adapter as WorkshopButtonAdapter).setItems(buttons)
					// Posts a layout request 100 ms later, after the adapter has received the new
					// cells.
					list.postDelayed({ list.requestLayout() }, 100L)
				}
			}
			TextViewBindingAdapter.setText(titleText, labelViewGetResourcesGetStringWorkshopInfo)
			iconImage.setImageDrawable(iconViewAndroidDrawableInt)
			val startTime = workshopInfoStartTime
			val dateText: String
			// With no start time, the date shows the on-demand label when a recording is shown,
			// and otherwise the literal "n/a".
			if (startTime == null) {
				if (workshopInfoOnDemandAvailable) {
					dateText = MainApplication.getContext().getString(R.string.on_demand_label)
				} else {
					dateText = "n/a"
				}
			} else {
				// Uses the device's default time zone name. Times get lowercase am/pm, so 3:05 PM
				// shows as "3:05 pm, " followed by the zone name; today and tomorrow wrap this in
				// their string resources, and other days add weekday, month and day.
				val timeZone: TimeZone = Calendar.getInstance().timeZone
				val zoneDisplayName = timeZone.zoneDisplayName
				if (DateTimeUtils.isToday(startTime)) {
					val time = DateTimeUtils.format(startTime, "h:mm a")
					val timeWithZone = "${time?.replace("AM", "am")?.replace("PM", "pm")}, $zoneDisplayName"
					dateText = subtitleText.context.getString(R.string.today_at_p_label, timeWithZone)
				} else if (DateTimeUtils.isTomorrow(startTime)) {
					val time = DateTimeUtils.format(startTime, "h:mm a")
					val timeWithZone = "${time?.replace("AM", "am")?.replace("PM", "pm")}, $zoneDisplayName"
					dateText = subtitleText.context.getString(R.string.tomorrow_p_label, timeWithZone)
				} else {
					val date = DateTimeUtils.format(startTime, "E, MMM d 'at' h:mm a")
					dateText = "${date?.replace("AM", "am")?.replace("PM", "pm")}, $zoneDisplayName"
				}
			}
			subtitleText.text = dateText
			footerText.setEnabled(workshopInfoButtonEnabled)
			TextViewBindingAdapter.setText(footerText, workshopInfoButtonText)
			// The footer is hidden when there is no button copy and is enabled according to
			// workshopButtonEnabled.
			BindingAdapters.setVisible(footerText, hasButtonText)
		}
		// Sets the click listener only on a full invalidate, not when only the variable changes.
		if (localDirtyFlags and 0x2L != 0L) {
			footerText.setOnClickListener(mCallback16)
		}
	}

	/**
	 * Every click, whatever its index, calls onReset on the info's listener when both the info and
	 * the listener exist.
	 */
	override fun onClick(view: View?, index: Int) {
		val workshopInfo = this.mViewModel
		if (workshopInfo != null) {
			val listener = workshopInfo.listener
			if (listener != null) {
				listener.onReset()
			}
		}
	}

	/**
	 * No observables are registered, so field changes never cause a rebind.
	 */
	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return false
	}

	companion object {
		/**
		 * Maps views that have ids but no binding expressions to slots 6 and 7.
		 */
		val sViewsWithIds = SparseIntArray().apply {
			put(R.id.dates_container, 6)
			put(R.id.button_divider, 7)
		}
	}
}
