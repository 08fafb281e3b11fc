/*
 * A dialog button listener that, for any kind value and whichever button index is clicked,
 * null-checks the stored PermissionInterface, casts it to PermissionRequest and calls
 * onDialogClick.
 */
package app.session.ui;

import android.content.DialogInterface;

import permissions.PermissionRequest;
import permissions.PermissionInterface;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Stored as the interface type, though every branch of onClick needs it to be a
     * PermissionRequest.
     */
    public final PermissionInterface permissionInterface;

    public PermissionDialogClickListener(PermissionInterface permissionInterface, int i) {
        this.kind = i;
        this.permissionInterface = permissionInterface;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        PermissionInterface permissionInterface = this.permissionInterface;
        // Neither the kind nor the clicked button index changes the outcome: cases 0, 1 and the
        // default run the same steps, so every button of the dialog reaches onDialogClick.
        switch (i2) {
            case 0:
                // The given interface must be a PermissionRequest; any other implementation
                // fails this cast with a ClassCastException.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "$permissionInterface");
                ((PermissionRequest) permissionInterface).onDialogClick();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "$permissionInterface");
                ((PermissionRequest) permissionInterface).onDialogClick();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "$permissionInterface");
                ((PermissionRequest) permissionInterface).onDialogClick();
                return;
        }
    }
}
