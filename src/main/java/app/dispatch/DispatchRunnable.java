/*
 * Runs one of many small deferred actions chosen by id, each pairing a receiver object with one
 * argument: UI and layout updates, SDK event and request handling, messaging tasks, experiment
 * reporting and performance gauge sampling. run() switches on id, casts receiver and argument to
 * the types that branch expects, and each branch ends the call. Ids 0 and 2 to 28 have their own
 * branches, and every other id takes the memory gauge branch. Branch 21 hands off to deliver(),
 * which completes a deferred provider exactly once.
 */
package app.dispatch;

import app.session.ui._SessionAudioFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DispatchQueue;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.content.res.ResourcesCompat;
import com.google.firebase.abt.AbtExperimentInfo;
import com.google.firebase.abt.FirebaseABTesting;

import app.answers.AnswerSectionView;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.SessionEventsState;

import app.util.AppUtils;

import campaigns.ExperimentPayload;

import session.cell.NoteAnswerCell;

import kotlin.text.Charsets;

import com.cyletix.lasting.data.common.Result;
import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel;
import com.facebook.FacebookException;
import com.google.firebase.abt.AbtException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.garvovel.lasting.R;

import commonutil.CollectionUtils;

import components.DeferredProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import conversions.ConversionsEventSender;

import app.databinding.PageBinding;

import util.DimensionUtils;


import experiments.CampaignManager;
import experiments.ExperimentHelper;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;

import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.Utility;

import gauges.CpuGaugeCollector;
import gauges.MemoryGaugeCollector;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.internal.AppEventsLoggerUtility;
import com.facebook.appevents.codeless.ViewIndexer;

import iap.BillingClientWrapper;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import app.comparison2.BaseComparisonFragment;
import app.comparison2.SessionCompletedFragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.perf.util.Timer;
import perfconfig.PerfPreferences;

import perflogging.PerfLogger;

import perfmetrics.CpuReading;
import perfmetrics.MemoryReading;


import kotlin.jvm.internal.Intrinsics;


import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import ui.header.HeaderTheme;


import app.deeplink.NotePreFillText;


public final class DispatchRunnable implements Runnable {
    /**
     * receiver and argument are typed Object and cast inside the branch for id. A pair that does
     * not match its id fails with ClassCastException only when run() executes.
     */
    public final Object receiver;
    public final Object argument;
    public final int id;

    public DispatchRunnable(Object receiver, int id, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Installs argument as the receiver provider's delegate and passes it to the pending handler.
     * A second call finds a delegate other than EMPTY and throws IllegalStateException.
     */
    private final void deliver() {
        DeferredProvider deferredProvider = (DeferredProvider) this.receiver;
        Provider provider = (Provider) this.argument;
        if (deferredProvider.delegate != DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        Deferred.DeferredHandler handler;
        synchronized (deferredProvider) {
            // The handler is taken and cleared, and the delegate is set, under the provider's
            // lock, so code synchronizing on the provider sees both changes together.
            handler = deferredProvider.handler;
            deferredProvider.handler = null;
            deferredProvider.delegate = provider;
        }
        // The handler runs after the lock is released, so its code never runs while the provider's
        // monitor is held.
        handler.handle(provider);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            // Hands the loaded typeface to the font callback. This branch does no null checks.
            case 0:
                ((ResourcesCompat.FontCallback) this.receiver).onFontRetrieved((Typeface) this.argument);
                return;
            case 2: {
                DispatchQueue dispatchQueue = (DispatchQueue) this.receiver;
                Runnable runnable = (Runnable) this.argument;
                // Each checkNotNullParameter throws when its value is null and names that
                // parameter. The later branches use the same checks.
                Intrinsics.checkNotNullParameter(dispatchQueue, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // The queue keeps its own enqueue to itself; from the main thread its public entry
                // enqueues the runnable at once and drains the queue.
                dispatchQueue.dispatchAndEnqueue(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, runnable);
                return;
            }
            case 3: {
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.receiver;
                Drawable drawable = (Drawable) this.argument;
                Intrinsics.checkNotNullParameter(appCompatImageView, "$imageView");
                Intrinsics.checkNotNullParameter(drawable, "$defaultImage");
                appCompatImageView.setImageDrawable(drawable);
                return;
            }
            case 4: {
                ViewDataBinding binding = (ViewDataBinding) this.receiver;
                View view2 = (View) this.argument;
                Intrinsics.checkNotNullParameter(binding, "$mBinding");
                Intrinsics.checkNotNullParameter(view2, "$it");
                View view3 = binding.getRoot();
                Context context = view3.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "mBinding.root.context");
                int statusBarHeight = AppUtils.INSTANCE.getStatusBarHeight(context);
                // The root's top padding grows by the status bar height on every run. Only after
                // that is the argument view made visible.
                view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop() + statusBarHeight, view3.getPaddingRight(), view3.getPaddingBottom());
                view2.setVisibility(View.VISIBLE);
                return;
            }
            case 5: {
                PageBinding binding = (PageBinding) this.receiver;
                _SessionAudioFragment fragment = (_SessionAudioFragment) this.argument;
                int initFlag = _SessionAudioFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int scrollY = binding.scrollView.getScrollY();
                View headerView = binding.closeArea;
                // height marks the end of the resize band: the header height minus 174 dp
                // converted to pixels.
                int height = headerView.getHeight() - DimensionUtils.dpToPx(174);
                if (scrollY > 0) {
                    // height2 marks the start of the band at 35% of the header height. A scrollY
                    // of 0 skips both resize paths.
                    int height2 = (int) (headerView.getHeight() * 0.35d);
                    double d = 100;
                    // percent is the position inside the band. With a 1000 px header and 348 px
                    // for 174 dp, height is 652 and height2 is 350, so scrollY 500 gives (150 /
                    // 302) × 100 ≈ 49.7 and a scale of about 50.3.
                    double percent = (double) (scrollY - height2) / (height - height2) * d;
                    if ((height2 + 1 <= scrollY && scrollY < height) && percent > 0.0d && percent < 100.0d) {
                        SessionAudioPlayerView playerView = fragment.getAudioPlayerView();
                        double scale = d - percent;
                        // The player view and the fragment layout get the same scale with the flag
                        // true, so both follow the band together.
                        playerView.resizeViews(scale, true);
                        fragment.updateLayoutForProgress(scale, true);
                    } else if (scrollY >= height) {
                        // Past the band's end, both views shrink to their compact size with the
                        // flag set to false; above the band they stay as they are.
                        fragment.getAudioPlayerView().resizeViews(100.0d, false);
                        fragment.updateLayoutForProgress(100.0d, false);
                    }
                }
                // The header alpha follows scrollY on every run, whichever resize path ran,
                // including at scrollY 0.
                fragment.updateHeaderAlpha(scrollY, height);
                return;
            }
            case 6: {
                _SessionAudioFragment fragment = (_SessionAudioFragment) this.receiver;
                Drawable drawable2 = (Drawable) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment is told first, and only then does helpIcon get the drawable.
                fragment.onCoverImageReady();
                fragment.getBinding().helpIcon.setImageDrawable(drawable2);
                return;
            }
            case 7: {
                Fragment fragment = (BaseComparisonFragment) this.receiver;
                String message = (String) this.argument;
                int initFlag = BaseComparisonFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                android.support.v4.media.a_2.A0(fragment.getContext(), null, message);
                return;
            }
            case 8: {
                AnswerSectionView answerLayout = (AnswerSectionView) this.receiver;
                NoteAnswerCell cell = (NoteAnswerCell) this.argument;
                Intrinsics.checkNotNullParameter(answerLayout, "$answerLayout");
                Intrinsics.checkNotNullParameter(cell, "$cell");
                // NotePreFillText turns the cell's pre-fill value into a label before it reaches
                // the answer view.
                answerLayout.setPreFilledNote(NotePreFillText.INSTANCE.labelFor(cell.getNotePreFill()));
                return;
            }
            case 9: {
                // Makes the same call as case 7, here for SessionCompletedFragment.
                Fragment fragment = (SessionCompletedFragment) this.receiver;
                String message = (String) this.argument;
                int initFlag = SessionCompletedFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                android.support.v4.media.a_2.A0(fragment.getContext(), null, message);
                return;
            }
            case 10: {
                View view5 = (View) this.receiver;
                HeaderTheme style = (HeaderTheme) this.argument;
                Intrinsics.checkNotNullParameter(view5, "$view");
                Context context2 = view5.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                int statusBarHeight = AppUtils.INSTANCE.getStatusBarHeight(context2);
                ViewGroup.LayoutParams layoutParams = view5.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = statusBarHeight;
                }
                view5.setLayoutParams(layoutParams);
                Context context3 = view5.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                int color;
                // DARK maps to black, TRANSPARENT to transparent, and LIGHT or a null style to
                // white. Any other constant throws NoWhenBranchMatchedException.
                if (style != null) {
                    switch (style) {
                        case DARK:
                            color = AppUtils.getColor(context3, R.color.black);
                            break;
                        case TRANSPARENT:
                            color = AppUtils.getColor(context3, android.R.color.transparent);
                            break;
                        case LIGHT:
                            color = AppUtils.getColor(context3, R.color.white);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    color = AppUtils.getColor(context3, R.color.white);
                }
                view5.setBackgroundColor(color);
                view5.setVisibility(View.VISIBLE);
                return;
            }
            case 11:
                SessionResultsViewModel.Companion.postRecommendationsResult((SessionResultsViewModel) this.receiver, (Result) this.argument);
                return;
            case 12: {
                View view6 = (View) this.receiver;
                ViewPager2 viewPager2 = (ViewPager2) this.argument;
                Intrinsics.checkNotNullParameter(view6, "$view");
                Intrinsics.checkNotNullParameter(viewPager2, "$pager");
                // Measuring at the view's exact width with an unspecified height yields the height
                // its content wants.
                view6.measure(View.MeasureSpec.makeMeasureSpec(view6.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // The pager's layout params are replaced only when the height differs, so an
                // unchanged height triggers no new layout pass.
                if (viewPager2.getLayoutParams().height != view6.getMeasuredHeight()) {
                    ViewGroup.LayoutParams layoutParams2 = viewPager2.getLayoutParams();
                    layoutParams2.height = view6.getMeasuredHeight();
                    viewPager2.setLayoutParams(layoutParams2);
                }
                return;
            }
            case 13: {
                Context context4 = (Context) this.receiver;
                String applicationId = (String) this.argument;
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                Intrinsics.checkNotNullExpressionValue(context4, "applicationContext");
                FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                facebookSdk.getClass();
                // Skipped entirely once CrashShieldHandler has marked the SDK object as crashing. Any
                // Throwable that escapes is reported to CrashShieldHandler.
                if (!CrashShieldHandler.isObjectCrashing(facebookSdk)) {
                    try {
                        try {
                            AttributionIdentifiers identifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(context4);
                            SharedPreferences sharedPreferences = context4.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                            String pingKey = Intrinsics.stringPlus(applicationId, "ping");
                            // The last ping time is read from the attribution tracking preferences
                            // under the application id followed by "ping". A value of 0 means none
                            // was stored.
                            long lastPing = sharedPreferences.getLong(pingKey, 0L);
                            JSONObject activityObject;
                            try {
                                // The install activity JSON carries the attribution identifiers,
                                // the anonymous device id and the limit-usage flag.
                                activityObject = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT, identifiers, AppEventsLogger.getAnonymousAppDeviceGUID(context4), FacebookSdk.getLimitEventAndDataUsage(context4), context4);
                            } catch (JSONException e) {
                                // A JSON build failure is rethrown as a FacebookException, which
                                // the outer Exception catch receives.
                                throw new FacebookException("An error occurred while publishing install.", e);
                            }
                            // For an application id of 123, the path is "123/activities".
                            String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                            // The POST is built with no access token and no callback. Because &&
                            // short-circuits, executeAndWait runs only when no ping is stored, and
                            // it blocks the current thread until the response arrives. A failed
                            // response leaves the stored value at 0, so a later run sends the ping
                            // again.
                            GraphRequest request = GraphRequest.Companion.newPostRequest(null, format, activityObject, null);
                            // Remember the first successful install ping for this application id.
                            if (lastPing == 0L && request.executeAndWait().getError() == null) {
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putLong(pingKey, System.currentTimeMillis());
                                edit.apply();
                            }
                        } catch (Exception e) {
                            Utility utility = Utility.INSTANCE;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, facebookSdk);
                    }
                }
                return;
            }
            case 14: {
                ArrayList callbacks = (ArrayList) this.receiver;
                GraphRequestBatch requests = (GraphRequestBatch) this.argument;
                Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
                Intrinsics.checkNotNullParameter(requests, "$requests");
                // Request callbacks run first, each with its own response, in list order. Batch
                // callbacks run only after all of them have finished.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    GraphRequest.Callback first = (GraphRequest.Callback) pair.first;
                    Object obj = pair.second;
                    Intrinsics.checkNotNullExpressionValue(obj, "pair.second");
                    // A null pair.second fails the check before its callback runs, and the
                    // exception ends the loop, so later callbacks and all batch callbacks are
                    // skipped.
                    first.onCompleted((GraphResponse) obj);
                }
                for (GraphRequestBatch.Callback callback : requests.getCallbacks()) {
                    callback.onBatchCompleted(requests);
                }
                return;
            }
            case 15: {
                // The stored callback must be an OnProgressCallback or the cast throws. It is
                // given progress of 0 out of 0.
                GraphRequestBatch.Callback callback = (GraphRequestBatch.Callback) this.receiver;
                GraphRequestBatch requests = (GraphRequestBatch) this.argument;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(requests, "this$0");
                ((GraphRequestBatch.OnProgressCallback) callback).onBatchProgress(requests, 0L, 0L);
                return;
            }
            case 16: {
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) this.receiver;
                AppEvent appEvent = (AppEvent) this.argument;
                // While CrashShieldHandler flags AppEventQueue, the event is dropped here without
                // being queued.
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvent, "$appEvent");
                        // The queue keeps its event collection, threshold and flush timer to
                        // itself: its public add puts the event in and flushes or schedules a
                        // flush as the threshold asks.
                        AppEventQueue.add(accessTokenAppId, appEvent);
                    } catch (Throwable th2) {
                        CrashShieldHandler.handleThrowable(th2, AppEventQueue.class);
                    }
                }
                return;
            }
            case 17: {
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) this.receiver;
                SessionEventsState appEvents = (SessionEventsState) this.argument;
                // This persist step is guarded by AppEventQueue's crash flag, not by one for
                // AppEventStore.
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvents, "$appEvents");
                        AppEventStore.persistEvents(accessTokenAppId, appEvents);
                    } catch (Throwable th3) {
                        CrashShieldHandler.handleThrowable(th3, AppEventQueue.class);
                    }
                }
                return;
            }
            case 18: {
                // receiver carries the response code of a send, and argument carries the events
                // processed in it.
                Integer responseCode = (Integer) this.receiver;
                List list = (List) this.argument;
                Intrinsics.checkNotNullParameter(list, "$processedEvents");
                // Re-queue the events on a retryable response, giving up after five attempts.
                if (!ConversionsEventSender.acceptedCodes.contains(responseCode) && ConversionsEventSender.retryCodes.contains(responseCode)) {
                    // retryCount is one static counter shared by all batches. At 0 to 4 the events
                    // are put back and the counter rises. At 5, every pending event, not only this
                    // batch, is cleared and the counter restarts at 0.
                    if (ConversionsEventSender.retryCount >= 5) {
                        ConversionsEventSender.getPendingEvents().clear();
                        ConversionsEventSender.retryCount = 0;
                    } else {
                        // Inserting at index 0 puts the retried events ahead of any events queued
                        // since.
                        ConversionsEventSender.getPendingEvents().addAll(0, list);
                        ConversionsEventSender.retryCount++;
                    }
                }
                return;
            }
            case 19: {
                String tree = (String) this.receiver;
                ViewIndexer viewIndexer = (ViewIndexer) this.argument;
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(viewIndexer, "this$0");
                        // The tree is encoded to UTF-8 and decoded back, and the digest is the MD5
                        // of that round-tripped string.
                        byte[] bytes = tree.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String digest = Utility.md5hash(new String(bytes, Charsets.UTF_8));
                        // The request is built from the tree, the current access token, the SDK's
                        // application id and "app_indexing".
                        AccessToken accessToken = AccessToken.Companion.getCurrentAccessToken();
                        // The indexer keeps its previous digest to itself and skips an identical tree
                        // there.
                        viewIndexer.processRequest(ViewIndexer.Companion.buildAppIndexingRequest(tree, accessToken, FacebookSdk.getApplicationId(), "app_indexing"), digest);
                    } catch (Throwable th4) {
                        CrashShieldHandler.handleThrowable(th4, ViewIndexer.class);
                    }
                }
                return;
            }
            case 20: {
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.receiver;
                Runnable runnable2 = (Runnable) this.argument;
                BillingClientWrapper.Companion companion = BillingClientWrapper.Companion;
                if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(billingClientWrapper, "this$0");
                        Intrinsics.checkNotNullParameter(runnable2, "$queryPurchaseHistoryRunnable");
                        // The new ArrayList copies purchaseSkus, so later changes to that
                        // collection do not alter this query.
                        billingClientWrapper.querySkuDetails(new ArrayList<>(billingClientWrapper.purchaseSkus), runnable2);
                    } catch (Throwable th5) {
                        CrashShieldHandler.handleThrowable(th5, BillingClientWrapper.class);
                    }
                }
                return;
            }
            case 21:
                deliver();
                return;
            case 22: {
                ExperimentHelper experimentHelper = (ExperimentHelper) this.receiver;
                ExperimentPayload payload = (ExperimentPayload) this.argument;
                experimentHelper.getClass();
                try {
                    CollectionUtils.logDebug("Updating active experiment: " + payload.toString());
                    FirebaseABTesting reporter = experimentHelper.reporter;
                    // The start time becomes a Date from its millisecond value. The other payload
                    // fields pass through unchanged.
                    AbtExperimentInfo experimentInfo = new AbtExperimentInfo(payload.getExperimentId(), payload.getVariantId(), payload.getTriggerEvent(), new Date(payload.getExperimentStartTimeMillis()), payload.getTriggerTimeoutMillis(), payload.getTimeToLiveMillis());
                    // A/B Testing checks analytics, validates the experiment and adds it without
                    // its trigger event.
                    reporter.reportActiveExperiment(experimentInfo);
                } catch (AbtException e2) {
                    // Only AbtException is caught: it is logged and the experiment stays
                    // unreported. Any other exception leaves run().
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e2.getMessage());
                }
                return;
            }
            case 23: {
                CampaignManager.PendingTask pendingTask = (CampaignManager.PendingTask) this.receiver;
                ThreadPoolExecutor executor = CampaignManager.EXECUTOR;
                pendingTask.getClass();
                throw null;
            }
            case 24: {
                com.google.firebase.messaging.m_2 messagingTarget = (com.google.firebase.messaging.m_2) this.receiver;
                Intent intent = (Intent) this.argument;
                messagingTarget.getClass();
                com.google.firebase.messaging.m_2.a(intent);
                return;
            }
            case 25: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.receiver;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.argument;
                firebaseMessaging.getClass();
                try {
                    // Tasks.await blocks until the token task finishes and throws
                    // IllegalStateException on the main thread, so this branch must run off it.
                    // Any Exception, including the wrapper for a failed token task, completes the
                    // source exceptionally.
                    completionSource.setResult(Tasks.await(firebaseMessaging.getToken()));
                } catch (Exception e3) {
                    completionSource.setException(e3);
                }
                return;
            }
            case 26: {
                com.google.firebase.messaging.r_2 messagingSource = (com.google.firebase.messaging.r_2) this.receiver;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.argument;
                messagingSource.getClass();
                try {
                    // The value a() returns becomes the result. An Exception it throws is set on
                    // the source instead.
                    completionSource.setResult(messagingSource.a());
                } catch (Exception e4) {
                    completionSource.setException(e4);
                }
                return;
            }
            case 27: {
                PerfPreferences perfPreferences = (PerfPreferences) this.receiver;
                Context context5 = (Context) this.argument;
                // The preferences are opened at most once. An existing instance is kept, and a
                // null context leaves the field null so a later run can fill it.
                if (perfPreferences.sharedPreferences == null && context5 != null) {
                    perfPreferences.sharedPreferences = context5.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                }
                return;
            }
            case 28: {
                CpuGaugeCollector collector = (CpuGaugeCollector) this.receiver;
                Timer timer = (Timer) this.argument;
                PerfLogger logger = CpuGaugeCollector.logger;
                // A null reading is not stored. Each non-null reading is appended to the
                // collector's readings.
                CpuReading reading = collector.collectReading(timer);
                if (reading != null) {
                    collector.readings.add(reading);
                }
                return;
            }
            default: {
                // Every id not listed above samples memory here, keeping non-null readings just as
                // case 28 does for CPU.
                MemoryGaugeCollector collector = (MemoryGaugeCollector) this.receiver;
                Timer timer = (Timer) this.argument;
                PerfLogger logger = MemoryGaugeCollector.logger;
                MemoryReading reading = collector.collectReading(timer);
                if (reading != null) {
                    collector.readings.add(reading);
                }
                return;
            }
        }
    }
}
