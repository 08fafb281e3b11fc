/*
 * Runs one of three steps on a SessionBaseActivity by action: 0 hands the activity to the static
 * finishFromBackPress helper, 1 shows the session's strengths results, and any other value opens
 * the page fragment.
 */
package app.session.ui;

import app.comparison2.StrengthsResultsFragment;

import app.ui.base2.BaseActivity;

import com.cyletix.lasting.data.session.Session;

public final class SessionActionRunnable implements Runnable {
    public final int action;
    public final SessionBaseActivity host;

    public SessionActionRunnable(SessionBaseActivity sessionBaseActivity, int i) {
        this.action = i;
        this.host = sessionBaseActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        SessionBaseActivity sessionBaseActivity = this.host;
        switch (i) {
            case 0:
                SessionBaseActivity.finishFromBackPress(sessionBaseActivity);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionBaseActivity, "this$0");
                Session session = sessionBaseActivity.session;
                // Without a loaded session the step ends quietly and no fragment is added.
                if (session != null) {
                    StrengthsResultsFragment strengthsResultsFragment = new StrengthsResultsFragment();
                    strengthsResultsFragment.session = session;
                    // Notes are hidden and the session is set on the fragment before addFragment,
                    // so both are in place when it is attached.
                    strengthsResultsFragment.showNotes = false;
                    BaseActivity.addFragment(sessionBaseActivity, strengthsResultsFragment, false, 30);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionBaseActivity, "this$0");
                sessionBaseActivity.openPageFragment();
                return;
        }
    }
}
