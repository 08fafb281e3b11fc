/*
 * Opens a key concept when its card in KeyConceptsFragment is tapped. Each tap first stores the
 * card's position as "numKeyConceptsSeen" in the shared DataController cache. If no controller
 * exists yet, one is created and registered on the default EventBus. A concept that already has
 * full details opens through the fragment. Otherwise progress shows, the concept is fetched by id,
 * and KeyConceptsFragment.KeyConceptResponseHandler takes the reply. The card's tap-me hint is
 * then hidden.
 */
package app.session.ui;

import android.view.View;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.EmptyApi;
import app.controller.CommonDataCache;
import app.controller.DataController;

import com.cyletix.lasting.legacy.ui.session.SessionEvbeBexView;
import com.garvovel.core.domain.model.KeyConcept;

import data.keyconcepts.KeyConceptApi;

import org.greenrobot.eventbus.EventBusException;

public final class KeyConceptClickListener implements View.OnClickListener {
    public final KeyConceptsFragment fragment;
    public final KeyConcept keyConcept;
    public final SessionEvbeBexView keyConceptView;
    public final int position;

    public KeyConceptClickListener(int i, KeyConcept keyConcept, KeyConceptsFragment keyConceptsFragment, SessionEvbeBexView sessionKeyConceptView) {
        this.position = i;
        this.keyConcept = keyConcept;
        this.fragment = keyConceptsFragment;
        this.keyConceptView = sessionKeyConceptView;
    }

    @Override
    public final void onClick(View view) {
        int i = KeyConceptsFragment.INITIAL_INDEX;
        KeyConceptsFragment keyConceptsFragment = this.fragment;
        // Both checks throw a NullPointerException naming the captured value when it is null,
        // before any work is done.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyConceptsFragment, "this$0");
        SessionEvbeBexView sessionKeyConceptView = this.keyConceptView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionKeyConceptView, "$evbeBexView");
        // Lazily create the data controller and register it on the event bus
        if (DataController.dataController == null) {
            DataController.dataController = new DataController();
            // Registration runs only on the call that creates the controller. An EventBusException
            // is swallowed, so the click goes on with the controller unregistered.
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
        // The tapped card's position overwrites any earlier value under this key, so the cache
        // holds the last card tapped, not the highest.
        commonDataCache.saveCachedObject("numKeyConceptsSeen", this.position);
        KeyConcept keyConcept = this.keyConcept;
        if (keyConcept.getFullDetails()) {
            keyConceptsFragment.openKeyConcept(keyConcept);
        } else {
            // While the fetch runs the card is disabled, so further taps on it start no second
            // request. The response handler gets both the fragment and the view.
            keyConceptsFragment.showProgress(false);
            sessionKeyConceptView.setEnabled(false);
            long id = keyConcept.getId();
            KeyConceptsFragment.KeyConceptResponseHandler keyConceptResponseHandler = new KeyConceptsFragment.KeyConceptResponseHandler(keyConceptsFragment, sessionKeyConceptView);
            int i2 = EmptyApi.defaultValue;
            // The call is queued and returns at once; the reply reaches the handler later through
            // ApiCallback.
            ApiClient.Companion.getRetrofit().create(KeyConceptApi.class).getKeyConcept(id).enqueue((retrofit2.Callback) new ApiCallback(keyConceptResponseHandler));
        }
        // Runs in both branches and right away, before any fetch completes; 8 is the value of
        // View.GONE.
        sessionKeyConceptView.setTapMeVisible(8);
    }
}
