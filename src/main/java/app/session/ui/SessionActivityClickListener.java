/*
 * A click listener bound to a SessionActivity that calls advanceResults on each click, after a
 * null check, whatever its action value.
 */
package app.session.ui;

import android.view.View;

import com.cyletix.lasting.legacy.ui.session.SessionActivity;

public final class SessionActivityClickListener implements View.OnClickListener {
    public final int action;
    public final SessionActivity activity;

    public SessionActivityClickListener(SessionActivity sessionActivity, int i) {
        this.action = i;
        this.activity = sessionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SessionActivity sessionActivity = this.activity;
        // Case 0 and the default are the same, so clicks with any action number advance the
        // results the same way; the ZERO_VALUE read takes no part in it.
        switch (i) {
            case 0:
                int i2 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                sessionActivity.advanceResults();
                return;
            default:
                int i3 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                sessionActivity.advanceResults();
                return;
        }
    }
}
