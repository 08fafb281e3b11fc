/*
 * A single click listener serves eleven unrelated screens by switching on a type code fixed at
 * construction. Each case casts target and extra to its own pair of types, so a type paired with
 * the wrong objects fails with a ClassCastException on the first click. Most cases end by handing
 * control to the screen or view model it was given: advancing a coaching or comparison pager,
 * showing a reminder sheet, forwarding a banner cell, sending a pairing SMS with an analytics
 * event, opening a link or starting a purchase. Nothing is shared between cases, and every branch
 * reads its objects afresh on each click.
 */
package app.dialogs;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics2.AnalyticsValue;
import app.answers.AnswerSectionView;
import app.coach.CoachPageFragment;
import app.coach.CoachQuizFragment;
import app.comparison.ComparisonGuideFragment;
import app.controller.DataController;
import app.databinding.BaseTitleIconBinding;
import app.databinding.FormBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SingleTextBinding;
import app.databinding.UserStateBinding;
import app.databinding.ViewPagerHeaderBinding;
import app.home.cells.CrossSellBannerCell;
import app.home.cells2.RetreatBannerCell;
import app.home.cells2.UserSeriesCell;
import app.reminder.TimePickerBottomSheet;
import app.remoteconfig.RemoteConfigValues;
import app.remoteconfig.data.CrossSellSettingsBanner;
import app.series.view.HomeNextUpCell;
import app.series.view.SeriesViewHolder;
import app.session.ui.SessionDescriptionFragment;
import app.util.AppUtils;
import com.cyletix.lasting.settings.models.SubscriptionType;
import com.android.billingclient.api.SkuDetails;
import com.cyletix.lasting.data.coaching.CoachPage;
import com.cyletix.lasting.data.coaching.CoachQuizItem;
import com.cyletix.lasting.data.coaching.CoachingSession;
import com.cyletix.lasting.legacy.ui.reminders.CoachActivity;
import com.cyletix.lasting.v2.common.vm.TrackingViewModel;
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPreFillFragment;
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBoughtFragment;
import com.cyletix.lasting.v2.scenes.settings.fragments.SubscriptionFragment;
import com.garvovel.core.domain.model.Reminder;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;
import kotlin.NoWhenBranchMatchedException;
import listeners.ValueCallback;
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType;
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillTypeKt;
import session.cell.AnswerSectionCell;
import settings.CommonSettingsFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import java.util.List;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 10 each have their own case, and any other value falls
     * through to the subscription purchase branch.
     */
    public final int type;
    /**
     * Untyped on purpose of the dispatch; its runtime class must match type, e.g. type 7 needs a
     * SeriesViewHolder here and a UserSeriesCell in extra.
     */
    public final Object target;
    public final Object extra;

    /**
     * Arguments come in the order target, type, extra, which differs from the field order, so
     * callers must not swap type and target.
     */
    public SwitchClickListener(Object target, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        String message;

        switch (type) {
            case 0:
                PreFilledNotesFragment fragment = (PreFilledNotesFragment) target;
                SettingsBinding2 this_apply = (SettingsBinding2) extra;

                PreFilledNotesFragment.Companion companion = PreFilledNotesFragment.Companion;

                // The fade starts at once, the posted runnable runs on the same binding 400 ms
                // later, and the footer becomes visible straight away; the no-argument Handler
                // binds to the looper of the clicking thread.
                this_apply.titleText.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.fade_out));
                new Handler().postDelayed(new androidx.activity.h_2(6, this_apply), 400L);
                this_apply.footerContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                CoachPageFragment coachPageFragment = (CoachQuizFragment) target;
                CoachQuizItem item = (CoachQuizItem) extra;

                int DEFAULT_STATE = CoachQuizFragment.Companion.getDEFAULT_STATE();

                CoachActivity coachActivity = coachPageFragment.getCoachActivity();

                if (coachActivity != null) {
                    // Stays null when the activity has no session or the session has no pages.
                    CoachPage currentPage = null;
                    CoachingSession coachingSession = coachActivity.coachingSession;
                    if (coachingSession != null) {
                        List<CoachPage> pages = coachingSession.getPages();
                        // The index must fall between 1 and the page count, e.g. pageCounter 3
                        // reads index 2, while a counter of 0 throws IndexOutOfBoundsException.
                        if (pages != null) {
                            // pageCounter points one past the page on screen.
                            currentPage = pages.get(coachActivity.pageCounter - 1);
                        }
                    }
                    if (coachActivity.getQuizAnswers() != null) {
                        SparseArray<CoachQuizItem> sparseArray = coachActivity.getQuizAnswers();

                        // A missing page makes checkNotNull throw, so the answer is not stored and
                        // showNextPage is never reached; the long id is narrowed to an int key, so
                        // an id of 4294967297 would be stored under 1.
                        Long id = currentPage != null ? currentPage.getId() : null;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                        sparseArray.put((int)id.longValue(), item);
                    }
                    // Runs even when getQuizAnswers is null, so the page still advances without
                    // recording the answer.
                    coachActivity.showNextPage();
                }
                break;
            case 2:
                SessionDescriptionFragment sessionDescriptionFragment = (SessionDescriptionFragment) target;
                Reminder reminder = (Reminder) extra;

                int NONE = SessionDescriptionFragment.NONE;

                // Nothing is shown while the activity is finishing, because a fragment transaction
                // on it would be pointless.
                if (!sessionDescriptionFragment.getSessionActivity().isFinishing()) {
                    // Show the existing reminder sheet, or create one if there is none yet
                    TimePickerBottomSheet timePickerBottomSheet = sessionDescriptionFragment.getTimePickerBottomSheet();
                    Object shown = null;
                    if (timePickerBottomSheet != null) {
                        timePickerBottomSheet.show(sessionDescriptionFragment.getSessionActivity().getSupportFragmentManager(), timePickerBottomSheet.getTag());
                        shown = Unit.INSTANCE;
                    }
                    // The new sheet is saved back on the fragment so later clicks take the reuse
                    // path above instead of building another one.
                    if (shown == null) {
                        TimePickerBottomSheet timePickerBottomSheet2 = new TimePickerBottomSheet(reminder, true, sessionDescriptionFragment);
                        timePickerBottomSheet2.show(sessionDescriptionFragment.getSessionActivity().getSupportFragmentManager(), timePickerBottomSheet2.getTag());
                        sessionDescriptionFragment.setTimePickerBottomSheet(timePickerBottomSheet2);
                    }
                }
                break;
            case 3:
                AnswerSectionCell cell = (AnswerSectionCell) target;
                AnswerSectionView answerSectionView = (AnswerSectionView) extra;

                int DEFAULT_VALUE = AnswerSectionView.DEFAULT_VALUE;

                // With fewer than four notes the click does nothing.
                if (cell.getNotes().size() >= 4) {
                    FormBinding formBinding = answerSectionView.getMBinding();
                    // Editing is switched off for a loaded form and on otherwise; only the loaded
                    // case goes on to collapse the header.
                    formBinding.setEditable(!formBinding.mHasLoaded);

                    if (formBinding.mHasLoaded) {
                        AnswerSectionCell headerModel = formBinding.mHeaderModel;
                        if (headerModel != null) {
                            AnswerSectionView.Listener listener2 = headerModel.getState();
                            if (listener2 != null) {
                                // The listener gets the session id before the header is marked
                                // collapsed and rebound.
                                listener2.onTick(headerModel.getSessionId());
                            }
                            headerModel.setExpanded(false);
                            // Setting the same model again re-runs its bindings with expanded now
                            // false, and executePendingBindings applies them at once rather than
                            // on the next frame.
                            formBinding.setHeaderModel(headerModel);
                            formBinding.executePendingBindings();
                        }
                    }
                }
                break;
            case 4:
                ViewPagerHeaderBinding viewPagerHeaderBinding = (ViewPagerHeaderBinding) target;
                ComparisonGuideFragment comparisonGuideFragment = (ComparisonGuideFragment) extra;

                int initialPage = ComparisonGuideFragment.initialPage;

                ViewPager2 viewPager2 = viewPagerHeaderBinding.pager;

                // The pager is treated as three pages: from items 0 and 1 the click moves forward
                // one page, while from item 2 it calls setupPager instead.
                if (viewPager2.getCurrentItem() + 1 == 3) {
                    comparisonGuideFragment.setupPager();
                } else {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                }
                break;
            case 5:
                BaseTitleIconBinding baseTitleIconBinding = (BaseTitleIconBinding) target;
                ValueCallback valueCallback = (ValueCallback) extra;

                int DEFAULT_VIEW_TYPE = HomeNextUpCell.DEFAULT_VIEW_TYPE;

                CrossSellBannerCell itemModel = baseTitleIconBinding.itemModel;
                // The click is ignored unless both a callback and a bound cell exist.
                if (valueCallback != null && itemModel != null) {
                    valueCallback.onData(itemModel);
                }
                break;
            case 6:
                SingleTextBinding singleTextBinding = (SingleTextBinding) target;
                ValueCallback valueCallback2 = (ValueCallback) extra;

                int DEFAULT_VIEW_TYPE2 = HomeNextUpCell.DEFAULT_VIEW_TYPE;

                RetreatBannerCell viewModel = singleTextBinding.viewModel;
                // Same rule as case 5 but for the retreat banner bound to a single-text layout.
                if (valueCallback2 != null && viewModel != null) {
                    valueCallback2.onData(viewModel);
                    break;
                }
                break;
            case 7:
                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) target;
                UserSeriesCell item2 = (UserSeriesCell) extra;

                int UNSET_VALUE = SeriesViewHolder.UNSET_VALUE;

                // Only the series id is passed on; the listener decides how the track is removed.
                seriesViewHolder.getSeriesListener().onTrackRemoved(item2.getSeriesId());
                break;
            case 8:
                UserStateBinding userStateBinding = (UserStateBinding) target;
                PartnerPreFillFragment partnerPreFillFragment = (PartnerPreFillFragment) extra;

                int DEFAULT_INDEX = PartnerPreFillFragment.DEFAULT_INDEX;

                User currentUser = DataController.DataControllerHolder.getInstance().getCurrentUser();
                PreFillType listState = userStateBinding.userState;
                // Without a signed-in user and a chosen pre-fill option, nothing is sent or
                // tracked.
                if (currentUser != null && listState != null) {
                    // The SMS body is the pre-fill copy, a blank line, the pairing code line, a
                    // blank line, then the remote-config app link.
                    String preFill = PreFillTypeKt.getMessageCopy(listState);
                    StringBuilder builder = new StringBuilder();
                    builder.append(preFill);
                    builder.append("\n\n");
                    builder.append("Use this code to pair our apps: " + currentUser.getPartnerCode());
                    builder.append("\n\n");
                    builder.append(RemoteConfigValues.INSTANCE.getAppLink());
                    AppUtils.sendSms(partnerPreFillFragment.requireActivity(), builder.toString(), partnerPreFillFragment.resultLauncher);
                    TrackingViewModel trackingViewModel = partnerPreFillFragment.getTrackingViewModel();
                    Pair[] managerPairOfStringToObject = new Pair[5];
                    managerPairOfStringToObject[0] = new Pair<>("action", "Skip sending message");
                    // Always recorded as null for this event.
                    managerPairOfStringToObject[1] = new Pair<>("default_message", null);
                    StringBuilder sb = new StringBuilder();
                    sb.append(AnalyticsValue.LOCATION_PARTNER_PRE_FILL.getDisplayName());
                    sb.append(" - ");
                    // "Free User" only when the user is not premium and the controller is not
                    // loaded; either condition otherwise yields e.g. "<location> - Premium".
                    if (!currentUser.isPremium() && !DataController.DataControllerHolder.getInstance().getLoaded()) {
                        message = "Free User";
                    } else {
                        message = "Premium";
                    }
                    sb.append(message);
                    managerPairOfStringToObject[2] = new Pair<>("location", sb.toString());
                    // The StringBuilder itself is stored, not its String, so the tracker receives
                    // the builder object.
                    managerPairOfStringToObject[3] = new Pair<>("message", builder);
                    // The pre-fill value is read again from the binding, with a null-safe
                    // fallback.
                    listState = userStateBinding.userState;
                    managerPairOfStringToObject[4] = new Pair<>("pre_fill", listState != null ? listState.getValue() : null);
                    trackingViewModel.trackEvent("Pairing Screen Interaction", MapsKt.mapOf(managerPairOfStringToObject));
                    break;
                }
                break;
            case 9:
                User user = (User) target;
                PremiumBoughtFragment premiumBoughtFragment = (PremiumBoughtFragment) extra;

                int DEFAULT_VALUE_BOUGHT = PremiumBoughtFragment.DEFAULT_CODE;

                // Unpaired users get an invite SMS plus a tracking event; paired users are handed
                // to the fragment instead.
                if (!user.isPaired()) {
                    FragmentActivity fragmentActivity = premiumBoughtFragment.requireActivity();
                    // Format arguments go in the order partner code then app link, and the same
                    // two values are used again for the tracked message so both texts match.
                    Object[] objArr = new Object[2];
                    objArr[0] = user.getPartnerCode();
                    RemoteConfigValues remoteConfigValues = RemoteConfigValues.INSTANCE;
                    objArr[1] = remoteConfigValues.getAppLink();
                    AppUtils.sendSms(fragmentActivity, premiumBoughtFragment.getString(R.string.invite_partner_sms_message, objArr), premiumBoughtFragment.purchaseLauncher);
                    TrackingViewModel trackingViewModel2 = premiumBoughtFragment.getTrackingViewModel();
                    Pair[] managerPairOfStringToObject2 = new Pair[3];
                    managerPairOfStringToObject2[0] = new Pair<>("action", "invite partner");
                    managerPairOfStringToObject2[1] = new Pair<>("location", AnalyticsValue.LOCATION_PREMIUM_BOUGHT.getDisplayName());
                    managerPairOfStringToObject2[2] = new Pair<>("message", premiumBoughtFragment.getString(R.string.invite_partner_sms_message, user.getPartnerCode(), remoteConfigValues.getAppLink()));
                    trackingViewModel2.trackEvent("Pairing Screen Interaction", MapsKt.mapOf(managerPairOfStringToObject2));
                    break;
                } else {
                    premiumBoughtFragment.handlePairedUser();
                    break;
                }
            case 10:
                CommonSettingsFragment commonSettingsFragment = (CommonSettingsFragment) target;
                CrossSellSettingsBanner crossSellSettingsBanner = (CrossSellSettingsBanner) extra;

                int ZERO = CommonSettingsFragment.DEFAULT_INDEX;

                // The open event is tracked before the activity check, so it is logged even when
                // the link cannot be opened.
                TrackingViewModel trackingViewModel3 = commonSettingsFragment.getTrackingViewModel();
                Pair[] managerPairOfStringToObject3 = new Pair[2];
                managerPairOfStringToObject3[0] = new Pair<>("location", AnalyticsValue.LOCATION_SETTINGS.getDisplayName());
                String link = crossSellSettingsBanner.getLink();
                managerPairOfStringToObject3[1] = new Pair<>("url", link);
                trackingViewModel3.trackEvent("Cross-sell Offer Opened", MapsKt.mapOf(managerPairOfStringToObject3));

                // getActivity is null while the fragment is detached, and then no URL is opened.
                FragmentActivity activity = commonSettingsFragment.getActivity();
                if (activity != null) {
                    AppUtils.openUrl(activity, crossSellSettingsBanner.getLink());
                    break;
                }
                break;
            default:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) target;
                SubscriptionType type2 = (SubscriptionType) extra;

                int DEFAULT_INDEX2 = SubscriptionFragment.DEFAULT_INDEX;

                // Purchases start only when the activity is alive and still non-null.
                if (AppUtils.isContextAlive(subscriptionFragment.getActivity())) {
                    FragmentActivity subscriptionActivity = subscriptionFragment.getActivity();
                    if (subscriptionActivity != null) {
                        // Both monthly types start the purchase for the three-month product key;
                        // the other listed types do nothing, any other constant throws
                        // NoWhenBranchMatchedException, and a null type throws
                        // NullPointerException.
                        switch (type2) {
                            case MONTHLY:
                            case MONTHLY_PLUS:
                                SkuDetails productDetails = subscriptionFragment.getViewModel().getProductDetails(subscriptionFragment.getViewModel().getThreeMonthsSubscriptionKey());
                                // No purchase starts when the product details have not been loaded
                                // yet.
                                if (productDetails != null) {
                                    subscriptionFragment.getViewModel().startPurchaseFlow(subscriptionActivity, productDetails);
                                    break;
                                }
                                break;
                            case ANNUAL:
                            case ANNUAL_PLUS:
                            case THREE_MONTHS_PLUS:
                            case SIX_MONTHS_PLUS:
                            case ANNUAL_30_DAY_TRIAL:
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    break;
                }
        }
    }
}
