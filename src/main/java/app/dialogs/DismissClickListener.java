/*
 * Dismisses the captured dialog fragment on click; both switch branches do the same thing, so the
 * type value does not change the result.
 */
package app.dialogs;

import android.view.View;

/**
 * Dismisses the captured dialog fragment when clicked.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.DialogFragment dialogFragment;

    /**
     * Arguments are (dialogFragment, i); i is stored only to choose between two identical
     * branches.
     */
    public DismissClickListener(androidx.fragment.app.DialogFragment dialogFragment, int i) {
        this.type = i;
        this.dialogFragment = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        androidx.fragment.app.DialogFragment dialogFragment = this.dialogFragment;
        // The fragment is checked for null before dismiss in either branch, so a null capture
        // throws on click.
        switch (type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
        }
    }
}
