/*
 * A click listener bound to a SessionBaseActivity2 that, for any action value, null-checks the
 * owner and calls its advanceResults method.
 */
package app.session.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final SessionBaseActivity2 owner;

    public ActionClickListener(SessionBaseActivity2 sessionBaseActivity2, int i) {
        this.action = i;
        this.owner = sessionBaseActivity2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SessionBaseActivity2 sessionBaseActivity2 = this.owner;
        // Case 0 and every other action value run the same two steps, so the action number does
        // not change what a click does.
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionBaseActivity2, "this$0");
                sessionBaseActivity2.advanceResults();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionBaseActivity2, "this$0");
                sessionBaseActivity2.advanceResults();
                return;
        }
    }
}
