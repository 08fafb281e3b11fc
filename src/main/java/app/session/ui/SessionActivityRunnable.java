/*
 * Runs one post-session step on a SessionActivity, picked by action. Action 0 and every value
 * other than 1 to 5 open the page fragment; 1 adds the autoplay fragment; 2 queues a
 * premium-blocker intent and finishes the activity; 3 adds a retreat fragment with location
 * arguments; 4 shows progress and requests series recommendations for the session; 5 adds the
 * strengths results. Steps 1 and 5 do nothing without a loaded session, whereas step 4 throws
 * without one.
 */
package app.session.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity;
import com.cyletix.lasting.v2.scenes.session.fragments.SessionAutoPlayFragment;

import app.analytics2.AnalyticsValue;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.SessionApi;
import app.comparison2.StrengthsResultsFragment;
import app.email.RetreatFragment;
import app.session.autoplay.PairingSessionFragment;
import app.session.remote.SessionApiService;
import app.ui.base2.BaseActivity;

public final class SessionActivityRunnable implements Runnable {
    public final int action;
    public final SessionActivity activity;

    public SessionActivityRunnable(SessionActivity sessionActivity, int i) {
        this.action = i;
        this.activity = sessionActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        SessionActivity sessionActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                sessionActivity.openPageFragment();
                return;
            case 1:
                int i3 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                Session session = sessionActivity.session;
                if (session != null) {
                    // The autoplay fragment is typed as PairingSessionFragment so its session
                    // field can be set, and that happens before addFragment so the session is
                    // present when it is attached.
                    PairingSessionFragment sessionAutoPlayFragment = new SessionAutoPlayFragment();
                    sessionAutoPlayFragment.session = session;
                    BaseActivity.addFragment(sessionActivity, sessionAutoPlayFragment, true, 28);
                    return;
                }
                return;
            case 2:
                int i4 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                Intent intent = new Intent(sessionActivity, PremiumActivity.class);
                intent.putExtra("SHOW_PREMIUM_BLOCKER", true);
                Session session2 = sessionActivity.session;
                Number position = null;
                if (session2 != null) {
                    position = session2.getPosition();
                }
                // With no session the position is null and concatenation writes it as "null",
                // giving "Post-session null"; a session at position 3 gives "Post-session 3".
                intent.putExtra("LOCATION_EXTRA", "Post-session " + position);
                // The intent is not started here; it is only added to the activity's
                // pendingIntents list before finish is called.
                sessionActivity.pendingIntents.add(intent);
                sessionActivity.finish();
                return;
            case 3:
                int i5 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                int i6 = RetreatFragment.FLAG_NONE;
                String displayName = AnalyticsValue.LOCATION_SESSION.getDisplayName();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "fromLocation");
                Fragment retreatFragment = new RetreatFragment();
                Bundle bundle = new Bundle();
                // The arguments are set before the fragment is added, so they are in place from
                // its first lifecycle call.
                bundle.putBoolean("FROM_RECOMMENDATIONS_EXTRA", true);
                bundle.putString("LOCATION_EXTRA", displayName);
                retreatFragment.setArguments(bundle);
                BaseActivity.addFragment(sessionActivity, retreatFragment, true, 28);
                return;
            case 4:
                int i7 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                // Progress is shown before the request is queued; the response handler, given the
                // activity, receives the result through ApiCallback.
                sessionActivity.showProgress(false);
                Session session3 = sessionActivity.session;
                Number valueOf = session3 != null ? session3.getId() : null;
                // A missing session or id makes this check throw, so action 4 may only run once a
                // session with an id is loaded.
                kotlin.jvm.internal.Intrinsics.checkNotNull(valueOf);
                long longValue = valueOf.longValue();
                SeriesPreFillResponseHandler seriesPreFillResponseHandler = new SeriesPreFillResponseHandler(sessionActivity);
                // A SessionApiService is built from the shared Retrofit instance on each run and
                // the call is enqueued, so the request runs asynchronously instead of blocking
                // this runnable.
                int i8 = SessionApi.defaultValue;
                ((SessionApiService) ApiClient.retrofit.create(SessionApiService.class)).fetchSessionSeriesRecommendations(longValue).enqueue(new ApiCallback(seriesPreFillResponseHandler));
                return;
            case 5:
                int i9 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                Session session4 = sessionActivity.session;
                if (session4 != null) {
                    StrengthsResultsFragment strengthsResultsFragment = new StrengthsResultsFragment();
                    strengthsResultsFragment.session = session4;
                    strengthsResultsFragment.showNotes = false;
                    // Same as the results step in SessionActionRunnable: notes are hidden and the
                    // session is set before the fragment is added.
                    BaseActivity.addFragment(sessionActivity, strengthsResultsFragment, false, 30);
                    return;
                }
                return;
            default:
                int i10 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                sessionActivity.openPageFragment();
                return;
        }
    }
}
