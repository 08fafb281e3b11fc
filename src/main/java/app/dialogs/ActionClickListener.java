/*
 * Handles a single View click by running the branch of onClick that matches the integer type fixed
 * at construction. Each branch casts first and second to the pair of objects it needs, mostly a
 * data binding and the fragment or view holder that owns it, and acts on them. The branches cover
 * quiz-answer input, offer prompts, topic-filter resets, topic callbacks, series selection,
 * partner-pairing skip and code paste, purchases, password reset, snackbar actions and balloon
 * dismissal. The only state touched outside the captured pair is the shared
 * DataController.dataController singleton, which the pairing-skip branch creates and registers on
 * first use.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.analytics2.AnalyticsValue;

import app.home.cells2.UserSeriesCell;

import com.android.billingclient.api.SkuDetails;
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton;
import com.cyletix.lasting.session.components.SessionSelectionInputButton;
import com.cyletix.lasting.v2.common.vm.TrackingViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreLiveClassesListFragment;
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreOnDemandClassesListFragment;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel;
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity;
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPreFillFragment;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment;
import com.cyletix.lasting.v2.scenes.settings.fragments.SubscriptionFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;
import com.skydoves.balloon.Balloon;

import app.controller.CommonDataCache;
import app.controller.DataController;

import app.databinding.DetailPanelBinding;
import app.databinding.ExploreLiveClassesBindingBase;
import app.databinding.ExploreOnDemandClassesBinding;
import app.databinding.FilterChipsBinding;
import app.databinding.PartnerPairBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.SessionCardBinding;
import app.databinding.SettingsBinding2;
import app.databinding.ToggleBinding2;
import app.databinding.UserStateBinding;

import app.deeplink.NotePreFillText;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import listeners.ValueCallback;

import model.ClassTopicCell;

import session.cell.NoteAnswerCell;

import org.greenrobot.eventbus.EventBusException;

import app.pairing.PairingCodeFragment;

import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType;
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillTypeKt;


import app.remoteconfig.RemoteConfigValues;

import androidx.core.view.ViewGroupKt;
import java.util.Iterator;

import app.series.view.SeriesViewHolder;

import app.comparison2.SessionQuizSelectionFragment;

import com.cyletix.lasting.settings.models.SubscriptionType;



import app.solretor.ui.SolretorPromptFragment;

import analytics.AnalyticsTracker;

import app.ui.anim.ViewUtils;

import app.util.AppUtils;

import kotlin.collections.MapsKt;

/**
 * Click listener whose action is selected by {@code type}; {@code first} and {@code second} are the captured values.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 13 have their own branches and any other
     * value falls through to the balloon-dismiss default.
     */
    public final int type;
    /**
     * Cast to a different type in each branch, so a type value paired with the wrong objects fails
     * with ClassCastException on click, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * The selector sits between the two captured objects in the argument list, so (first, i,
     * second) must be kept in that order.
     */
    public ActionClickListener(Object first, int i, Object second) {
        this.type = i;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        // Each case returns on its own, so no branch falls through into the next.
        switch (type) {
            // Confirms the note pre-fill held by the settings binding: it logs the choice, then
            // hands the cell to the fragment's listener.
            case 0: {
                SettingsBinding2 settingsBinding2 = (SettingsBinding2) first;
                PreFilledNotesFragment preFilledNotesFragment = (PreFilledNotesFragment) second;
                PreFilledNotesFragment.Companion companion = PreFilledNotesFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsBinding2, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preFilledNotesFragment, "this$0");
                NoteAnswerCell noteAnswerCell = settingsBinding2.mPreferences;
                // A binding with no mPreferences cell makes the click a no-op: no event is logged
                // and the listener is not called.
                if (noteAnswerCell != null) {
                    preFilledNotesFragment.logPreFillEvent("Add Pre-fill to note", NotePreFillText.labelFor(noteAnswerCell.getNotePreFill()));
                    PreFilledNotesFragment.PreFillSelectionListener preFillSelectionListener = preFilledNotesFragment.getListener();
                    // The listener is optional; without one, the event is still logged but nothing
                    // receives the selected cell.
                    if (preFillSelectionListener != null) {
                        preFillSelectionListener.onPreFillSelected(preFilledNotesFragment, noteAnswerCell);
                    }
                }
                return;
            }
            // Commits the free-text answer typed into the quiz input button, in either single- or
            // multi-selection mode.
            case 1: {
                SessionQuizSelectionFragment sessionQuizSelectionFragment = (SessionQuizSelectionFragment) first;
                SessionSelectionInputButton sessionSelectionInputButton = (SessionSelectionInputButton) second;
                int defaultIndex = SessionQuizSelectionFragment.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionQuizSelectionFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionSelectionInputButton, "$button");
                ViewDataBinding viewDataBinding = sessionQuizSelectionFragment.binding;
                // binding is a lateinit-style field; reading it before the fragment has set it
                // throws UninitializedPropertyAccessException, not NullPointerException.
                if (viewDataBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = viewDataBinding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // Keyboard and focus are cleared before the text is read, so the fragment's focus
                // callbacks see the input as unfocused while the answer is stored.
                ViewUtils.hideKeyboard(root);
                sessionQuizSelectionFragment.setInputFocused(false);
                sessionQuizSelectionFragment.onInputFocusChanged(false);
                String text = sessionSelectionInputButton.getInputText();
                // In single-selection mode a typed answer replaces any tapped option, so the
                // selected items and the selected state of every option button are cleared first.
                if (sessionQuizSelectionFragment.getSingleSelectionMode()) {
                    sessionQuizSelectionFragment.getSelectedItems().clear();
                    for (View optionView : sessionQuizSelectionFragment.getOptionButtons()) {
                        SessionSelectionButton sessionSelectionButton;
                        // Option views that are not SessionSelectionButton are skipped and keep
                        // their state.
                        if (optionView instanceof SessionSelectionButton) {
                            sessionSelectionButton = (SessionSelectionButton) optionView;
                        } else {
                            sessionSelectionButton = null;
                        }
                        if (sessionSelectionButton == null) {
                            continue;
                        }
                        sessionSelectionButton.setSelected(false);
                    }
                    // Only a non-blank answer collapses the card; with empty or whitespace-only
                    // text the options are still deselected but the card stays expanded.
                    if (!kotlin.text.StringsKt.isBlank(text)) {
                        SessionCardBinding sessionCardBinding = sessionQuizSelectionFragment.binding;
                        if (sessionCardBinding != null) {
                            sessionCardBinding.setExpanded(false);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // The answer list is cleared and refilled with just this text, so it holds one
                // entry, e.g. typing "walks" after "movies" leaves ["walks"]. Blank text leaves
                // earlier answers untouched.
                if (!kotlin.text.StringsKt.isBlank(text)) {
                    ArrayList<String> arrayList = sessionQuizSelectionFragment.getInputAnswers();
                    arrayList.clear();
                    arrayList.add(text);
                    sessionQuizSelectionFragment.updateNextButton();
                }
                // setLive is updated on every click, blank or not, using hasAnyAnswer after the
                // changes above.
                SessionCardBinding sessionCardBinding2 = sessionQuizSelectionFragment.binding;
                if (sessionCardBinding2 != null) {
                    sessionCardBinding2.setLive(sessionQuizSelectionFragment.hasAnyAnswer());
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Handles the prompt's action button; the binding's mExpanded flag decides between
            // requesting a code and opening the offer link.
            case 2: {
                SolretorPromptFragment solretorPromptFragment = (SolretorPromptFragment) first;
                ToggleBinding2 toggleBinding2 = (ToggleBinding2) second;
                int defaultIndex = SolretorPromptFragment.defaultRequestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(solretorPromptFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toggleBinding2, "$this_apply");
                // Nothing is tracked or opened unless isContextAlive accepts getContext().
                if (AppUtils.isContextAlive(solretorPromptFragment.getContext())) {
                    RemoteConfigValues remoteConfigValues = RemoteConfigValues.INSTANCE;
                    String url = remoteConfigValues.getSolretorOfferUrl();
                    // When expanded, the request is tracked and the fragment navigates back; no
                    // URL is opened on this path.
                    if (toggleBinding2.mExpanded) {
                        AnalyticsTracker analytics = solretorPromptFragment.getAnalytics();
                        kotlin.Pair[] pairs = new kotlin.Pair[2];
                        String location = solretorPromptFragment.getLocation();
                        pairs[0] = new kotlin.Pair<>("location", location);
                        pairs[1] = new kotlin.Pair<>("url", url);
                        // Both events carry the same two properties, the fragment's location and
                        // the remote-config URL, so they can be compared directly.
                        analytics.trackEvent("Solretor Offer Code Requested", MapsKt.mapOf(pairs));
                        solretorPromptFragment.navigateBack();
                    } else {
                        AnalyticsTracker analytics = solretorPromptFragment.getAnalytics();
                        kotlin.Pair[] pairs = new kotlin.Pair[2];
                        String location = solretorPromptFragment.getLocation();
                        pairs[0] = new kotlin.Pair<>("location", location);
                        pairs[1] = new kotlin.Pair<>("url", url);
                        analytics.trackEvent("Solretor Offer Opened", MapsKt.mapOf(pairs));
                        Context context = solretorPromptFragment.getContext();
                        // getContext() is read again here because it can be null; the event is
                        // still tracked even when the URL then cannot be opened.
                        if (context != null) {
                            AppUtils.openUrl(context, url);
                        }
                    }
                }
                return;
            }
            // Clears the topic filter on the live-classes list: unchecks the first chip and asks
            // the view model to drop the topic filter.
            case 3: {
                ExploreLiveClassesBindingBase exploreLiveClassesBindingBase = (ExploreLiveClassesBindingBase) first;
                ExploreLiveClassesListFragment exploreLiveClassesListFragment = (ExploreLiveClassesListFragment) second;
                int defaultValue = ExploreLiveClassesListFragment.DEFAULT_VALUE_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exploreLiveClassesBindingBase, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exploreLiveClassesListFragment, "this$0");
                FilterChipsBinding filterChipsBinding = exploreLiveClassesBindingBase.includedContent;
                ChipGroup chipGroup = filterChipsBinding.chipGroup;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chipGroup, "topicsContainer.topicsGroup");
                // A chip group with no children throws NoSuchElementException, so this branch
                // needs at least one child view in the group.
                Iterator<View> children = ViewGroupKt.iterator(chipGroup);
                if (!children.hasNext()) {
                    throw new NoSuchElementException("Sequence is empty.");
                }
                // The first child is only tested here; a second iterator is taken to fetch it
                // again for the cast.
                if (children.next() instanceof Chip) {
                    ChipGroup chipGroup2 = filterChipsBinding.chipGroup;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chipGroup2, "topicsContainer.topicsGroup");
                    // Starts again from the first child, so the chip unchecked is the same view
                    // that passed the instanceof test.
                    Iterator<View> children2 = ViewGroupKt.iterator(chipGroup2);
                    if (!children2.hasNext()) {
                        throw new NoSuchElementException("Sequence is empty.");
                    }
                    // Uncheck the first chip of the group.
                    ((Chip) children2.next()).setChecked(false);
                }
                // Runs whether or not the first child was a Chip, so the view model is reset even
                // if no chip changes.
                exploreLiveClassesListFragment.getViewModel().filterClassesByTopic(-1L);
                return;
            }
            // Same reset as the live-classes branch, but reads the chip group from this binding's
            // tabLayout include and filters the on-demand view model.
            case 4: {
                ExploreOnDemandClassesBinding exploreOnDemandClassesBinding = (ExploreOnDemandClassesBinding) first;
                ExploreOnDemandClassesListFragment exploreOnDemandClassesListFragment = (ExploreOnDemandClassesListFragment) second;
                int initialValue = ExploreOnDemandClassesListFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exploreOnDemandClassesBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exploreOnDemandClassesListFragment, "this$0");
                FilterChipsBinding filterChipsBinding = exploreOnDemandClassesBinding.tabLayout;
                ChipGroup chipGroup = filterChipsBinding.chipGroup;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chipGroup, "topicsContainer.topicsGroup");
                Iterator<View> children = ViewGroupKt.iterator(chipGroup);
                if (!children.hasNext()) {
                    throw new NoSuchElementException("Sequence is empty.");
                }
                // If the first child is not a Chip, nothing is unchecked but the filter reset
                // below still runs.
                if (children.next() instanceof Chip) {
                    ChipGroup chipGroup2 = filterChipsBinding.chipGroup;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chipGroup2, "topicsContainer.topicsGroup");
                    Iterator<View> children2 = ViewGroupKt.iterator(chipGroup2);
                    if (!children2.hasNext()) {
                        throw new NoSuchElementException("Sequence is empty.");
                    }
                    // Uncheck the first chip of the group.
                    ((Chip) children2.next()).setChecked(false);
                }
                // The same -1L argument is passed as in the live-classes branch.
                exploreOnDemandClassesListFragment.getViewModel().filterClassesByTopic(-1L);
                return;
            }
            // Passes the tapped topic cell to a callback; the cell must be non-null, while a null
            // callback makes the click a no-op.
            case 5: {
                ValueCallback valueCallback = (ValueCallback) first;
                ClassTopicCell classTopicCell = (ClassTopicCell) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classTopicCell, "$topicCell");
                if (valueCallback != null) {
                    valueCallback.onData(classTopicCell);
                }
                return;
            }
            // Selects a series from its detail panel after removing the cell's tooltip.
            case 6: {
                DetailPanelBinding detailPanelBinding = (DetailPanelBinding) first;
                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) second;
                int unsetValue = SeriesViewHolder.UNSET_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailPanelBinding, "$mBinding");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seriesViewHolder, "this$0");
                UserSeriesCell userSeriesCell = detailPanelBinding.mItem;
                if (userSeriesCell != null) {
                    // The tooltip is cleared on the cell itself, then the cell is set back on the
                    // binding so the layout reflects the change.
                    userSeriesCell.setTooltipText(null);
                    detailPanelBinding.setItem(userSeriesCell);
                    // Forces the binding to apply now, so the tooltip is gone from the view before
                    // the listener reacts to the selection.
                    detailPanelBinding.executePendingBindings();
                    // The listener gets only the series id; with no mItem on the binding, nothing
                    // is changed or reported.
                    seriesViewHolder.getSeriesListener().onTrackSelected(userSeriesCell.getSeriesId());
                }
                return;
            }
            // Skips sending a partner message: tracks one interaction event with five properties,
            // then leaves the screen.
            case 7: {
                PartnerPreFillFragment partnerPreFillFragment = (PartnerPreFillFragment) first;
                UserStateBinding userStateBinding = (UserStateBinding) second;
                int defaultIndex = PartnerPreFillFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerPreFillFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userStateBinding, "$this_apply");
                TrackingViewModel trackingViewModel = partnerPreFillFragment.getTrackingViewModel();
                kotlin.Pair[] pairs = new kotlin.Pair[5];
                pairs[0] = new kotlin.Pair<>("action", "Skip sending message");
                // default_message is always sent as null on this path.
                pairs[1] = new kotlin.Pair<>("default_message", null);
                String displayName = AnalyticsValue.LOCATION_PARTNER_PRE_FILL.getDisplayName();
                User user = userStateBinding.user;
                String userType;
                // userType comes from the binding's user when it is premium; otherwise the shared
                // DataController gets the final say, so a non-premium user object can still be
                // reported as Premium.
                if (user == null || !user.isPremium()) {
                    // Creates the shared DataController on first use and registers it on the
                    // default EventBus if it is not already registered.
                    if (DataController.dataController == null) {
                        DataController.dataController = new DataController();
                        try {
                            org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                            DataController dataController = DataController.dataController;
                            if (dataController == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                throw null;
                            }
                            // The isRegistered check stops a second register call for the same
                            // subscriber.
                            if (!eventBus.isRegistered(dataController)) {
                                org.greenrobot.eventbus.EventBus eventBus2 = org.greenrobot.eventbus.EventBus.getDefault();
                                DataController dataController2 = DataController.dataController;
                                if (dataController2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                    throw null;
                                }
                                eventBus2.register(dataController2);
                            }
                        } catch (EventBusException e) {
                            // Registration failures are ignored.
                        }
                    }
                    // After the block above, dataController is set, so this null check only guards
                    // against it being cleared elsewhere.
                    DataController dataCache = DataController.dataController;
                    if (dataCache == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataController");
                        throw null;
                    }
                    if (!dataCache.isPremium()) {
                        userType = "Free User";
                    } else {
                        userType = "Premium";
                    }
                } else {
                    userType = "Premium";
                }
                // location is built from the location's display name, " - " and userType, e.g.
                // display name, separator and "Free User".
                String location = android.support.v4.media.session.a_2.a(displayName, " - ", userType);
                pairs[2] = new kotlin.Pair<>("location", location);
                PreFillType messageState = userStateBinding.userState;
                // With no userState, both message and pre_fill are sent as null, while the event
                // is still tracked.
                String message = messageState != null ? PreFillTypeKt.getMessageCopy(messageState) : null;
                pairs[3] = new kotlin.Pair<>("message", message);
                PreFillType messageState2 = userStateBinding.userState;
                String preFill = messageState2 != null ? messageState2.getValue() : null;
                pairs[4] = new kotlin.Pair<>("pre_fill", preFill);
                trackingViewModel.trackEvent("Pairing Screen Interaction", MapsKt.mapOf(pairs));
                // When requireActivity() is a PartnerPairingActivity, the router navigates back. Otherwise
                // onBackPressed is called on it.
                if (partnerPreFillFragment.requireActivity() instanceof PartnerPairingActivity) {
                    partnerPreFillFragment.getRouter().navigateBack();
                } else {
                    partnerPreFillFragment.requireActivity().onBackPressed();
                }
                return;
            }
            // Pastes the partner code from the clipboard text held by the view model into the code
            // view.
            case 8: {
                PartnerPairBinding partnerPairBinding = (PartnerPairBinding) first;
                PairingCodeFragment pairingCodeFragment = (PairingCodeFragment) second;
                int defaultIndex = PairingCodeFragment.Companion.getDefaultPosition();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerPairBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairingCodeFragment, "this$0");
                // Every "-" is removed, case-sensitively, so clipboard text "AB-12-CD" is set as
                // "AB12CD"; text without dashes is set unchanged.
                String code = kotlin.text.StringsKt.replace(((PartnerPairViewModel) pairingCodeFragment.getViewModel()).getClipboardText(), "-", "", false);
                partnerPairBinding.codeView.setCode(code);
                ((PartnerPairViewModel) pairingCodeFragment.getViewModel()).clearClipboardText();
                // Clipboard text is cleared after use, and pending bindings are applied at once so
                // the code view and bound state update together.
                partnerPairBinding.executePendingBindings();
                return;
            }
            case 9: {
                // the plans screen's buy button (PremiumFragmentBase, the screen PremiumFragment builds on)
                app.premium.PremiumFragmentBase<?> premiumBaseFragment = (app.premium.PremiumFragmentBase<?>) first;
                // Only the fragment is null-checked; the SkuDetails is passed to the purchase flow
                // as captured.
                SkuDetails skuDetails = (SkuDetails) second;
                int defaultIndex = app.premium.PremiumFragmentBase.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumBaseFragment, "this$0");
                ((PremiumViewModel) premiumBaseFragment.getViewModel()).startPurchaseFlow(premiumBaseFragment.requireActivity(), skuDetails);
                return;
            }
            // Validates the two password fields and starts the reset only when both are non-blank
            // and equal.
            case 10: {
                ResetPasswordBinding resetPasswordBinding = (ResetPasswordBinding) first;
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) second;
                int defaultIndex = ResetPasswordFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resetPasswordBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                AppCompatEditText passwordInput = resetPasswordBinding.passwordInput;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(passwordInput, "passwordInput");
                String password = kv.d0.M(passwordInput);
                AppCompatEditText confirmPasswordInput = resetPasswordBinding.confirmInput;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(confirmPasswordInput, "confirmPasswordInput");
                String confirmation = kv.d0.M(confirmPasswordInput);
                // Blank check comes first, so two empty fields show the fill-in message, not the
                // mismatch message.
                if (!kotlin.text.StringsKt.isBlank(password) && !kotlin.text.StringsKt.isBlank(confirmation)) {
                    // Comparison is exact and case-sensitive: "Secret1" and "secret1" show the
                    // password-match error.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(password, confirmation)) {
                        AppUtils.hideKeyboard(resetPasswordFragment);
                        // The keyboard is hidden before the reset call, and the request carries
                        // the first field's value.
                        resetPasswordFragment.getViewModel().resetPassword(password);
                    } else {
                        resetPasswordFragment.showError(null, resetPasswordFragment.getString(R.string.error_password_match));
                    }
                } else {
                    resetPasswordFragment.showError(null, resetPasswordFragment.getString(R.string.fill_in_passwords));
                }
                return;
            }
            // Starts a purchase for the tapped plan type, using product details looked up from the
            // subscription view model.
            case 11: {
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) first;
                SubscriptionType subscriptionPlan = (SubscriptionType) second;
                int defaultIndex = SubscriptionFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionPlan, "$type");
                // Skips everything when isContextAlive rejects getActivity() or getActivity() returns null.
                if (AppUtils.isContextAlive(subscriptionFragment.getActivity())) {
                    androidx.fragment.app.FragmentActivity activity = subscriptionFragment.getActivity();
                    if (activity != null) {
                        // Every enum constant listed has a branch; a constant not listed here
                        // throws NoWhenBranchMatchedException.
                        switch (subscriptionPlan) {
                            // The two monthly plan types start no purchase flow.
                            case MONTHLY:
                            case MONTHLY_PLUS:
                                break;
                            case ANNUAL:
                            case ANNUAL_PLUS:
                            case ANNUAL_30_DAY_TRIAL: {
                                SkuDetails productDetails = subscriptionFragment.getViewModel()
                                        .getProductDetails(subscriptionFragment.getViewModel().getThreeMonthsSubscriptionKey());
                                // If the view model has no product details for the key, the click
                                // does nothing for that plan.
                                if (productDetails != null) {
                                    subscriptionFragment.getViewModel().startPurchaseFlow(activity, productDetails);
                                }
                                break;
                            }
                            case THREE_MONTHS_PLUS: {
                                SkuDetails productDetails = subscriptionFragment.getViewModel()
                                        .getProductDetails(subscriptionFragment.getViewModel().getMonthlySubscriptionKey());
                                if (productDetails != null) {
                                    subscriptionFragment.getViewModel().startPurchaseFlow(activity, productDetails);
                                }
                                break;
                            }
                            case SIX_MONTHS_PLUS: {
                                SkuDetails productDetails = subscriptionFragment.getViewModel()
                                        .getProductDetails(subscriptionFragment.getViewModel().getThreeMonthsSubscriptionKey());
                                if (productDetails != null) {
                                    subscriptionFragment.getViewModel().startPurchaseFlow(activity, productDetails);
                                }
                                break;
                            }
                            // Reached only for an enum constant not named above, not for the
                            // listed plans.
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return;
            }
            // Wraps a snackbar action: the wrapped listener runs first with the same view, then
            // the snackbar is dismissed.
            case 12: {
                Snackbar snackbar = (Snackbar) first;
                View.OnClickListener onClickListener = (View.OnClickListener) second;
                // Runs before dismiss, so the action still executes even if dismissing changes the
                // snackbar's view state.
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
            }
            // Checks that both captured objects are non-null and then returns without touching the
            // balloon, unlike the default branch.
            case 13: {
                kotlin.jvm.internal.Intrinsics.checkNotNull(first);
                Balloon balloon = (Balloon) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balloon, "this$0");
                return;
            }
            // Reached for every type value outside 0 to 13; after the null checks it dismisses the
            // captured balloon.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNull(first);
                Balloon balloon = (Balloon) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balloon, "this$0");
                // The balloon's click-to-dismiss: Balloon 1.6 keeps its builder's flag to itself,
                // so the click dismisses it.
                balloon.dismiss();
                return;
            }
        }
    }
}
