/*
 * Runnable with two jobs for the completed-session fragment, chosen by the variant: variant 0
 * syncs the swipe-refresh spinner with the fragment's saved index, and any other variant enqueues
 * the quiz answer upload worker for the current session.
 */
package app.comparison2;

import android.content.Context;

import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.utils.workers.QuizAnswersUploadWorker;

import app.databinding.SessionDetailBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRefreshRunnable implements Runnable {
    public final int variant;
    public final SessionCompletedFragment fragment;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                final SessionCompletedFragment sessionCompletedFragment2 = this.fragment;
                int defaultFlag2 = SessionCompletedFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(sessionCompletedFragment2, "this$0");
                // The spinner shows only for a saved index above 0: an index of 0 or below turns
                // it off, and 3 turns it on.
                sessionCompletedFragment2.getMBinding().completedSessionSwipeRefresh.setRefreshing(sessionCompletedFragment2.getSavedIndex() > 0);
                return;
            default:
                final SessionCompletedFragment sessionCompletedFragment = this.fragment;
                final int defaultFlag = SessionCompletedFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(sessionCompletedFragment, "this$0");
                final Session currentSession2 = sessionCompletedFragment.getCurrentSession();
                // Without a current session there is no id to upload, so the run ends.
                if (currentSession2 == null) {
                    return;
                }
                final long id = currentSession2.getId();
                // The worker is enqueued with the session id only when the context check passes
                // and getContext is still non-null; otherwise the upload is skipped on this run.
                if (AppUtils.isContextAlive(sessionCompletedFragment.getContext())) {
                    final Context a1 = sessionCompletedFragment.getContext();
                    if (a1 != null) {
                        QuizAnswersUploadWorker.Companion.enqueue(a1, id);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }

    public SessionRefreshRunnable(final SessionCompletedFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
