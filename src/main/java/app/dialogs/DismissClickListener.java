package app.dialogs;

import android.view.View;

/**
 * Calls S1(false, false) on the captured fragment when clicked.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final AppDialogFragment dialogFragment;

    public DismissClickListener(AppDialogFragment dialogFragment, int i) {
        this.type = i;
        this.dialogFragment = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        androidx.fragment.app.n_2 dialogFragment = this.dialogFragment;
        // Both branches run the same two steps, so the value of type never changes what a click
        // does.
        switch (type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.S1(false, false);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.S1(false, false);
                return;
        }
    }
}
