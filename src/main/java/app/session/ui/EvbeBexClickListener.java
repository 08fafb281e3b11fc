package app.session.ui;

import android.view.View;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.EmptyApi;
import app.controller.CommonDataCache;
import app.controller.DataController;

import com.cyletix.lasting.legacy.ui.session.SessionEvbeBexView;
import com.garvovel.core.domain.model.EvbeBex;

import data.keyconcepts.EvbeBexApi;

import org.greenrobot.eventbus.EventBusException;

/**
 * Handles a tap on a key concept card. It stores the tapped position, then opens the concept,
 * fetching its full details first when they are not loaded yet.
 */
public final class EvbeBexClickListener implements View.OnClickListener {
    public final KeyConceptsFragment fragment;
    public final EvbeBex evbeBex;
    public final SessionEvbeBexView evbeBexView;
    public final int position;

    public EvbeBexClickListener(int i, EvbeBex evbeBex, KeyConceptsFragment keyConceptsFragment, SessionEvbeBexView sessionEvbeBexView) {
        this.position = i;
        this.evbeBex = evbeBex;
        this.fragment = keyConceptsFragment;
        this.evbeBexView = sessionEvbeBexView;
    }

    @Override
    public final void onClick(View view) {
        int i = KeyConceptsFragment.INITIAL_INDEX;
        KeyConceptsFragment keyConceptsFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyConceptsFragment, "this$0");
        SessionEvbeBexView sessionEvbeBexView = this.evbeBexView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionEvbeBexView, "$evbeBexView");
        // Lazily create the data controller and register it on the event bus
        if (DataController.dataController == null) {
            DataController.dataController = new DataController();
            // An EventBusException from registration is swallowed below. The new controller stays
            // in place and is still used, just without bus registration.
            try {
                org.greenrobot.eventbus.EventBus defaultEventBus = org.greenrobot.eventbus.EventBus.getDefault();
                DataController dataController = DataController.dataController;
                if (dataController == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataController");
                    throw null;
                } else if (!defaultEventBus.isRegistered(dataController)) {
                    org.greenrobot.eventbus.EventBus defaultEventBus2 = org.greenrobot.eventbus.EventBus.getDefault();
                    CommonDataCache commonDataCache2 = DataController.dataController;
                    if (commonDataCache2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataController");
                        throw null;
                    }
                    defaultEventBus2.register(commonDataCache2);
                }
            } catch (EventBusException unused) {
            }
        }
        CommonDataCache commonDataCache = DataController.dataController;
        if (commonDataCache == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataController");
            throw null;
        }
        // The stored value is the position given at construction, saved as it is, not a count of
        // distinct cards.
        commonDataCache.saveCachedObject("numKeyConceptsSeen", this.position);
        EvbeBex evbeBex = this.evbeBex;
        // With full details already present, the concept opens at once and no request is sent.
        if (evbeBex.getFullDetails()) {
            keyConceptsFragment.openEvbeBex(evbeBex);
        } else {
            // The card is disabled while the request runs, so further taps on it cannot start
            // another request. The response handler receives both the fragment and this view.
            keyConceptsFragment.showProgress(false);
            sessionEvbeBexView.setEnabled(false);
            long id = evbeBex.getId();
            KeyConceptsFragment.EvbeBexResponseHandler evbeBexResponseHandler = new KeyConceptsFragment.EvbeBexResponseHandler(keyConceptsFragment, sessionEvbeBexView);
            int i2 = EmptyApi.defaultValue;
            ((EvbeBexApi) ApiClient.Companion.getRetrofit().create(EvbeBexApi.class)).getEvbeBex(id).enqueue((retrofit2.Callback) new ApiCallback(evbeBexResponseHandler));
        }
        // 8 equals View.GONE. The tap hint is hidden after every tap, whether the details were
        // already loaded or had to be fetched.
        sessionEvbeBexView.setTapMeVisible(8);
    }
}
