/*
 * Dialog button handler shared by two screens, with the variant choosing how the generic fields
 * are cast. Variant 0 treats them as a SessionWorkshopsFragment, Workshop and WorkshopEvent,
 * dismisses the dialog and asks for calendar read and write permission through a
 * PermissionRequestFragment added to the fragment manager. Any other variant treats them as a
 * HomeFragment, Series and Session, dismisses the dialog and hands the session and series to the
 * home fragment's next-up handler.
 */
package app.comparison2;

import android.content.DialogInterface;

import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment;
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment;
import com.garvovel.core.domain.model.Workshop;
import com.garvovel.core.domain.model.WorkshopEvent;

import app.base.ActivityRouterFragment;
import permissions.PermissionRequestFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WorkshopDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final ActivityRouterFragment this$0;
    /**
     * Holds a Workshop for variant 0 and a Series otherwise; passing the wrong type for the
     * variant fails with ClassCastException in onClick.
     */
    public final Object $workshop;
    /**
     * Holds a WorkshopEvent for variant 0 and a Session otherwise.
     */
    public final Object $workshopEvent;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                SessionWorkshopsFragment sessionWorkshopsFragment = (SessionWorkshopsFragment) this.this$0;
                Workshop workshop = (Workshop) this.$workshop;
                WorkshopEvent workshopEvent = (WorkshopEvent) this.$workshopEvent;
                int i2 = SessionWorkshopsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sessionWorkshopsFragment, "this$0");
                Intrinsics.checkNotNullParameter(workshop, "$workshop");
                Intrinsics.checkNotNullParameter(workshopEvent, "$workshopEvent");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                String[] strArr = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
                // CalendarPermissionCallback receives the workshop and event, while the request
                // handler receives only the fragment.
                CalendarPermissionCallback calendarPermissionCallback = new CalendarPermissionCallback(sessionWorkshopsFragment, workshop, workshopEvent);
                SessionWorkshopsPermissionCallback sessionWorkshopsPermissionCallback = new SessionWorkshopsPermissionCallback(sessionWorkshopsFragment);
                androidx.fragment.app.FragmentManager fragmentManager = sessionWorkshopsFragment.getFragmentManager();
                // Requests calendar access through a headless permission fragment
                if (fragmentManager != null) {
                    PermissionRequestFragment permissionRequestFragment = new PermissionRequestFragment();
                    permissionRequestFragment.setCallbacks(calendarPermissionCallback);
                    permissionRequestFragment.setRequestHandler(sessionWorkshopsPermissionCallback);
                    permissionRequestFragment.setPermissions(strArr);
                    permissionRequestFragment.setRequestCode(59);
                    permissionRequestFragment.setShowRationale(false);
                    // Added with a tag but no container, so it is not placed in the layout; when
                    // there is no fragment manager, no permission is requested at all.
                    fragmentManager.beginTransaction().add(permissionRequestFragment, "permission").commit();
                    return;
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.this$0;
                Series series = (Series) this.$workshop;
                Session session = (Session) this.$workshopEvent;
                int i3 = HomeFragment.DEFAULT_INDEX2;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(series, "$oldSeries");
                Intrinsics.checkNotNullParameter(session, "$nextSession");
                // Unlike variant 0, this branch calls dismiss without a null check, so it relies
                // on a non-null dialog interface.
                dialogInterface.dismiss();
                // The session goes first and the series second here, the reverse of the order in
                // which they were stored in the fields.
                homeFragment.handleNextUpClick(session, series);
                return;
        }
    }

    /**
     * obj2 and obj3 must match the variant: Workshop and WorkshopEvent for 0, Series and Session
     * otherwise.
     */
    public WorkshopDialogClickListener(ActivityRouterFragment obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.this$0 = obj;
        this.$workshop = obj2;
        this.$workshopEvent = obj3;
    }
}
