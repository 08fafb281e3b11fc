/*
 * Runs one small deferred action that an integer kind selects, so a single Runnable class can
 * serve many call sites. The constructor stores the kind and one target object. run switches on
 * the kind, casts the target to the type that case expects and performs that case's action, such
 * as showing the keyboard, adjusting margins, wiring listeners, navigating back or building an app
 * start metric. The cases share no state beyond a few locals declared before the switch. Each run
 * performs exactly one case.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.v1_2;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.l_2;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;
import com.cyletix.lasting.message.MessageActivity;
import com.cyletix.lasting.message.MessageViewModel;
import com.cyletix.lasting.v2.scenes.code.fragments.SubscriptionCodeFragment;
import com.cyletix.lasting.v2.scenes.login.fragments.OrganizationCodeFragment;
import com.cyletix.lasting.v2.scenes.pairing.fragments.InputPairingCodeFragment;
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.garvovel.lasting.R;

import actions.ActionRunnable;
import app.ui.base2.BaseActivity;
import app.comparison2.SessionQuizSelectionFragment;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.databinding.AbstractSwitchItemBinding;
import app.databinding.OrganisationCodeBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ReminderBaseBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.SettingSwitchBinding;
import device.DeviceMonitor;
import app.email.RetreatEmailConfirmationFragment;
import app.util.AppUtils;
import filter.ViewFilter;
import finder.ViewFinder;
import app.navigation.NavigatorContract;
import app.navigation.OnboardingRouter;
import app.pairing.PairingCodeFragment;
import popup.PopupHolder;
import popup.PopupWatcher;
import app.reminder.holder.ReminderCoachHolder;
import app.reminder.holder.ReminderToggleHolder;
import schedule.ScheduleFragment;
import seek.SeekController;
import app.series.session.SeriesSessionFragment;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import tags.TagHelper;
import toggle.ToggleState;
import tracking.AnalyticsTracker;
import tracking.ViewCollector;
import tracking.ViewTracker;
import app.ui.anim.ViewUtils;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Runnable that performs one of several posted actions, chosen by its kind.
 */
public final class b_2 implements Runnable {

    /**
     * Selects the switch case in run. Values 0 to 24 and 26 to 28 have their own case, and any
     * other value reaches the default branch.
     */
    public final int r;
    /**
     * The object the chosen case acts on. It must be an instance of the type that case casts to,
     * or run throws ClassCastException.
     */
    public final Object s;

    public b_2(int kind, Object target) {
        this.r = kind;
        this.s = target;
    }

    @Override
    public final void run() {
        int kind = this.r;
        // Used only by the margin case. It stays null when the view's params are not
        // MarginLayoutParams, which gives a bottom margin of 0.
        ViewGroup.MarginLayoutParams marginParams = null;
        // Set only when the system service really is an InputMethodManager; otherwise the keyboard
        // case shows nothing.
        InputMethodManager manager = null;
        // Stays true in every case except the audio case, which clears it when nothing is playing.
        // The toggle case uses it as its true result.
        boolean trueValue = true;
        int defaultMargin = 0;
        Object target = this.s;
        switch (kind) {
            // Asks the activity to rebuild its options menu.
            case 0: {
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            }
            case 1: {
                ((OnBackPressedDispatcher) target).onBackPressed();
                return;
            }
            case 2: {
                ((v1_2) target).a();
                return;
            }
            case 3: {
                ((l_2.b_2) target).c();
                return;
            }
            case 4: {
                android.view.View view = (android.view.View) target;
                // Kotlin's checkNotNullParameter throws NullPointerException naming the parameter
                // when the target is null, so every case that calls it fails before doing any
                // work.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_showTheKeyboardNow");
                // On API 30 and above, the window insets controller shows the IME directly. When
                // the view has no controller, the code falls back to the input method service, as
                // on older releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController windowInsetsController = view.getWindowInsetsController();
                    if (windowInsetsController != null) {
                        windowInsetsController.show(WindowInsets.Type.ime());
                    } else {
                        Context context = view.getContext();
                        if (context != null) {
                            Object systemService = context.getSystemService("input_method");
                            if (systemService instanceof InputMethodManager) {
                                manager = (InputMethodManager) systemService;
                            }
                        }
                        if (manager != null) {
                            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                } else {
                    // Below API 30 only the input method service path exists. If the lookup yields
                    // anything other than an InputMethodManager, no keyboard is requested.
                    Context context = view.getContext();
                    if (context != null) {
                        Object systemService = context.getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            manager = (InputMethodManager) systemService;
                        }
                    }
                    if (manager != null) {
                        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                return;
            }
            case 5: {
                SeriesSessionFragment fragment = (SeriesSessionFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                // Without a context the status bar height counts as 0, so the margins are
                // reapplied unchanged.
                int statusBarHeight = context != null ? AppUtils.getStatusBarHeight(context) : 0;
                androidx.appcompat.widget.AppCompatImageView menuButton = fragment.getBinding().iconEnd;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menuButton, "binding.menuButton");
                android.view.View menuView = fragment.getBinding().iconEnd;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menuView, "binding.menuButton");
                ViewGroup.LayoutParams leftLp = menuView.getLayoutParams();
                ViewGroup.MarginLayoutParams leftParams;
                if (leftLp instanceof ViewGroup.MarginLayoutParams) {
                    leftParams = (ViewGroup.MarginLayoutParams) leftLp;
                } else {
                    leftParams = null;
                }
                // Each side is read from the current layout params, and params that are not
                // MarginLayoutParams give 0 for that side.
                Integer leftMargin = leftParams != null ? leftParams.leftMargin : 0;
                android.view.View menuView2 = fragment.getBinding().iconEnd;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menuView2, "binding.menuButton");
                ViewGroup.LayoutParams topLp = menuView2.getLayoutParams();
                ViewGroup.MarginLayoutParams topParams;
                if (topLp instanceof ViewGroup.MarginLayoutParams) {
                    topParams = (ViewGroup.MarginLayoutParams) topLp;
                } else {
                    topParams = null;
                }
                // Only the top margin is shifted. A top margin of 16 px with a 24 px status bar
                // gives 40 px, placing the button below the status bar. Because the sum starts
                // from the current value, every run adds the height again.
                Integer topMargin = (topParams != null ? topParams.topMargin : 0) + statusBarHeight;
                android.view.View menuView3 = fragment.getBinding().iconEnd;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menuView3, "binding.menuButton");
                ViewGroup.LayoutParams rightLp = menuView3.getLayoutParams();
                ViewGroup.MarginLayoutParams rightParams;
                if (rightLp instanceof ViewGroup.MarginLayoutParams) {
                    rightParams = (ViewGroup.MarginLayoutParams) rightLp;
                } else {
                    rightParams = null;
                }
                Integer rightMargin = rightParams != null ? rightParams.rightMargin : 0;
                android.view.View menuView4 = fragment.getBinding().iconEnd;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menuView4, "binding.menuButton");
                ViewGroup.LayoutParams bottomLp = menuView4.getLayoutParams();
                if (bottomLp instanceof ViewGroup.MarginLayoutParams) {
                    marginParams = (ViewGroup.MarginLayoutParams) bottomLp;
                }
                // defaultMargin is 0, so the bottom margin keeps its value, or becomes 0 when the
                // params carry no margins.
                AppUtils.setMargins(menuButton, leftMargin, topMargin, rightMargin, marginParams != null ? marginParams.bottomMargin : defaultMargin);
                return;
            }
            case 6: {
                SessionAudioPlayerView view = (SessionAudioPlayerView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
                // When the view has no host activity, no progress indicator is hidden.
                BaseActivity baseActivity = view.getHostActivity();
                if (baseActivity != null) {
                    baseActivity.hideProgress();
                }
                // The message text comes from the error_no_internet_message string resource of the
                // view's context.
                android.support.v4.media.a_2.A0(view.getContext(), null, view.getContext().getString(R.string.error_no_internet_message));
                MediaPlayer mediaPlayer = view.getMediaPlayer();
                // trueValue ends up true only when a player exists and is playing at this moment.
                if (!(mediaPlayer != null && mediaPlayer.isPlaying())) {
                    trueValue = false;
                }
                if (trueValue) {
                    view.pausePlayback();
                } else {
                    // When nothing is playing, the button shows the play icon and the seek buttons
                    // are disabled, so seeking is blocked.
                    androidx.appcompat.widget.AppCompatImageView playPauseImage = view.getPlayPauseImage();
                    if (playPauseImage != null) {
                        playPauseImage.setImageResource(R.drawable.play);
                    }
                    view.setSeekButtonsEnabled(false);
                }
                view.pausePlayback();
                return;
            }
            case 7: {
                MessageActivity activity = (MessageActivity) target;
                int requestCode = MessageActivity.noPosition;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Refetches the messages, then reposts the pending runnable 3000 ms later on the
                // activity's handler. If the activity holds no pending runnable, nothing is
                // scheduled.
                activity.getViewModel().fetchMessages();
                Runnable runnable = activity.getPendingSaveRunnable();
                if (runnable != null) {
                    activity.getHandler().postDelayed(runnable, 3000);
                }
                return;
            }
            case 8: {
                ProfileEditBinding binding = (ProfileEditBinding) target;
                int unusedFlag = RetreatEmailConfirmationFragment.UNUSED_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Gone, so the content layout takes no space while the name is edited.
                binding.contentLayout.setVisibility(View.GONE);
                android.view.View nameInput = binding.nameInput;
                // Both focus flags are set before requestFocus, because a view that is not
                // focusable in touch mode refuses focus while the device is in touch mode. The
                // keyboard helper would then have no focused field.
                nameInput.setFocusableInTouchMode(true);
                nameInput.setFocusable(true);
                nameInput.requestFocus();
                ViewUtils.showKeyboardWhenFocused(nameInput);
                return;
            }
            case 9: {
                SessionQuizSelectionFragment fragment = (SessionQuizSelectionFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                int defaultMode = SessionQuizSelectionFragment.DEFAULT_MODE;
                // Ends the whole activity that hosts the fragment, not only the fragment.
                fragment.getSessionActivity().finish();
                return;
            }
            case 10: {
                SubscriptionCodeFragment fragment = (SubscriptionCodeFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getRouter().navigateBack();
                return;
            }
            case 11: {
                OrganizationCodeFragment fragment = (OrganizationCodeFragment) target;
                int initialFlag = OrganizationCodeFragment.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewDataBinding binding = fragment.getBinding();
                // checkNotNull throws NullPointerException when the fragment returns no binding,
                // so this must run while the binding exists.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                // The cast requires the binding to be an OrganisationCodeBinding; any other
                // binding type throws ClassCastException.
                AppCompatEditText codeInput = ((OrganisationCodeBinding) binding).codeInput;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(codeInput, "mBinding.code");
                ViewUtils.showKeyboardWhenFocused(codeInput);
                return;
            }
            case 12: {
                InputPairingCodeFragment fragment = (InputPairingCodeFragment) target;
                String sourceLocation = InputPairingCodeFragment.Companion.getSourceLocation();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((NavigatorContract) fragment.getRouter()).navigateBack();
                return;
            }
            case 13: {
                PairingCodeFragment pairing = (PairingCodeFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairing, "this$0");
                pairing.onPairingComplete();
                return;
            }
            case 14: {
                ResetPasswordBinding binding = (ResetPasswordBinding) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Focus is requested first, so both helpers below act on an already focused
                // confirmation field.
                binding.confirmInput.requestFocus();
                androidx.appcompat.widget.AppCompatEditText confirmInput = binding.confirmInput;
                kv.d0.b0(confirmInput);
                ViewUtils.showKeyboardWhenFocused(confirmInput);
                return;
            }
            case 15: {
                ReminderToggleHolder holder = (ReminderToggleHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                ((SettingSwitchBinding) holder.getMBinding()).toggle.setOnCheckedChangeListener(holder);
                return;
            }
            case 16: {
                ReminderCoachHolder holder = (ReminderCoachHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                ((ReminderBaseBinding) holder.getMBinding()).container.setOnClickListener(holder);
                return;
            }
            case 17: {
                ReminderToggleHolder holder = (ReminderToggleHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                ((AbstractSwitchItemBinding) holder.getMBinding()).toggleSwitch.setOnCheckedChangeListener(holder);
                return;
            }
            case 18: {
                DeviceMonitor monitor = (DeviceMonitor) target;
                DeviceMonitor.Holder holder = DeviceMonitor.INSTANCE;
                // A shielded class does nothing; otherwise any throwable from refresh is reported
                // to CrashShieldHandler instead of propagating.
                if (CrashShieldHandler.isObjectCrashing(DeviceMonitor.class)) {
                    return;
                }
                try {
                    // The null check sits inside the try, so even its NullPointerException goes to
                    // CrashShieldHandler rather than to the caller.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monitor, "this$0");
                    monitor.refresh();
                    return;
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, DeviceMonitor.class);
                    return;
                }
            }
            case 19: {
                ViewTracker tracker = (ViewTracker) target;
                HashMap trackedViews = ViewTracker.trackedViews;
                // Uses the same shielding as kind 18: a flagged class does nothing, and a
                // throwable that escapes the inner handlers is reported instead of propagated.
                if (CrashShieldHandler.isObjectCrashing(ViewTracker.class)) {
                    return;
                }
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "this$0");
                    try {
                        int depth = ViewFinder.depth;
                    } catch (Exception unused) {
                        return;
                    }
                    // The activity is held through a Reference, so get can return null. The root
                    // view or the activity is then null, and nothing is sent.
                    Reference activityRef = tracker.activityRef;
                    try {
                        android.view.View view = ViewFinder.getRootView((Activity) activityRef.get());
                        Activity activity = (Activity) activityRef.get();
                        if (view != null && activity != null) {
                            // Every collected descendant of the root that the filter does not
                            // exclude is considered.
                            Iterator iterator = ViewCollector.getAllChildren(view).iterator();
                            while (iterator.hasNext()) {
                                android.view.View child = (android.view.View) iterator.next();
                                if (!ViewFilter.isExcluded(child)) {
                                    String text = ViewCollector.getText(child);
                                    boolean hasText = text.length() > 0;
                                    // Only text that is non-empty and at most 300 characters long
                                    // is sent. A 300-character label qualifies; a 301-character
                                    // label or an empty one is skipped.
                                    if (hasText && text.length() <= 300) {
                                        HashSet eventNames = AnalyticsTracker.sentEvents;
                                        String localClassName = activity.getLocalClassName();
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                        // Each qualifying child is sent together with the root
                                        // view and the activity's local class name.
                                        AnalyticsTracker.AnalyticsEventSender.send(child, view, localClassName);
                                    }
                                }
                            }
                        }
                        return;
                    } catch (Exception unused1) {
                        return;
                    }
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, ViewTracker.class);
                    return;
                }
            }
            case 20: {
                TagHelper.refresh((TagHelper) target);
                return;
            }
            case 21: {
                FetchedAppGateKeepersManager.Callback callback = (FetchedAppGateKeepersManager.Callback) target;
                FetchedAppGateKeepersManager gateKeepersManager = FetchedAppGateKeepersManager.INSTANCE;
                // Tells the waiting gatekeeper callback that fetching has completed.
                callback.onCompleted();
                return;
            }
            case 22: {
                FetchedAppSettingsManager.FetchedAppSettingsCallback callback = (FetchedAppSettingsManager.FetchedAppSettingsCallback) target;
                FetchedAppSettingsManager settingsManager = FetchedAppSettingsManager.INSTANCE;
                // Reports failure to the waiting settings callback through onError.
                callback.onError();
                return;
            }
            case 23: {
                ScheduleFragment fragment = (ScheduleFragment) target;
                int requestCode = ScheduleFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshSchedule();
                return;
            }
            case 24: {
                SeekController controller = (SeekController) target;
                controller.getClass();
                // Does not act immediately. It wraps the controller in an ActionRunnable of kind
                // 17 and posts it to the controller's queue, so that work runs later through the
                // queue.
                ActionRunnable runnable = new ActionRunnable(17, controller);
                controller.queue.post(runnable);
                return;
            }
            case 26: {
                ((PopupHolder) target).setShowing(true);
                return;
            }
            case 27: {
                PopupWatcher watcher = (PopupWatcher) target;
                // Reads the dropdown's actual popup state once and uses it both to set the shown
                // state and to record wasShowing, so the two always agree.
                boolean popupShowing = watcher.dropdown.isPopupShowing();
                watcher.setShowing(popupShowing);
                watcher.wasShowing = popupShowing;
                return;
            }
            case 28: {
                ToggleState state = (ToggleState) target;
                boolean wasChecked = state.checked;
                // checked becomes true only when it was checked and not locked. Traced: checked
                // and locked gives false, checked and unlocked gives true, and unchecked gives
                // false whatever locked is.
                state.checked = wasChecked && state.locked || !wasChecked ? false : trueValue;
                return;
            }
            default: {
                // Every kind without its own case lands here, including 25, and must carry an
                // AppStartTrace.
                AppStartTrace trace = (AppStartTrace) target;
                AppStartTrace instance = AppStartTrace.F;
                trace.getClass();
                // Builds one metric for the whole app start, timed from x to A. It holds three
                // sub-metrics: onCreate from x to y, onStart from y to z and onResume from z to A.
                sk.m_2.b_2 appStartBuilder = sk.m_2.V();
                appStartBuilder.u(com.google.firebase.perf.util.b_2.APP_START_TRACE_NAME.toString());
                // Start timestamps use a Timer's wall-clock micros, while durations subtract the
                // micros readings of two Timers.
                appStartBuilder.s(trace.x.wallMicros);
                Timer appStart = trace.x;
                Timer endTimer = trace.A;
                appStart.getClass();
                // Example: x at 1000, y at 1500, z at 1800 and A at 2100 micros give a total of
                // 1100, with onCreate 500, onStart 300 and onResume 300. The parts sum to the
                // total because consecutive phases share endpoints.
                appStartBuilder.t(endTimer.micros - appStart.micros);
                // Capacity 3 matches the three sub-metrics added below.
                ArrayList list = new ArrayList(3);
                sk.m_2.b_2 onCreateBuilder = sk.m_2.V();
                onCreateBuilder.u(com.google.firebase.perf.util.b_2.ON_CREATE_TRACE_NAME.toString());
                onCreateBuilder.s(trace.x.wallMicros);
                Timer onCreateStart = trace.x;
                Timer onCreateEnd = trace.y;
                onCreateStart.getClass();
                onCreateBuilder.t(onCreateEnd.micros - onCreateStart.micros);
                sk.m_2 onCreateTrace = onCreateBuilder.o();
                list.add(onCreateTrace);
                sk.m_2.b_2 onStartBuilder = sk.m_2.V();
                onStartBuilder.u(com.google.firebase.perf.util.b_2.ON_START_TRACE_NAME.toString());
                onStartBuilder.s(trace.y.wallMicros);
                Timer onStartStart = trace.y;
                Timer onStartEnd = trace.z;
                onStartStart.getClass();
                onStartBuilder.t(onStartEnd.micros - onStartStart.micros);
                sk.m_2 onStartTrace = onStartBuilder.o();
                list.add(onStartTrace);
                sk.m_2.b_2 onResumeBuilder = sk.m_2.V();
                onResumeBuilder.u(com.google.firebase.perf.util.b_2.ON_RESUME_TRACE_NAME.toString());
                onResumeBuilder.s(trace.z.wallMicros);
                Timer onResumeStart = trace.z;
                Timer onResumeEnd = trace.A;
                onResumeStart.getClass();
                onResumeBuilder.t(onResumeEnd.micros - onResumeStart.micros);
                sk.m_2 onResumeTrace = onResumeBuilder.o();
                list.add(onResumeTrace);
                // The sub-metric list, and then the counters from trace.C, go into the builder's s
                // through the static F and H calls. Each call is preceded by q.
                appStartBuilder.q();
                sk.m_2.F(appStartBuilder.s, list);
                sk.k_2 counters = trace.C.a();
                appStartBuilder.q();
                sk.m_2.H(appStartBuilder.s, counters);
                sk.m_2 metric = appStartBuilder.o();
                sk.d_2 perfType = sk.d_2.FOREGROUND_BACKGROUND;
                // The finished metric is handed to trace.s together with the FOREGROUND_BACKGROUND
                // type.
                trace.s.c(metric, perfType);
                return;
            }
        }
    }
}
