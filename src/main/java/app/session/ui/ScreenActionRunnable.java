package app.session.ui;

/**
 * Code 0 runs the default back press, and code 2 shows the completion screen. Code 1 and every
 * other code complete the series.
 */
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
                SessionBaseActivity.backPressDefault(sessionBaseActivity);
                return;
            case 1:
                kv.k_2.f("this$0", sessionBaseActivity);
                sessionBaseActivity.completeSeries();
                return;
            case 2:
                kv.k_2.f("this$0", sessionBaseActivity);
                sessionBaseActivity.showCompletion();
                return;
            default:
                kv.k_2.f("this$0", sessionBaseActivity);
                int i2 = SessionBaseActivity.NONE;
                sessionBaseActivity.completeSeries();
                return;
        }
    }
}
