package app.click

import android.Manifest
import android.content.DialogInterface
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import permissions.PermissionRequestFragment

/**
 * "Yes" of the add-to-calendar dialog: closes the dialog and asks for the calendar permissions;
 * once granted, CalendarEventAddCallback adds the event; CalendarPermissionRequester handles an
 * earlier or a permanent refusal.
 */
class CalendarDialogClickListener(
    private val fragment: OnboardingWebWorkshopsFragment,
    private val workshop: Workshop,
    private val event: WorkshopEvent,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // Without a fragment manager no request is made.
        val fragmentManager = if (fragment.isAdded) fragment.parentFragmentManager else return
        val request = PermissionRequestFragment()
        request.callbacks = CalendarEventAddCallback(fragment, workshop, event)
        request.requestHandler = CalendarPermissionRequester(fragment)
        request.permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        request.requestCode = 59
        fragmentManager.beginTransaction().add(request, "permission").commit()
    }
}
