/*
 * A Runnable that runs one of three steps on a SessionBaseActivity, chosen by action: 0 runs the
 * static backPressDefault helper, 2 calls showCompletion, and 1 as well as every other value calls
 * completeSeries.
 */
package app.session.ui;

public final class ScreenActionRunnable implements Runnable {
    public final int action;
    public final SessionBaseActivity host;

    public ScreenActionRunnable(SessionBaseActivity sessionBaseActivity, int i) {
        this.action = i;
        this.host = sessionBaseActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        SessionBaseActivity sessionBaseActivity = this.host;
        switch (i) {
            case 0:
                // Only this branch skips the null check on the host, leaving the host to the
                // static helper.
                SessionBaseActivity.backPressDefault(sessionBaseActivity);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionBaseActivity, "this$0");
                sessionBaseActivity.completeSeries();
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionBaseActivity, "this$0");
                sessionBaseActivity.showCompletion();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionBaseActivity, "this$0");
                // The default branch behaves like case 1; reading NONE does not affect the call.
                int i2 = SessionBaseActivity.NONE;
                sessionBaseActivity.completeSeries();
                return;
        }
    }
}
