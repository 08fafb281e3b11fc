package app.dialogs;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {

    public final int type;
    public final DismissibleDialog fragment;

    public DismissClickListener2(DismissibleDialog fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // Both branches make the same S1(false, false) call, so every type value behaves alike.
        switch (type) {
            case 0:
                fragment.S1(false, false);
                break;
            default:
                fragment.S1(false, false);
                break;
        }
    }
}
