package app.dialogs;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {

    public final int type;
    public final androidx.fragment.app.DialogFragment fragment;

    public DismissClickListener2(androidx.fragment.app.DialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // Both branches make the same dismiss() call (dismissInternal(false, false)), so every type value behaves alike.
        switch (type) {
            case 0:
                fragment.dismiss();
                break;
            default:
                fragment.dismiss();
                break;
        }
    }
}
