/*
 * Dismisses the dialog that was clicked, whatever the variant: each switch branch reads a static
 * constant of a different fragment class and then calls dismiss only when the dialog interface is
 * non-null, so a null interface makes the click a no-op.
 */
package app.comparison2;

import android.content.DialogInterface;

import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 pick their own branches; every other value takes the default branch, which behaves
     * the same way.
     */
    public final int variant;
    public DismissDialogListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                int i2 = SessionComparisonFragment.DEFAULT_INDEX;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 1:
                int i3 = ExerciseComparisonFragment.DEFAULT_INDEX;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            default:
                int i4 = SessionWorkshopsFragment.DEFAULT_VALUE;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
