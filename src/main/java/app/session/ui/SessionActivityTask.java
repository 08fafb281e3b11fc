/*
 * Runs one session step on a SessionActivity, picked by action. Action 0 adds the series goals
 * page with the activity as its listener, 1 shows key concepts, 2 adds the workshops fragment, 3
 * adds the recommendation prompt with location arguments, 4 adds the autoplay fragment, 5 calls
 * showCompletion, and any other value adds the premium fragment hosted by the activity. Only step
 * 1 may start a network request, when the session's key concept list is empty.
 */
package app.session.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment;
import com.cyletix.lasting.v2.scenes.session.fragments.SessionAutoPlayFragment;

import app.analytics2.AnalyticsValue;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.EmptyApi;
import app.recommendation.ui.RecommendationPromptFragment;
import app.session.autoplay.PairingSessionFragment;
import app.ui.base2.BaseActivity;

import data.keyconcepts.KeyConceptApi;

import java.util.List;

public final class SessionActivityTask implements Runnable {
    public final int action;
    public final SessionActivity activity;

    public SessionActivityTask(SessionActivity sessionActivity, int i) {
        this.action = i;
        this.activity = sessionActivity;
    }

    @Override
    public final void run() {
        List<Long> keyConceptIDs;
        int i = this.action;
        SessionActivity sessionActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                SeriesGoalsPageFragment seriesGoalsPageFragment = new SeriesGoalsPageFragment();
                // The listener is set before the fragment is added, so it is present once the
                // fragment is attached.
                seriesGoalsPageFragment.listener = sessionActivity;
                BaseActivity.addFragment(sessionActivity, seriesGoalsPageFragment, false, 30);
                return;
            case 1:
                int i3 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                // Loading is switched off first, on both outcomes below.
                sessionActivity.setLoading(false);
                Session session = sessionActivity.session;
                if (session != null) {
                    session.getKeyConceptIDs();
                }
                Session session2 = sessionActivity.session;
                boolean z = true;
                // z stays true only for a non-null session with a non-null, empty list; a null
                // session, a null list or a list such as [4, 9] sets it false.
                if (session2 == null || (keyConceptIDs = session2.getKeyConceptIDs()) == null || !keyConceptIDs.isEmpty()) {
                    z = false;
                }
                // A session with an empty key concept list loads all key concepts first
                if (z) {
                    sessionActivity.showProgress(false);
                    SessionResponseHandler sessionResponseHandler = new SessionResponseHandler(sessionActivity);
                    // Progress is shown and all key concepts are requested asynchronously;
                    // SessionResponseHandler gets the result through ApiCallback, and no fragment
                    // is added on this path.
                    int i4 = EmptyApi.defaultValue;
                    ((KeyConceptApi) ApiClient.retrofit.create(KeyConceptApi.class)).getKeyConcepts().enqueue(new ApiCallback(sessionResponseHandler));
                    return;
                }
                // A missing session or a null list also ends here, so KeyConceptsFragment is added
                // without any request.
                BaseActivity.addFragment(sessionActivity, new KeyConceptsFragment(), false, 30);
                return;
            case 2:
                int i5 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                BaseActivity.addFragment(sessionActivity, new SessionWorkshopsFragment(), true, 28);
                return;
            case 3:
                int i6 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                int i7 = RecommendationPromptFragment.defaultValue;
                String displayName = AnalyticsValue.LOCATION_SESSION.getDisplayName();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "fromLocation");
                Fragment recommendationPromptFragment = new RecommendationPromptFragment();
                Bundle bundle = new Bundle();
                // Built the same way as the retreat arguments in SessionActivityRunnable, with
                // FROM_RECOMMENDATIONS_EXTRA set and the session location name as LOCATION_EXTRA,
                // all set before the fragment is added.
                bundle.putBoolean("FROM_RECOMMENDATIONS_EXTRA", true);
                bundle.putString("LOCATION_EXTRA", displayName);
                recommendationPromptFragment.setArguments(bundle);
                BaseActivity.addFragment(sessionActivity, recommendationPromptFragment, true, 28);
                return;
            case 4:
                int i8 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                Session session3 = sessionActivity.session;
                // Without a session no autoplay fragment is added; with one, the session is set on
                // it before it is attached.
                if (session3 != null) {
                    PairingSessionFragment sessionAutoPlayFragment = new SessionAutoPlayFragment();
                    sessionAutoPlayFragment.session = session3;
                    BaseActivity.addFragment(sessionActivity, sessionAutoPlayFragment, true, 28);
                    return;
                }
                return;
            case 5:
                int i9 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                sessionActivity.showCompletion();
                return;
            default:
                int i10 = SessionActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                SessionFragmentBase sessionPremiumFragment = new SessionPremiumFragment();
                // The premium fragment is typed as SessionFragmentBase so its host field can be
                // set to the activity before addFragment runs.
                sessionPremiumFragment.host = sessionActivity;
                BaseActivity.addFragment(sessionActivity, sessionPremiumFragment, false, 30);
                return;
        }
    }
}
