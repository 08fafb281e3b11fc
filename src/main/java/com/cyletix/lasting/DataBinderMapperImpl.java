/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, for the
 * androidx data binding framework. A static table turns each R.layout id into a local number from
 * 1 to 259; getDataBinder looks up that number, reads the root view's tag, and picks a block with
 * (local - 1) / 50. Within the block, the tag is compared with the one string accepted for that
 * layout, and the binding is built on a match or an exception is thrown otherwise. Blocks 0 and 1
 * are switched inline, blocks 2 to 4 go to three static helpers, and block 5 is a chain of if
 * tests. getLayoutId runs the other way, from tag string to R.layout id, and convertBrIdToString
 * names the two known BR ids, so local numbers, case labels and tag strings must stay in step
 * across all these tables.
 */
package com.cyletix.lasting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.r_2;

import com.garvovel.lasting.R;

import app.databinding.CellMySeriesBinding;
import app.databinding.FragmentWorkshopDetailsBinding;
import app.databinding.FragmentSubscriptionBinding;
import app.databinding.FragmentSessionWorkshopsBinding;
import app.databinding.FragmentSeriesDetailBinding;
import app.databinding.FragmentResetPasswordBinding;
import app.databinding.FragmentMyDataBinding;
import app.databinding.FragmentEmailBinding;
import app.databinding.FragmentDynamicRetreatPromptBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.CellWorkshopViewCategoryBinding;
import app.databinding.CellWorkshopBinding;
import app.databinding.LayoutDoneBinding;
import app.databinding.ExploreFragmentBinding;
import app.databinding.SettingsBinding;
import app.databinding.DialogDoneBinding;
import app.databinding.SharingStatusBinding;
import app.databinding.ItemTitleBindingImpl;
import app.databinding.BadgeItemBinding;
import app.databinding.FragmentOnboardingIntroBinding;
import app.databinding.ButtonsProgressBinding;
import app.databinding.SwipeRefreshBinding;
import app.databinding.ScrollNextButtonBinding;
import app.databinding.ButtonInfoBinding;
import app.databinding.GetStartedBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.WorkshopBannerBinding;
import app.databinding.CoachingTitleBinding;
import app.databinding.WorkshopActionBinding;
import app.databinding.CoachingDialogBinding;
import app.databinding.CoachPageBinding;
import app.databinding.ExploreLiveClassesBindingImpl;
import app.databinding.KeyConceptListBindingImpl;
import app.databinding.PointArrowBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ComparisonGuideBinding;
import app.databinding.HomeBannerTimerBinding;
import app.databinding.PremiumSubscriptionBinding;
import app.databinding.MainPagerBinding;
import app.databinding.FragmentOnboardingPartnerInviteBinding;
import app.databinding.ExpandableDescriptionBinding;
import app.databinding.SessionPageBinding;
import app.databinding.SeriesCellBinding;
import app.databinding.ContainerBinding;
import app.databinding.WorkshopsBinding;
import app.databinding.ShareToggleBinding;
import app.databinding.CellWorkshopCategoryBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.NextButtonBinding;
import app.databinding.ExploreMeditationsListBindingImpl;
import app.databinding.AuthButtonsBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ReserveSpotBinding;
import app.databinding.SessionTagsBinding;
import app.databinding.NextUpSessionBinding;
import app.databinding.RecommendationsBinding;
import app.databinding.MessageListBinding;
import app.databinding.OnboardingPremiumBinding;
import app.databinding.PremiumOnboardingBinding;
import app.databinding.SessionBinding2;
import app.databinding.SettingsBinding4;
import app.databinding.SessionComparisonBinding;
import app.databinding.ProgressContainerBinding;
import app.databinding.NoteStatusBinding;
import app.databinding.PaddingBinding;
import app.databinding.WorkshopListBinding;
import app.databinding.ExportDialogDescBinding;
import app.databinding.QuizPageBinding;
import app.databinding.ExploreMyClassesBinding2;
import app.databinding.FragmentLoginBinding;
import app.databinding.DoneButtonBinding;
import app.databinding.HomeActionBinding;
import app.databinding.CrossSellCardBinding;
import app.databinding.RateAppBinding;
import app.databinding.ReminderItemBinding;
import app.databinding.TextOnlyBinding2;
import app.databinding.ContentCardBinding;
import app.databinding.OnboardingPagerBinding2;
import app.databinding.PremiumBinding2;
import app.databinding.ComparisonListBinding;
import app.databinding.FragmentSplashBinding;
import app.databinding.LayoutSessionInfoBannerBinding;
import app.databinding.ShimmerWorkshopsFullBinding;
import app.databinding.CellNoteAnswerBinding;
import app.databinding.ShimmerConversationBinding;
import app.databinding.LogoutDialogBinding;
import app.databinding.ContentLayoutBinding;
import app.databinding.ExploreOnDemandClassesBinding2;
import app.databinding.MagicLinkBinding2;
import app.databinding.FindClassBinding;
import app.databinding.SeriesJourneyCellBinding;
import app.databinding.CrossSellSettingsBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.ReminderBinding;
import app.databinding.OnDemandItemBinding;
import app.databinding.ActivityItemBinding;
import app.databinding.FragmentOnboardingWebPartnerInviteBinding;
import app.databinding.FragmentPremiumBlockerBinding;
import app.databinding.CompletedSessionBinding;
import app.databinding.RatingCardBinding;
import app.databinding.ItemSeriesInfoBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.CreatedAtBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ChipBinding;
import app.databinding.GotItBinding;
import app.databinding.ComparisonPreviewBinding;
import app.databinding.ExploreSeriesListBinding;
import app.databinding.HeaderDescriptionBinding;
import app.databinding.SeriesVersionsBinding;
import app.databinding.WorkshopBinding;
import app.databinding.KeyConceptItemBinding;
import app.databinding.GroupHostItemBinding;
import app.databinding.TopicShimmerListBinding;
import app.databinding.FragmentOnboardingWebRecommendationsBinding;
import app.databinding.PremiumBinding5;
import app.databinding.KeyConceptsBinding;
import app.databinding.SolretorPromptBinding;
import app.databinding.LoginFormBinding;
import app.databinding.EnabledStateBinding;
import app.databinding.FooterTextBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.ImageTextBinding;
import app.databinding.TopicItemBinding;
import app.databinding.TimePickerDialogBinding;
import app.databinding.HeaderPagerBinding;
import app.databinding.ForgotPasswordBinding2;
import app.databinding.MomentDetailBinding2;
import app.databinding.CellEssentialsBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.FragmentOnboardingWebWelcomeBinding;
import app.databinding.CoachRecommendationsBinding;
import app.databinding.BibliographyBinding;
import app.databinding.ChatInputBinding;
import app.databinding.LayoutSubmitFooterBinding;
import app.databinding.AssessmentButtonsBinding;
import app.databinding.ProgressSummaryBinding;
import app.databinding.SettingSwitchBinding2;
import app.databinding.WorkshopItemBinding;
import app.databinding.CellUpcomingWorkshopsContainerBinding;
import app.databinding.ImageViewBinding;
import app.databinding.UnpairDialogBinding;
import app.databinding.FragmentCreateAccountBinding;
import app.databinding.ContentRefreshBinding;
import app.databinding.MyAccountBinding2;
import app.databinding.AnswersNotesBinding;
import app.databinding.ItemTextBinding;
import app.databinding.CourseCardBinding;
import app.databinding.OnboardingWebWorkshopsBinding2;
import app.databinding.ProfileNamesBinding;
import app.databinding.SessionIntroBinding2;
import app.databinding.ButtonBinding;
import app.databinding.InfoBinding;
import app.databinding.TitleBinding;
import app.databinding.SessionCountBinding;
import app.databinding.CellOnDemandWorkshopsContainerBinding;
import app.databinding.HighlightTextBinding;
import app.databinding.PairingCardBinding;
import app.databinding.WorkshopDetailBinding2;
import app.databinding.UpdateDialogBinding;
import app.databinding.DeleteAccountBinding2;
import app.databinding.WorkshopItemBinding2;
import app.databinding.ShimmerSeriesBinding;
import app.databinding.TextItemBinding;
import app.databinding.TitleTextBinding3;
import app.databinding.GravityTextBinding;
import app.databinding.OnboardingWelcomeBinding2;
import app.databinding.KeyConceptsBinding2;
import app.databinding.HeaderBinding2;
import app.databinding.NextButtonTextBinding;
import app.databinding.TitleTextBinding4;
import app.databinding.GravityTextBinding2;
import app.databinding.ContentImageBinding;
import app.databinding.ItemDetailBinding2;
import app.databinding.ExitSessionBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.NameSettingsBindingImpl;
import app.databinding.WorkshopItemBindingImpl;
import app.databinding.TopicPillsBinding;
import app.databinding.BannerCardBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.SubtitleBindingImpl;
import app.databinding.OrganisationCodeBinding2;
import app.databinding.EmailValidationBinding;
import app.databinding.QuizBinding;
import app.databinding.ToolbarBinding4;
import app.databinding.SessionPageBinding2;
import app.databinding.CardBinding;
import app.databinding.MessageBinding;
import app.databinding.DetailBinding2;
import app.databinding.ContentBinding2;
import app.databinding.SessionCompleteFooterBinding;
import app.databinding.PairingFragmentBinding;
import app.databinding.NavHostBinding;
import app.databinding.CellFeaturedWorkshopsBinding;
import app.databinding.FragmentNavhostExploreBinding;
import app.databinding.MessageItemBinding;
import app.databinding.PartnerInviteBinding2;
import app.databinding.RetreatPromptBinding;
import app.databinding.PageEditBinding;
import app.databinding.EnabledStateBinding2;
import app.databinding.LayoutNextUpSessionPlaceholderNewBinding;
import app.databinding.ShimmerRemindersBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.ScreenContainerBinding;
import app.databinding.TitleTextBinding5;
import app.databinding.ActivityFeedBinding;
import app.databinding.ExploreBinding;
import app.databinding.OnboardingIntroBinding3;
import app.databinding.NavHostBinding2;
import app.databinding.PremiumFooterButtonBinding;
import app.databinding.ExploreSeriesBinding2;
import app.databinding.SeriesListBinding2;
import app.databinding.SeriesCardBinding;
import app.databinding.NavHostBinding3;
import app.databinding.AnswerSectionBinding;
import app.databinding.FragmentPartnerPairBinding;
import app.databinding.SessionResultsBinding2;
import app.databinding.EnabledStateBinding3;
import app.databinding.CancelNoteBinding;
import app.databinding.NavigationButtonsBinding;
import app.databinding.CellMyRemindersBinding;
import app.databinding.CellWorkshopBannerFullBinding;
import app.databinding.ExploreFeaturedClassesBinding2;
import app.databinding.KeyConceptBinding;
import app.databinding.QuizHeaderBinding;
import app.databinding.GrowthReportBinding;
import app.databinding.CellSessionWorkshopBinding;
import app.databinding.FragmentNotificationsRemindersBinding;
import app.databinding.ComparisonShareBinding;
import app.databinding.OnboardingPairedBinding2;
import app.databinding.SeriesBinding;
import app.databinding.GoalsScrollBinding;
import app.databinding.ToggleTextBinding2;
import app.databinding.TryAgainBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.HeaderProgressBinding;
import app.databinding.WorkshopBannerBinding2;
import app.databinding.RoundedCardBinding;
import app.databinding.WorkshopCardBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The androidx data binding framework asks this mapper for a binding once a layout is inflated,
 * and for a layout id when it holds only a tag string. Every method here reads static tables only,
 * so an instance carries no state of its own and any two instances answer alike. Layouts absent
 * from these tables get null from getDataBinder and 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id and valued by the local number that the switches in
     * getDataBinder use. SparseIntArray.get returns 0 for a missing key, and every stored value is
     * at least 1, so a result of 0 is how getDataBinder tells an unmapped layout from a mapped
     * one. The 250 passed in is only an initial size; the array grows to take all 259 entries. A
     * layout put twice keeps its last number, and two layouts given one number would reach the
     * same case, whose tag check accepts only one of them.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(250);

    static {
        // Local numbers 1 to 50 form block 0: in integer division (1 - 1) / 50 = 0 and (50 - 1) /
        // 50 = 0, so these entries are handled by the first inline switch in getDataBinder.
        // Numbering starts at 1 and 0 must stay unused, because 0 is what a lookup of an unmapped
        // layout returns and getDataBinder treats it as "not mapped".
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_base, 1);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_main_new, 2);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_message, 3);
        DataBinderMapperImpl.layoutIds.put(R.layout.card_content_type, 4);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_activity, 5);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_all_topics_container, 6);
        // Local number 7 is bound by a class from the com.cyletix.lasting.databinding package
        // rather than one of the imported app.databinding classes; its case names the class with
        // the full package, so no import is needed for it.
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_answer, 7);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_answer_section, 8);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_carousel_workshop_banner, 9);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_classes_topics_container, 10);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_coaching_message, 11);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_comparison_answers_layout, 12);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_comparison_auto_play, 13);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_comparison_guide, 14);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_comparison_guide_preview, 15);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_content_type_container, 16);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_cross_sell_banner, 17);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_cross_sell_settings_item, 18);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_empty_reservation, 19);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_essentials, 20);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_explore_heading, 21);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_explore_series, 22);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_featured_workshop_banner, 23);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_featured_workshops, 24);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_grid_series, 25);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_growth_report, 26);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_header_list, 27);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_home_banner_timer, 28);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_home_next_up_session_new, 29);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_home_rate_app, 30);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_home_reminder, 31);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_key_concept, 32);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_key_concept_section, 33);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_meditation, 34);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_meditations_container, 35);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_message_date_delimiter, 36);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_message_received, 37);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_message_sent, 38);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_my_reminders, 39);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_my_series, 40);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_my_workshop_banner, 41);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_my_workshops, 42);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_next_up, 43);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_note, 44);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_note_answer, 45);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_notification_toggle, 46);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_notify_partner_section, 47);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_on_demand_workshops_container, 48);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_onboarding_workshop_text, 49);
        // Local number 50 is the last of block 0, since (50 - 1) / 50 = 0. The next number, 51,
        // already gives (51 - 1) / 50 = 1 and is looked up in the second inline switch, so the
        // boundary between the two switches falls exactly here.
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_onboarding_workshop_title, 50);
        // Block 1 starts here and runs to local number 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 =
        // 1. The second inline switch in getDataBinder holds one case for each of these fifty
        // numbers.
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_page_header, 51);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_placeholder_message, 52);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_popular_topics_container, 53);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_prefill_item, 54);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_premium_banner, 55);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_premium_subscription_button, 56);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_recommendations_section, 57);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_reminder, 58);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_reminder_coach, 59);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_request_availability, 60);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_results_section, 61);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_retreat_banner, 62);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_safety_feature, 63);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_section_title, 64);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_series_bullet_point, 65);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_series_journey_header, 66);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_series_recommendation, 67);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_session_workshop, 68);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_settings_item, 69);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_settings_title, 70);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_share_session_toggle, 71);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_sticky_header, 72);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_todays_conversation, 73);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_topic_pill, 74);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_topic_row, 75);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_upcoming_workshops_container, 76);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_user_series, 77);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_view_all_reminders, 78);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_view_all_series, 79);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_view_all_workshops, 80);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop, 81);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_banner_full, 82);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_button, 83);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_category, 84);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_category_section, 85);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_description, 86);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_event, 87);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_event_host, 88);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_host, 89);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_image_banner, 90);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_info, 91);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_large_title, 92);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_review, 93);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_text, 94);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_timer, 95);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_title, 96);
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_workshop_view_category, 97);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_account_deleted, 98);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_discard_answer, 99);
        // Local number 100 closes block 1, since 99 / 50 = 1. dialog_export_initiated on the next
        // line is 101, which gives 100 / 50 = 2 and is handled by createDialogAndFragmentBinding,
        // so these neighbouring dialogs are bound in different methods.
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_email_sent, 100);
        // Local numbers 101 to 150 make block 2, handled by createDialogAndFragmentBinding, whose
        // switch lists exactly these fifty cases. A number in this range must have a case there or
        // getDataBinder returns the helper's null for it.
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_export_initiated, 101);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_logout, 102);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_partner_paired, 103);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_time_picker_bottom_sheet, 104);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_unpair_account, 105);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_update_dialog, 106);
        DataBinderMapperImpl.layoutIds.put(R.layout.exit_session_dialog, 107);
        DataBinderMapperImpl.layoutIds.put(R.layout.footer_session_auto_play_layout, 108);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_activity_feed, 109);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_bottom_sheet_dialog, 110);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_change_password, 111);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_coach_content, 112);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_coach_intro, 113);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_coach_quiz, 114);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_comparison_details, 115);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_comparison_guide_info, 116);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_comparison_guide_preview, 117);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_create_account, 118);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_delete_account, 119);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_dynamic_retreat_prompt, 120);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_email, 121);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_explore, 122);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_explore_featured_classes_list, 123);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_explore_filter, 124);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_explore_live_classes_list, 125);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_explore_meditations_list, 126);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_explore_my_classes_list, 127);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_explore_on_demand_classes_list, 128);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_explore_series_list, 129);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_forgot_password, 130);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_growth_report, 131);
        // fragment_home and fragment_home_new are separate entries, 132 and 133, each with its own
        // tag string and its own binding class; changing one entry or its case leaves the other's
        // lookup untouched.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_home, 132);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_home_new, 133);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_input_pairing_code, 134);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_intro_container, 135);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_key_concept_detail, 136);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_key_concept_settings, 137);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_key_concepts, 138);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_landing_page, 139);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_login, 140);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_magic_link, 141);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_magic_link_success, 142);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_moment_detail, 143);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_my_account, 144);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_my_data, 145);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_name, 146);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_navhost_activity_feed, 147);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_navhost_explore, 148);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_navhost_home, 149);
        // Local number 150 ends block 2, since (150 - 1) / 50 = 2, while 151 on the next line
        // gives 150 / 50 = 3 and belongs to the next helper.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_navhost_more, 150);
        // Block 3, local numbers 151 to 200, is handled by createFragmentAndHeaderBinding, which
        // has one case for each of the fifty numbers.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_notifications_reminders, 151);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_onboarding_intro, 152);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_onboarding_partner_invite, 153);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_onboarding_premium_bought, 154);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_onboarding_web, 155);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_onboarding_web_partner_invite, 156);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_onboarding_web_recommendations, 157);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_onboarding_web_welcome, 158);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_onboarding_web_workshops, 159);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_onboarding_welcome, 160);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_organization_code, 161);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_partner_invite, 162);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_partner_pair, 163);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_partner_paired, 164);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_partner_prefill, 165);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_pre_filled_notes, 166);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_premium, 167);
        // Local number 168 gives (168 - 1) / 50 = 3, so this premium screen is bound in
        // createFragmentAndHeaderBinding, while fragment_premium_single_new, 255 further down, is
        // bound in block 5 of getDataBinder.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_premium_30_day_trial_new, 168);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_premium_blocker, 169);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_premium_bought, 170);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_premium_discount, 171);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_profile_names, 172);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_reset_password, 173);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_retreat_email_confirmation, 174);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_retreat_popup, 175);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_series_detail, 176);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_series_journey, 177);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_series_results_new, 178);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_audio, 179);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_autoplay, 180);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_comparison, 181);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_completed, 182);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_description, 183);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_finished, 184);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_intro, 185);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_key_concepts, 186);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_quiz_selection, 187);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_quiz_text, 188);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_results, 189);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_series_goals_page_1, 190);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_series_goals_page_2, 191);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_session_workshops, 192);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_settings, 193);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_splash, 194);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_subscription, 195);
        // fragment_solretor_prompt is local number 196 and is bound in block 3. Its footer button,
        // solretor_prompt_footer_button, is 249 in block 4, and layout_solretor_banner is 253 in
        // block 5, so these three layouts go through three different branches.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_solretor_prompt, 196);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_view_research, 197);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_workshop_details, 198);
        // header and header_new, 199 and 200, are the last two entries of block 3 and are built as
        // unrelated classes, HeaderBinding2 and ToolbarBinding4.
        DataBinderMapperImpl.layoutIds.put(R.layout.header, 199);
        DataBinderMapperImpl.layoutIds.put(R.layout.header_new, 200);
        // Block 4, local numbers 201 to 250, goes to createLayoutAndShimmerBinding: (201 - 1) / 50
        // = 4 and (250 - 1) / 50 = 4.
        DataBinderMapperImpl.layoutIds.put(R.layout.invite_partner_footer_button, 201);
        DataBinderMapperImpl.layoutIds.put(R.layout.invite_partner_pair_footer_button, 202);
        DataBinderMapperImpl.layoutIds.put(R.layout.invite_partner_web_footer_button, 203);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_add_to_note_button, 204);
        // The white arrow bullet row is local number 205 in block 4, while the black one is 256 in
        // block 5; the two are matched by unrelated branches, and each keeps its own tag string.
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_arrow_bullet_text_white, 205);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_default_header_toolbar, 206);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_done_footer, 207);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_empty_booked_classes, 208);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_home_rating_card, 209);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_login_content_container, 210);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_message_input, 211);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_next_button, 212);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_next_button_no_shadow, 213);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_next_session_preview, 214);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_next_up_session_placeholder_new, 215);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_note_footer, 216);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_page_error, 217);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_premium_bought_footer, 218);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_series_version_container, 219);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_session_auto_play_header, 220);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_session_info_banner, 221);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_session_results_content, 222);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_small_progress, 223);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_submit_footer, 224);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_therapist_next_button, 225);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_upcoming_workshops, 226);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_workshop_banner_container, 227);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_workshop_next_button, 228);
        DataBinderMapperImpl.layoutIds.put(R.layout.premium_footer_button, 229);
        DataBinderMapperImpl.layoutIds.put(R.layout.quiz_banner_layout, 230);
        DataBinderMapperImpl.layoutIds.put(R.layout.rate_app_complete_dialog, 231);
        DataBinderMapperImpl.layoutIds.put(R.layout.rate_app_dialog, 232);
        DataBinderMapperImpl.layoutIds.put(R.layout.retreat_prompt_footer_button, 233);
        DataBinderMapperImpl.layoutIds.put(R.layout.series_button_layout, 234);
        DataBinderMapperImpl.layoutIds.put(R.layout.series_journey_cell, 235);
        DataBinderMapperImpl.layoutIds.put(R.layout.series_versions_bottom_dialog, 236);
        DataBinderMapperImpl.layoutIds.put(R.layout.session_intro_footer_button, 237);
        DataBinderMapperImpl.layoutIds.put(R.layout.session_strength_weakness_count, 238);
        DataBinderMapperImpl.layoutIds.put(R.layout.shimmer_carousel_workshops, 239);
        DataBinderMapperImpl.layoutIds.put(R.layout.shimmer_home_reminder, 240);
        DataBinderMapperImpl.layoutIds.put(R.layout.shimmer_my_reminders_container, 241);
        DataBinderMapperImpl.layoutIds.put(R.layout.shimmer_my_series_container, 242);
        DataBinderMapperImpl.layoutIds.put(R.layout.shimmer_rate_app, 243);
        DataBinderMapperImpl.layoutIds.put(R.layout.shimmer_series_container, 244);
        DataBinderMapperImpl.layoutIds.put(R.layout.shimmer_todays_conversation, 245);
        DataBinderMapperImpl.layoutIds.put(R.layout.shimmer_topic_row, 246);
        DataBinderMapperImpl.layoutIds.put(R.layout.shimmer_workshops_full, 247);
        DataBinderMapperImpl.layoutIds.put(R.layout.tab_banner_layout, 248);
        DataBinderMapperImpl.layoutIds.put(R.layout.solretor_prompt_footer_button, 249);
        // Local number 250 is the last entry of block 4. Numbers from 251 up to 300 land in block
        // 5, since (300 - 1) / 50 = 5, and that block is the if chain at the end of
        // getDataBinder's outer switch.
        DataBinderMapperImpl.layoutIds.put(R.layout.text_progress_indicator, 250);
        // The cards of fragment_home that inflate layouts of their own (RetreatCardLayout,
        // ShareLastingFreeCardLayout, SolretorBannerLayout) and its included next-session header: block 5.
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_retreat, 251);
        // In block 5 each entry is matched by an if test on both the local number and the tag. A
        // number from 251 to 300 that has no test of its own reaches the throw at the end of that
        // chain rather than returning null.
        DataBinderMapperImpl.layoutIds.put(R.layout.cell_share_lasting_free, 252);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_solretor_banner, 253);
        // Like every entry of block 5, local number 254 is bound by a class named with its
        // com.cyletix.lasting.databinding package; none of the block 5 classes come from the
        // app.databinding imports.
        DataBinderMapperImpl.layoutIds.put(R.layout.home_next_session, 254);
        // The single-price premium screen (BaseSinglePremiumFragment) and its included bullet rows.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_premium_single_new, 255);
        // Local number 256 shares no code path with number 205, the white bullet row; each is
        // found by its own tag and built by its own class.
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_arrow_bullet_text_black, 256);
        // With 258 and 259 below, block 5 reaches local number 259. Forty-one more numbers, 260 to
        // 300, still fall in this block before (local - 1) / 50 would reach 6.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_login_start_assessment, 257);
        // The settings graph's notifications_settings destination (v2 NotificationFragment): block 5.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_notifications_new, 258);
        // The onboarding graph's organisation_welcome destination (OrganisationWelcomeFragment): block 5.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_welcome, 259);
    }

    /**
     * Returns mappers from two libraries, androidx's base adapters and moko mvvm's databinding,
     * for the framework to use alongside this one. A new list holding new mapper instances is
     * built on every call; nothing is cached.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized 2 for the two adds that follow; adding a third mapper only costs a resize of the
        // list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new dev.icerock.moko.mvvm.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view. layoutId is an R.layout resource id; it
     * is turned into a local number first, and a local number of 0 means the layout is not in the
     * table, so null comes back without the view being examined. For a mapped layout the view must
     * carry a tag equal to the one string written for that layout: a missing tag throws
     * RuntimeException, and a different tag throws IllegalArgumentException from the matching
     * case.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_home gives 132 from the static table, while a resource id
        // that was never put gives SparseIntArray's default of 0.
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        // Skipping everything on 0 is what sends unmapped layouts to the final return null without
        // reading the tag, so a tagless view of an unknown layout yields null rather than an
        // exception.
        if (localizedLayoutId > 0) {
            // The tag is read once here and the same reference is passed to the helpers, so every
            // branch compares against one object.
            final Object tag = view.getTag();
            // Checked before any switch, so no case has to handle null. The equals calls below are
            // made on the constant strings and would merely return false for null, but the failure
            // would then be reported as a wrong tag rather than a missing one.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Localized ids are handled in blocks of 50
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0, local numbers 1 to 50, switched inline. Example:
                // cell_home_next_up_session_new is 29, (29 - 1) / 50 = 0 brings it here, and case
                // 29 accepts only that layout's tag.
                case 0: {
                    // The inner switch is on the full local number, not the offset within the
                    // block, so each case label equals the value stored for its layout in the
                    // static table.
                    switch (localizedLayoutId) {
                        // Each case has the same shape: compare the tag with the one accepted
                        // string, construct the binding on a match, otherwise throw. The component
                        // and view go straight to the binding's constructor; this method keeps no
                        // reference to either.
                        case 1: {
                            if ("layout/activity_base_0".equals(tag)) {
                                return new HeaderProgressBinding(component, view);
                            }
                            // The fixed text and the received tag are both handed to r_2.c, and
                            // its result becomes the message of the IllegalArgumentException.
                            // Every case ends in a return or this throw, so control never falls
                            // through from one case into the next.
                            throw new IllegalArgumentException(r_2.c("The tag for activity_base is invalid. Received: ", tag));
                        }
                        case 2: {
                            if ("layout/activity_main_new_0".equals(tag)) {
                                return new MainPagerBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for activity_main_new is invalid. Received: ", tag));
                        }
                        case 3: {
                            if ("layout/activity_message_0".equals(tag)) {
                                return new MessageListBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for activity_message is invalid. Received: ", tag));
                        }
                        case 4: {
                            if ("layout/card_content_type_0".equals(tag)) {
                                return new ContentCardBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for card_content_type is invalid. Received: ", tag));
                        }
                        case 5: {
                            if ("layout/cell_activity_0".equals(tag)) {
                                return new ActivityItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_activity is invalid. Received: ", tag));
                        }
                        case 6: {
                            if ("layout/cell_all_topics_container_0".equals(tag)) {
                                return new TopicShimmerListBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_all_topics_container is invalid. Received: ", tag));
                        }
                        // This binding class is named with its com.cyletix.lasting.databinding
                        // package because it is not among the imports; in the inline switches the
                        // same holds for the cases for 52, 55, 66 and 95.
                        case 7: {
                            if ("layout/cell_answer_0".equals(tag)) {
                                return new com.cyletix.lasting.databinding.CellAnswerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_answer is invalid. Received: ", tag));
                        }
                        case 8: {
                            if ("layout/cell_answer_section_0".equals(tag)) {
                                return new AnswersNotesBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_answer_section is invalid. Received: ", tag));
                        }
                        case 9: {
                            if ("layout/cell_carousel_workshop_banner_0".equals(tag)) {
                                return new WorkshopBannerBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_carousel_workshop_banner is invalid. Received: ", tag));
                        }
                        // cell_classes_topics_container, local number 10, builds
                        // TopicPillsBinding. The other topic layouts are bound by other classes:
                        // cell_all_topics_container (6) by TopicShimmerListBinding,
                        // cell_popular_topics_container (53) by SeriesListBinding2 and
                        // cell_topic_row (75) by TopicItemBinding.
                        case 10: {
                            if ("layout/cell_classes_topics_container_0".equals(tag)) {
                                return new TopicPillsBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_classes_topics_container is invalid. Received: ", tag));
                        }
                        case 11: {
                            if ("layout/cell_coaching_message_0".equals(tag)) {
                                return new MessageItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_coaching_message is invalid. Received: ", tag));
                        }
                        case 12: {
                            if ("layout/cell_comparison_answers_layout_0".equals(tag)) {
                                return new AnswerSectionBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_comparison_answers_layout is invalid. Received: ", tag));
                        }
                        case 13: {
                            if ("layout/cell_comparison_auto_play_0".equals(tag)) {
                                return new ComparisonShareBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_comparison_auto_play is invalid. Received: ", tag));
                        }
                        case 14: {
                            if ("layout/cell_comparison_guide_0".equals(tag)) {
                                return new SharingStatusBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_comparison_guide is invalid. Received: ", tag));
                        }
                        case 15: {
                            if ("layout/cell_comparison_guide_preview_0".equals(tag)) {
                                return new ComparisonGuideBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_comparison_guide_preview is invalid. Received: ", tag));
                        }
                        case 16: {
                            if ("layout/cell_content_type_container_0".equals(tag)) {
                                return new SessionTagsBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_content_type_container is invalid. Received: ", tag));
                        }
                        case 17: {
                            if ("layout/cell_cross_sell_banner_0".equals(tag)) {
                                return new CrossSellCardBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_cross_sell_banner is invalid. Received: ", tag));
                        }
                        case 18: {
                            if ("layout/cell_cross_sell_settings_item_0".equals(tag)) {
                                return new CrossSellSettingsBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_cross_sell_settings_item is invalid. Received: ", tag));
                        }
                        // The class for a layout is fixed by its case alone and cannot be read off
                        // the layout name: local number 19, cell_empty_reservation, is built as
                        // WorkshopBinding. Moving a layout to another class means editing this
                        // case, not the static table.
                        case 19: {
                            if ("layout/cell_empty_reservation_0".equals(tag)) {
                                return new WorkshopBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_empty_reservation is invalid. Received: ", tag));
                        }
                        case 20: {
                            if ("layout/cell_essentials_0".equals(tag)) {
                                return new CellEssentialsBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_essentials is invalid. Received: ", tag));
                        }
                        case 21: {
                            if ("layout/cell_explore_heading_0".equals(tag)) {
                                return new ItemTextBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_explore_heading is invalid. Received: ", tag));
                        }
                        case 22: {
                            if ("layout/cell_explore_series_0".equals(tag)) {
                                return new SessionCountBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_explore_series is invalid. Received: ", tag));
                        }
                        case 23: {
                            if ("layout/cell_featured_workshop_banner_0".equals(tag)) {
                                return new BannerCardBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_featured_workshop_banner is invalid. Received: ", tag));
                        }
                        // cell_featured_workshops, local number 24, builds
                        // CellFeaturedWorkshopsBinding, while the featured banner cell just before
                        // it, 23, builds BannerCardBindingImpl; the two are matched independently.
                        case 24: {
                            if ("layout/cell_featured_workshops_0".equals(tag)) {
                                return new CellFeaturedWorkshopsBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_featured_workshops is invalid. Received: ", tag));
                        }
                        case 25: {
                            if ("layout/cell_grid_series_0".equals(tag)) {
                                return new ExploreSeriesBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_grid_series is invalid. Received: ", tag));
                        }
                        case 26: {
                            if ("layout/cell_growth_report_0".equals(tag)) {
                                return new GrowthReportBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_growth_report is invalid. Received: ", tag));
                        }
                        case 27: {
                            if ("layout/cell_header_list_0".equals(tag)) {
                                return new ItemTitleBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_header_list is invalid. Received: ", tag));
                        }
                        case 28: {
                            if ("layout/cell_home_banner_timer_0".equals(tag)) {
                                return new HomeBannerTimerBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_home_banner_timer is invalid. Received: ", tag));
                        }
                        case 29: {
                            if ("layout/cell_home_next_up_session_new_0".equals(tag)) {
                                return new NextUpSessionBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_home_next_up_session_new is invalid. Received: ", tag));
                        }
                        case 30: {
                            if ("layout/cell_home_rate_app_0".equals(tag)) {
                                return new RateAppBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_home_rate_app is invalid. Received: ", tag));
                        }
                        case 31: {
                            if ("layout/cell_home_reminder_0".equals(tag)) {
                                return new ProgressCardBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_home_reminder is invalid. Received: ", tag));
                        }
                        case 32: {
                            if ("layout/cell_key_concept_0".equals(tag)) {
                                return new KeyConceptItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_key_concept is invalid. Received: ", tag));
                        }
                        case 33: {
                            if ("layout/cell_key_concept_section_0".equals(tag)) {
                                return new TitleSubtitleBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_key_concept_section is invalid. Received: ", tag));
                        }
                        // cell_meditation, local number 34, builds CourseCardBinding, and its
                        // container, 35, builds ShimmerSeriesBinding. The meditations list screen,
                        // 126, is bound in createDialogAndFragmentBinding by
                        // ExploreMeditationsListBindingImpl.
                        case 34: {
                            if ("layout/cell_meditation_0".equals(tag)) {
                                return new CourseCardBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_meditation is invalid. Received: ", tag));
                        }
                        case 35: {
                            if ("layout/cell_meditations_container_0".equals(tag)) {
                                return new ShimmerSeriesBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_meditations_container is invalid. Received: ", tag));
                        }
                        case 36: {
                            if ("layout/cell_message_date_delimiter_0".equals(tag)) {
                                return new TitleTextBinding4(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_message_date_delimiter is invalid. Received: ", tag));
                        }
                        // The three message cells are separate cases with separate classes:
                        // cell_message_received (37) gives MessageBinding, cell_message_sent (38)
                        // gives MessageItemBinding2 and cell_coaching_message (11) gives
                        // MessageItemBinding.
                        case 37: {
                            if ("layout/cell_message_received_0".equals(tag)) {
                                return new MessageBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_message_received is invalid. Received: ", tag));
                        }
                        case 38: {
                            if ("layout/cell_message_sent_0".equals(tag)) {
                                return new MessageItemBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_message_sent is invalid. Received: ", tag));
                        }
                        case 39: {
                            if ("layout/cell_my_reminders_0".equals(tag)) {
                                return new CellMyRemindersBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_my_reminders is invalid. Received: ", tag));
                        }
                        case 40: {
                            if ("layout/cell_my_series_0".equals(tag)) {
                                return new CellMySeriesBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_my_series is invalid. Received: ", tag));
                        }
                        case 41: {
                            if ("layout/cell_my_workshop_banner_0".equals(tag)) {
                                return new WorkshopBannerBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_my_workshop_banner is invalid. Received: ", tag));
                        }
                        case 42: {
                            if ("layout/cell_my_workshops_0".equals(tag)) {
                                return new WorkshopsBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_my_workshops is invalid. Received: ", tag));
                        }
                        case 43: {
                            if ("layout/cell_next_up_0".equals(tag)) {
                                return new NoteStatusBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_next_up is invalid. Received: ", tag));
                        }
                        case 44: {
                            if ("layout/cell_note_0".equals(tag)) {
                                return new CreatedAtBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_note is invalid. Received: ", tag));
                        }
                        case 45: {
                            if ("layout/cell_note_answer_0".equals(tag)) {
                                return new CellNoteAnswerBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_note_answer is invalid. Received: ", tag));
                        }
                        case 46: {
                            if ("layout/cell_notification_toggle_0".equals(tag)) {
                                return new NotificationSettingsBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_notification_toggle is invalid. Received: ", tag));
                        }
                        case 47: {
                            if ("layout/cell_notify_partner_section_0".equals(tag)) {
                                return new SettingSwitchBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_notify_partner_section is invalid. Received: ", tag));
                        }
                        case 48: {
                            if ("layout/cell_on_demand_workshops_container_0".equals(tag)) {
                                return new CellOnDemandWorkshopsContainerBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_on_demand_workshops_container is invalid. Received: ", tag));
                        }
                        case 49: {
                            if ("layout/cell_onboarding_workshop_text_0".equals(tag)) {
                                return new TextItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_onboarding_workshop_text is invalid. Received: ", tag));
                        }
                        // Case 50 is the highest label this inner switch can meet, because 51
                        // gives a block of 1; any label above 50 placed here would never be
                        // reached.
                        case 50: {
                            if ("layout/cell_onboarding_workshop_title_0".equals(tag)) {
                                return new GravityTextBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_onboarding_workshop_title is invalid. Received: ", tag));
                        }
                    }
                    // Reached only by a local number from 1 to 50 with no case above; since each
                    // number from 1 to 50 has one, mapped layouts do not get here. The break
                    // leaves the outer switch and the method returns null.
                    break;
                }
                // Block 1, local numbers 51 to 100. Example: cell_reminder is 58, and (58 - 1) /
                // 50 = 1 brings it here to case 58.
                case 1: {
                    switch (localizedLayoutId) {
                        // Labels in this inner switch must stay between 51 and 100, since a local
                        // number outside that range never selects this block.
                        case 51: {
                            if ("layout/cell_page_header_0".equals(tag)) {
                                return new DetailBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_page_header is invalid. Received: ", tag));
                        }
                        case 52: {
                            if ("layout/cell_placeholder_message_0".equals(tag)) {
                                return new com.cyletix.lasting.databinding.CellPlaceholderMessageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_placeholder_message is invalid. Received: ", tag));
                        }
                        case 53: {
                            if ("layout/cell_popular_topics_container_0".equals(tag)) {
                                return new SeriesListBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_popular_topics_container is invalid. Received: ", tag));
                        }
                        case 54: {
                            if ("layout/cell_prefill_item_0".equals(tag)) {
                                return new RoundedCardBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_prefill_item is invalid. Received: ", tag));
                        }
                        case 55: {
                            if ("layout/cell_premium_banner_0".equals(tag)) {
                                return new com.cyletix.lasting.databinding.CellPremiumBannerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_premium_banner is invalid. Received: ", tag));
                        }
                        // cell_premium_subscription_button, local number 56, builds
                        // PremiumSubscriptionBinding; the separate premium_footer_button, 229, is
                        // matched in createLayoutAndShimmerBinding and builds
                        // PremiumFooterButtonBinding.
                        case 56: {
                            if ("layout/cell_premium_subscription_button_0".equals(tag)) {
                                return new PremiumSubscriptionBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_premium_subscription_button is invalid. Received: ", tag));
                        }
                        case 57: {
                            if ("layout/cell_recommendations_section_0".equals(tag)) {
                                return new RecommendationsBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_recommendations_section is invalid. Received: ", tag));
                        }
                        case 58: {
                            if ("layout/cell_reminder_0".equals(tag)) {
                                return new ReminderItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_reminder is invalid. Received: ", tag));
                        }
                        case 59: {
                            if ("layout/cell_reminder_coach_0".equals(tag)) {
                                return new ReminderBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_reminder_coach is invalid. Received: ", tag));
                        }
                        case 60: {
                            if ("layout/cell_request_availability_0".equals(tag)) {
                                return new ActionButtonBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_request_availability is invalid. Received: ", tag));
                        }
                        case 61: {
                            if ("layout/cell_results_section_0".equals(tag)) {
                                return new ImageTextBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_results_section is invalid. Received: ", tag));
                        }
                        case 62: {
                            if ("layout/cell_retreat_banner_0".equals(tag)) {
                                return new WorkshopItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_retreat_banner is invalid. Received: ", tag));
                        }
                        case 63: {
                            if ("layout/cell_safety_feature_0".equals(tag)) {
                                return new HighlightTextBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_safety_feature is invalid. Received: ", tag));
                        }
                        // cell_section_title, local number 64, builds TitleTextBinding3. The
                        // similarly named TitleTextBinding4 and TitleTextBinding5 belong to cases
                        // 36 and 96, so each of these title layouts keeps its own class.
                        case 64: {
                            if ("layout/cell_section_title_0".equals(tag)) {
                                return new TitleTextBinding3(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_section_title is invalid. Received: ", tag));
                        }
                        case 65: {
                            if ("layout/cell_series_bullet_point_0".equals(tag)) {
                                return new TitleBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_series_bullet_point is invalid. Received: ", tag));
                        }
                        case 66: {
                            if ("layout/cell_series_journey_header_0".equals(tag)) {
                                return new com.cyletix.lasting.databinding.CellSeriesJourneyHeaderBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_series_journey_header is invalid. Received: ", tag));
                        }
                        case 67: {
                            if ("layout/cell_series_recommendation_0".equals(tag)) {
                                return new SeriesCardBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_series_recommendation is invalid. Received: ", tag));
                        }
                        case 68: {
                            if ("layout/cell_session_workshop_0".equals(tag)) {
                                return new CellSessionWorkshopBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_session_workshop is invalid. Received: ", tag));
                        }
                        case 69: {
                            if ("layout/cell_settings_item_0".equals(tag)) {
                                return new BadgeItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_settings_item is invalid. Received: ", tag));
                        }
                        case 70: {
                            if ("layout/cell_settings_title_0".equals(tag)) {
                                return new CoachingTitleBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_settings_title is invalid. Received: ", tag));
                        }
                        case 71: {
                            if ("layout/cell_share_session_toggle_0".equals(tag)) {
                                return new ShareToggleBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_share_session_toggle is invalid. Received: ", tag));
                        }
                        // cell_sticky_header, local number 72, is built as PaddingBinding; as with
                        // the other cases, only the exact tag string for cell_sticky_header is
                        // accepted.
                        case 72: {
                            if ("layout/cell_sticky_header_0".equals(tag)) {
                                return new PaddingBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_sticky_header is invalid. Received: ", tag));
                        }
                        case 73: {
                            if ("layout/cell_todays_conversation_0".equals(tag)) {
                                return new ShimmerConversationBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_todays_conversation is invalid. Received: ", tag));
                        }
                        case 74: {
                            if ("layout/cell_topic_pill_0".equals(tag)) {
                                return new ChipBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_topic_pill is invalid. Received: ", tag));
                        }
                        case 75: {
                            if ("layout/cell_topic_row_0".equals(tag)) {
                                return new TopicItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_topic_row is invalid. Received: ", tag));
                        }
                        case 76: {
                            if ("layout/cell_upcoming_workshops_container_0".equals(tag)) {
                                return new CellUpcomingWorkshopsContainerBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_upcoming_workshops_container is invalid. Received: ", tag));
                        }
                        case 77: {
                            if ("layout/cell_user_series_0".equals(tag)) {
                                return new PairingCardBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_user_series is invalid. Received: ", tag));
                        }
                        case 78: {
                            if ("layout/cell_view_all_reminders_0".equals(tag)) {
                                return new ContentImageBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_view_all_reminders is invalid. Received: ", tag));
                        }
                        case 79: {
                            if ("layout/cell_view_all_series_0".equals(tag)) {
                                return new ContentBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_view_all_series is invalid. Received: ", tag));
                        }
                        // The three view-all cells, 78 to 80, each build a different class:
                        // ContentImageBinding, ContentBinding2 and ScreenContainerBinding for
                        // reminders, series and workshops.
                        case 80: {
                            if ("layout/cell_view_all_workshops_0".equals(tag)) {
                                return new ScreenContainerBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_view_all_workshops is invalid. Received: ", tag));
                        }
                        case 81: {
                            if ("layout/cell_workshop_0".equals(tag)) {
                                return new CellWorkshopBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop is invalid. Received: ", tag));
                        }
                        case 82: {
                            if ("layout/cell_workshop_banner_full_0".equals(tag)) {
                                return new CellWorkshopBannerFullBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_banner_full is invalid. Received: ", tag));
                        }
                        case 83: {
                            if ("layout/cell_workshop_button_0".equals(tag)) {
                                return new WorkshopActionBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_button is invalid. Received: ", tag));
                        }
                        case 84: {
                            if ("layout/cell_workshop_category_0".equals(tag)) {
                                return new CellWorkshopCategoryBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_category is invalid. Received: ", tag));
                        }
                        case 85: {
                            if ("layout/cell_workshop_category_section_0".equals(tag)) {
                                return new WorkshopListBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_category_section is invalid. Received: ", tag));
                        }
                        case 86: {
                            if ("layout/cell_workshop_description_0".equals(tag)) {
                                return new TextOnlyBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_description is invalid. Received: ", tag));
                        }
                        case 87: {
                            if ("layout/cell_workshop_event_0".equals(tag)) {
                                return new OnDemandItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_event is invalid. Received: ", tag));
                        }
                        case 88: {
                            if ("layout/cell_workshop_event_host_0".equals(tag)) {
                                return new GroupHostItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_event_host is invalid. Received: ", tag));
                        }
                        // cell_workshop_host, local number 89, builds ImageTextItemBinding, while
                        // cell_workshop_event_host, 88, builds GroupHostItemBinding; a tag for one
                        // sent with the other's number throws.
                        case 89: {
                            if ("layout/cell_workshop_host_0".equals(tag)) {
                                return new ImageTextItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_host is invalid. Received: ", tag));
                        }
                        case 90: {
                            if ("layout/cell_workshop_image_banner_0".equals(tag)) {
                                return new ImageViewBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_image_banner is invalid. Received: ", tag));
                        }
                        case 91: {
                            if ("layout/cell_workshop_info_0".equals(tag)) {
                                return new WorkshopDetailBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_info is invalid. Received: ", tag));
                        }
                        case 92: {
                            if ("layout/cell_workshop_large_title_0".equals(tag)) {
                                return new GravityTextBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_large_title is invalid. Received: ", tag));
                        }
                        case 93: {
                            if ("layout/cell_workshop_review_0".equals(tag)) {
                                return new ItemDetailBinding2(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_review is invalid. Received: ", tag));
                        }
                        case 94: {
                            if ("layout/cell_workshop_text_0".equals(tag)) {
                                return new SubtitleBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_text is invalid. Received: ", tag));
                        }
                        case 95: {
                            if ("layout/cell_workshop_timer_0".equals(tag)) {
                                return new com.cyletix.lasting.databinding.CellWorkshopTimerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_timer is invalid. Received: ", tag));
                        }
                        case 96: {
                            if ("layout/cell_workshop_title_0".equals(tag)) {
                                return new TitleTextBinding5(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_title is invalid. Received: ", tag));
                        }
                        case 97: {
                            if ("layout/cell_workshop_view_category_0".equals(tag)) {
                                return new CellWorkshopViewCategoryBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for cell_workshop_view_category is invalid. Received: ", tag));
                        }
                        // Local numbers 98 to 100 are dialogs handled inline here, while the
                        // dialogs from 101 on are in createDialogAndFragmentBinding. The split
                        // follows the numbering, not the kind of layout.
                        case 98: {
                            if ("layout/dialog_account_deleted_0".equals(tag)) {
                                return new LayoutDoneBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for dialog_account_deleted is invalid. Received: ", tag));
                        }
                        case 99: {
                            if ("layout/dialog_discard_answer_0".equals(tag)) {
                                return new CoachingDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for dialog_discard_answer is invalid. Received: ", tag));
                        }
                        case 100: {
                            if ("layout/dialog_email_sent_0".equals(tag)) {
                                return new DialogButtonsBinding(component, view);
                            }
                            throw new IllegalArgumentException(r_2.c("The tag for dialog_email_sent is invalid. Received: ", tag));
                        }
                    }
                    // As in block 0, each local number from 51 to 100 has a case, so this break
                    // runs only for a number in range with no case, and leads to return null.
                    break;
                }
                // Blocks 2 to 4 are delegated to static helpers, each holding one block's fifty
                // cases, and their result is returned as is, including null for a number they have
                // no case for. Example: fragment_login is 140, and (140 - 1) / 50 = 2 brings it
                // here.
                case 2: {
                    return DataBinderMapperImpl.createDialogAndFragmentBinding(component, view, localizedLayoutId, tag);
                }
                // Example: fragment_splash is local number 194, and (194 - 1) / 50 = 3, so
                // createFragmentAndHeaderBinding handles it.
                case 3: {
                    return DataBinderMapperImpl.createFragmentAndHeaderBinding(component, view, localizedLayoutId, tag);
                }
                // Example: layout_page_error is local number 217, and (217 - 1) / 50 = 4, so
                // createLayoutAndShimmerBinding handles it.
                case 4: {
                    return DataBinderMapperImpl.createLayoutAndShimmerBinding(component, view, localizedLayoutId, tag);
                }
                // Block 5 covers local numbers 251 to 300, and only 251 to 259 are used. Each if
                // tests the number first, so a block 5 tag that arrives with another block 5
                // number matches none of the tests and reaches the throw.
                case 5: {
                    // Local number 251 gives (251 - 1) / 50 = 5, which is what routes it to this
                    // chain.
                    if (localizedLayoutId == 251 && "layout/cell_retreat_0".equals(tag)) {
                        return new com.cyletix.lasting.databinding.CellRetreatBindingImpl(component, view);
                    }
                    if (localizedLayoutId == 252 && "layout/cell_share_lasting_free_0".equals(tag)) {
                        return new com.cyletix.lasting.databinding.CellShareLastingFreeBindingImpl(component, view);
                    }
                    if (localizedLayoutId == 253 && "layout/layout_solretor_banner_0".equals(tag)) {
                        return new com.cyletix.lasting.databinding.LayoutSolretorBannerBindingImpl(component, view);
                    }
                    if (localizedLayoutId == 254 && "layout/home_next_session_0".equals(tag)) {
                        return new com.cyletix.lasting.databinding.HomeNextSessionBindingImpl(component, view);
                    }
                    if (localizedLayoutId == 255 && "layout/fragment_premium_single_new_0".equals(tag)) {
                        return new com.cyletix.lasting.databinding.FragmentPremiumSingleNewBindingImpl(component, view);
                    }
                    if (localizedLayoutId == 256 && "layout/layout_arrow_bullet_text_black_0".equals(tag)) {
                        return new com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBindingImpl(component, view);
                    }
                    if (localizedLayoutId == 257 && "layout/fragment_login_start_assessment_0".equals(tag)) {
                        return new com.cyletix.lasting.databinding.FragmentLoginStartAssessmentBindingImpl(component, view);
                    }
                    if (localizedLayoutId == 258 && "layout/fragment_notifications_new_0".equals(tag)) {
                        return new com.cyletix.lasting.databinding.FragmentNotificationsNewBindingImpl(component, view);
                    }
                    if (localizedLayoutId == 259 && "layout/fragment_welcome_0".equals(tag)) {
                        return new com.cyletix.lasting.databinding.FragmentWelcomeBinding(component, view);
                    }
                    // The message is built by string concatenation around the local number rather
                    // than naming a layout, since this one throw serves all nine layouts. A number
                    // from 260 to 300 put in the table without an if of its own also ends here.
                    throw new IllegalArgumentException(r_2.c("The tag for layout " + localizedLayoutId + " is invalid. Received: ", tag));
                }
            }
        }
        // Null comes back in two cases. The first is an unmapped layout. The second is a local id
        // the outer switch has no case for. Any local id above 300 falls into that second case:
        // 301 gives (301 - 1) / 50 = 6, and there is no case 6. Adding a layout numbered 301 to
        // the table without adding a block here makes b() return null for it without any error.
        return null;
    }

    /**
     * Variant for a root made of several views; only the first view's tag is read. An empty array
     * returns null at once. For a mapped layout a missing tag on the first view throws
     * RuntimeException; otherwise, mapped or not, the method returns null, as no branch here
     * constructs a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // Same table as the single-view method: 0 means unmapped and skips the tag check.
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every non-empty array whose tag check passed or was skipped.
        return null;
    }

    /**
     * Handles block 2, local numbers 101 to 150, with the tag already read and checked non-null by
     * getDataBinder. Being public and static, it can be called directly: a number outside 101 to
     * 150 matches no case and returns null, and a null tag fails every equals and throws from its
     * case.
     */
    public static ViewDataBinding createDialogAndFragmentBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // layoutId here is the local number, not an R.layout id; passing a resource id instead
        // finds no case unless that id happens to lie between 101 and 150.
        switch(layoutId) {
            // Example: dialog_export_initiated is local number 101, and (101 - 1) / 50 = 2 routes
            // it from getDataBinder to this case.
            case 101: {
                if ("layout/dialog_export_initiated_0".equals(tag)) {
                    return new ExportDialogDescBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for dialog_export_initiated is invalid. Received: ", tag));
            }
            case 102: {
                if ("layout/dialog_logout_0".equals(tag)) {
                    return new LogoutDialogBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for dialog_logout is invalid. Received: ", tag));
            }
            case 103: {
                if ("layout/dialog_partner_paired_0".equals(tag)) {
                    return new GotItBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for dialog_partner_paired is invalid. Received: ", tag));
            }
            case 104: {
                if ("layout/dialog_time_picker_bottom_sheet_0".equals(tag)) {
                    return new TimePickerDialogBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for dialog_time_picker_bottom_sheet is invalid. Received: ", tag));
            }
            case 105: {
                if ("layout/dialog_unpair_account_0".equals(tag)) {
                    return new UnpairDialogBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for dialog_unpair_account is invalid. Received: ", tag));
            }
            case 106: {
                if ("layout/dialog_update_dialog_0".equals(tag)) {
                    return new UpdateDialogBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for dialog_update_dialog is invalid. Received: ", tag));
            }
            // ExitSessionBindingImpl comes from the app.databinding imports, unlike the classes in
            // the cases for 110 and 132, which are named with their
            // com.cyletix.lasting.databinding package.
            case 107: {
                if ("layout/exit_session_dialog_0".equals(tag)) {
                    return new ExitSessionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for exit_session_dialog is invalid. Received: ", tag));
            }
            case 108: {
                if ("layout/footer_session_auto_play_layout_0".equals(tag)) {
                    return new SessionCompleteFooterBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for footer_session_auto_play_layout is invalid. Received: ", tag));
            }
            case 109: {
                if ("layout/fragment_activity_feed_0".equals(tag)) {
                    return new ActivityFeedBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_activity_feed is invalid. Received: ", tag));
            }
            // One of the two cases in this helper, with 132, whose class is named with its
            // com.cyletix.lasting.databinding package.
            case 110: {
                if ("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
                    return new com.cyletix.lasting.databinding.FragmentBottomSheetDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_bottom_sheet_dialog is invalid. Received: ", tag));
            }
            case 111: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_change_password is invalid. Received: ", tag));
            }
            case 112: {
                if ("layout/fragment_coach_content_0".equals(tag)) {
                    return new CoachPageBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_coach_content is invalid. Received: ", tag));
            }
            // The coach screens are bound by three unrelated classes: fragment_coach_content (112)
            // by CoachPageBinding, fragment_coach_intro (113) by NextButtonBinding and
            // fragment_coach_quiz (114) by QuizPageBinding.
            case 113: {
                if ("layout/fragment_coach_intro_0".equals(tag)) {
                    return new NextButtonBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_coach_intro is invalid. Received: ", tag));
            }
            case 114: {
                if ("layout/fragment_coach_quiz_0".equals(tag)) {
                    return new QuizPageBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_coach_quiz is invalid. Received: ", tag));
            }
            case 115: {
                if ("layout/fragment_comparison_details_0".equals(tag)) {
                    return new ContentLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_comparison_details is invalid. Received: ", tag));
            }
            case 116: {
                if ("layout/fragment_comparison_guide_info_0".equals(tag)) {
                    return new ComparisonPreviewBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_comparison_guide_info is invalid. Received: ", tag));
            }
            case 117: {
                if ("layout/fragment_comparison_guide_preview_0".equals(tag)) {
                    return new HeaderPagerBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_comparison_guide_preview is invalid. Received: ", tag));
            }
            case 118: {
                if ("layout/fragment_create_account_0".equals(tag)) {
                    return new FragmentCreateAccountBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_create_account is invalid. Received: ", tag));
            }
            case 119: {
                if ("layout/fragment_delete_account_0".equals(tag)) {
                    return new DeleteAccountBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_delete_account is invalid. Received: ", tag));
            }
            case 120: {
                if ("layout/fragment_dynamic_retreat_prompt_0".equals(tag)) {
                    return new FragmentDynamicRetreatPromptBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_dynamic_retreat_prompt is invalid. Received: ", tag));
            }
            case 121: {
                if ("layout/fragment_email_0".equals(tag)) {
                    return new FragmentEmailBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_email is invalid. Received: ", tag));
            }
            // fragment_explore, local number 122, builds ExploreBinding; fragment_explore_filter
            // (124) builds ExploreFragmentBinding and fragment_navhost_explore (148) builds
            // FragmentNavhostExploreBinding, all in this helper.
            case 122: {
                if ("layout/fragment_explore_0".equals(tag)) {
                    return new ExploreBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_explore is invalid. Received: ", tag));
            }
            case 123: {
                if ("layout/fragment_explore_featured_classes_list_0".equals(tag)) {
                    return new ExploreFeaturedClassesBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_explore_featured_classes_list is invalid. Received: ", tag));
            }
            case 124: {
                if ("layout/fragment_explore_filter_0".equals(tag)) {
                    return new ExploreFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_explore_filter is invalid. Received: ", tag));
            }
            case 125: {
                if ("layout/fragment_explore_live_classes_list_0".equals(tag)) {
                    return new ExploreLiveClassesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_explore_live_classes_list is invalid. Received: ", tag));
            }
            case 126: {
                if ("layout/fragment_explore_meditations_list_0".equals(tag)) {
                    return new ExploreMeditationsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_explore_meditations_list is invalid. Received: ", tag));
            }
            case 127: {
                if ("layout/fragment_explore_my_classes_list_0".equals(tag)) {
                    return new ExploreMyClassesBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_explore_my_classes_list is invalid. Received: ", tag));
            }
            case 128: {
                if ("layout/fragment_explore_on_demand_classes_list_0".equals(tag)) {
                    return new ExploreOnDemandClassesBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_explore_on_demand_classes_list is invalid. Received: ", tag));
            }
            case 129: {
                if ("layout/fragment_explore_series_list_0".equals(tag)) {
                    return new ExploreSeriesListBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_explore_series_list is invalid. Received: ", tag));
            }
            case 130: {
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new ForgotPasswordBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_forgot_password is invalid. Received: ", tag));
            }
            case 131: {
                if ("layout/fragment_growth_report_0".equals(tag)) {
                    return new ContentRefreshBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_growth_report is invalid. Received: ", tag));
            }
            // fragment_home worked through: getDataBinder finds 132 in the table, computes (132 -
            // 1) / 50 = 2, calls this helper, and this case returns FragmentHomeBindingImpl if the
            // root tag is "layout/fragment_home_0".
            case 132: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new com.cyletix.lasting.databinding.FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_home is invalid. Received: ", tag));
            }
            // fragment_home_new has its own local number and its own class,
            // HomeFragmentBindingImpl from app.databinding, so the two home layouts never share a
            // binding.
            case 133: {
                if ("layout/fragment_home_new_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_home_new is invalid. Received: ", tag));
            }
            case 134: {
                if ("layout/fragment_input_pairing_code_0".equals(tag)) {
                    return new PairingFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_input_pairing_code is invalid. Received: ", tag));
            }
            case 135: {
                if ("layout/fragment_intro_container_0".equals(tag)) {
                    return new OnboardingIntroBinding3(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_intro_container is invalid. Received: ", tag));
            }
            // The key concept screens, 136 to 138, build KeyConceptBinding, SettingsBinding and
            // KeyConceptListBindingImpl here; the session screens fragment_session_description
            // (183) and fragment_session_key_concepts (186) are in the next helper.
            case 136: {
                if ("layout/fragment_key_concept_detail_0".equals(tag)) {
                    return new KeyConceptBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_key_concept_detail is invalid. Received: ", tag));
            }
            case 137: {
                if ("layout/fragment_key_concept_settings_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_key_concept_settings is invalid. Received: ", tag));
            }
            case 138: {
                if ("layout/fragment_key_concepts_0".equals(tag)) {
                    return new KeyConceptListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_key_concepts is invalid. Received: ", tag));
            }
            case 139: {
                if ("layout/fragment_landing_page_0".equals(tag)) {
                    return new AuthButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_landing_page is invalid. Received: ", tag));
            }
            case 140: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_login is invalid. Received: ", tag));
            }
            case 141: {
                if ("layout/fragment_magic_link_0".equals(tag)) {
                    return new MagicLinkBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_magic_link is invalid. Received: ", tag));
            }
            case 142: {
                if ("layout/fragment_magic_link_success_0".equals(tag)) {
                    return new HeaderDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_magic_link_success is invalid. Received: ", tag));
            }
            case 143: {
                if ("layout/fragment_moment_detail_0".equals(tag)) {
                    return new MomentDetailBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_moment_detail is invalid. Received: ", tag));
            }
            // fragment_my_account, local number 144, builds MyAccountBinding2, and
            // fragment_my_data, 145, builds FragmentMyDataBinding; each checks only its own tag.
            case 144: {
                if ("layout/fragment_my_account_0".equals(tag)) {
                    return new MyAccountBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_my_account is invalid. Received: ", tag));
            }
            case 145: {
                if ("layout/fragment_my_data_0".equals(tag)) {
                    return new FragmentMyDataBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_my_data is invalid. Received: ", tag));
            }
            case 146: {
                if ("layout/fragment_name_0".equals(tag)) {
                    return new NameSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_name is invalid. Received: ", tag));
            }
            // The four navhost layouts, 147 to 150, each get their own class; 150 is the highest
            // local number getDataBinder passes to this helper.
            case 147: {
                if ("layout/fragment_navhost_activity_feed_0".equals(tag)) {
                    return new NavHostBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_navhost_activity_feed is invalid. Received: ", tag));
            }
            case 148: {
                if ("layout/fragment_navhost_explore_0".equals(tag)) {
                    return new FragmentNavhostExploreBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_navhost_explore is invalid. Received: ", tag));
            }
            case 149: {
                if ("layout/fragment_navhost_home_0".equals(tag)) {
                    return new NavHostBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_navhost_home is invalid. Received: ", tag));
            }
            case 150: {
                if ("layout/fragment_navhost_more_0".equals(tag)) {
                    return new NavHostBinding3(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_navhost_more is invalid. Received: ", tag));
            }
        }
        // Reached only for a number outside 101 to 150, which getDataBinder never passes here; a
        // direct caller receives the null.
        return null;
    }

    /**
     * Handles block 3, local numbers 151 to 200, for getDataBinder. The caller has checked the tag
     * for null; a direct call with a null tag makes every equals return false, so the case throws.
     * Any number outside the range gets null.
     */
    public static ViewDataBinding createFragmentAndHeaderBinding(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Example: fragment_settings is local number 193 in the static table; (193 - 1) / 50 = 3
        // sends it here, and case 193 checks its tag.
        switch(layoutId) {
            // 151 is the smallest local number with (n - 1) / 50 = 3, so this is the first case
            // getDataBinder can reach in this helper.
            case 151: {
                if ("layout/fragment_notifications_reminders_0".equals(tag)) {
                    return new FragmentNotificationsRemindersBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_notifications_reminders is invalid. Received: ", tag));
            }
            case 152: {
                if ("layout/fragment_onboarding_intro_0".equals(tag)) {
                    return new FragmentOnboardingIntroBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_onboarding_intro is invalid. Received: ", tag));
            }
            case 153: {
                if ("layout/fragment_onboarding_partner_invite_0".equals(tag)) {
                    return new FragmentOnboardingPartnerInviteBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_onboarding_partner_invite is invalid. Received: ", tag));
            }
            case 154: {
                if ("layout/fragment_onboarding_premium_bought_0".equals(tag)) {
                    return new OnboardingPremiumBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_onboarding_premium_bought is invalid. Received: ", tag));
            }
            case 155: {
                if ("layout/fragment_onboarding_web_0".equals(tag)) {
                    return new OnboardingPagerBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_onboarding_web is invalid. Received: ", tag));
            }
            case 156: {
                if ("layout/fragment_onboarding_web_partner_invite_0".equals(tag)) {
                    return new FragmentOnboardingWebPartnerInviteBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_onboarding_web_partner_invite is invalid. Received: ", tag));
            }
            case 157: {
                if ("layout/fragment_onboarding_web_recommendations_0".equals(tag)) {
                    return new FragmentOnboardingWebRecommendationsBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_onboarding_web_recommendations is invalid. Received: ", tag));
            }
            case 158: {
                if ("layout/fragment_onboarding_web_welcome_0".equals(tag)) {
                    return new FragmentOnboardingWebWelcomeBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_onboarding_web_welcome is invalid. Received: ", tag));
            }
            case 159: {
                if ("layout/fragment_onboarding_web_workshops_0".equals(tag)) {
                    return new OnboardingWebWorkshopsBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_onboarding_web_workshops is invalid. Received: ", tag));
            }
            case 160: {
                if ("layout/fragment_onboarding_welcome_0".equals(tag)) {
                    return new OnboardingWelcomeBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_onboarding_welcome is invalid. Received: ", tag));
            }
            case 161: {
                if ("layout/fragment_organization_code_0".equals(tag)) {
                    return new OrganisationCodeBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_organization_code is invalid. Received: ", tag));
            }
            case 162: {
                if ("layout/fragment_partner_invite_0".equals(tag)) {
                    return new PartnerInviteBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_partner_invite is invalid. Received: ", tag));
            }
            // The partner screens 162 to 164 build PartnerInviteBinding2,
            // FragmentPartnerPairBinding and OnboardingPairedBinding2; the pair footer button,
            // 202, is bound in the next helper by EnabledStateBinding3.
            case 163: {
                if ("layout/fragment_partner_pair_0".equals(tag)) {
                    return new FragmentPartnerPairBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_partner_pair is invalid. Received: ", tag));
            }
            case 164: {
                if ("layout/fragment_partner_paired_0".equals(tag)) {
                    return new OnboardingPairedBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_partner_paired is invalid. Received: ", tag));
            }
            case 165: {
                if ("layout/fragment_partner_prefill_0".equals(tag)) {
                    return new ButtonsProgressBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_partner_prefill is invalid. Received: ", tag));
            }
            case 166: {
                if ("layout/fragment_pre_filled_notes_0".equals(tag)) {
                    return new ExpandableDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_pre_filled_notes is invalid. Received: ", tag));
            }
            case 167: {
                if ("layout/fragment_premium_0".equals(tag)) {
                    return new PremiumBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_premium is invalid. Received: ", tag));
            }
            case 168: {
                if ("layout/fragment_premium_30_day_trial_new_0".equals(tag)) {
                    return new PremiumOnboardingBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_premium_30_day_trial_new is invalid. Received: ", tag));
            }
            case 169: {
                if ("layout/fragment_premium_blocker_0".equals(tag)) {
                    return new FragmentPremiumBlockerBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_premium_blocker is invalid. Received: ", tag));
            }
            case 170: {
                if ("layout/fragment_premium_bought_0".equals(tag)) {
                    return new PremiumBinding5(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_premium_bought is invalid. Received: ", tag));
            }
            // The only class in this helper named with its com.cyletix.lasting.databinding
            // package; the premium layouts around it, 167 to 170, use imported app.databinding
            // classes.
            case 171: {
                if ("layout/fragment_premium_discount_0".equals(tag)) {
                    return new com.cyletix.lasting.databinding.FragmentPremiumDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_premium_discount is invalid. Received: ", tag));
            }
            case 172: {
                if ("layout/fragment_profile_names_0".equals(tag)) {
                    return new ProfileNamesBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_profile_names is invalid. Received: ", tag));
            }
            case 173: {
                if ("layout/fragment_reset_password_0".equals(tag)) {
                    return new FragmentResetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_reset_password is invalid. Received: ", tag));
            }
            case 174: {
                if ("layout/fragment_retreat_email_confirmation_0".equals(tag)) {
                    return new EmailValidationBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_retreat_email_confirmation is invalid. Received: ", tag));
            }
            case 175: {
                if ("layout/fragment_retreat_popup_0".equals(tag)) {
                    return new RetreatPromptBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_retreat_popup is invalid. Received: ", tag));
            }
            // The series screens 176 to 178 build FragmentSeriesDetailBinding, SeriesBinding and
            // SwipeRefreshBinding; series_journey_cell, 235, is a separate layout bound in the
            // next helper.
            case 176: {
                if ("layout/fragment_series_detail_0".equals(tag)) {
                    return new FragmentSeriesDetailBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_series_detail is invalid. Received: ", tag));
            }
            case 177: {
                if ("layout/fragment_series_journey_0".equals(tag)) {
                    return new SeriesBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_series_journey is invalid. Received: ", tag));
            }
            case 178: {
                if ("layout/fragment_series_results_new_0".equals(tag)) {
                    return new SwipeRefreshBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_series_results_new is invalid. Received: ", tag));
            }
            // fragment_session_audio (179) and fragment_session_autoplay (180) build
            // SessionPageBinding and SessionBinding2, while layout_next_session_preview, 214 in
            // the next helper, builds the distinct SessionPageBinding2.
            case 179: {
                if ("layout/fragment_session_audio_0".equals(tag)) {
                    return new SessionPageBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_audio is invalid. Received: ", tag));
            }
            case 180: {
                if ("layout/fragment_session_autoplay_0".equals(tag)) {
                    return new SessionBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_autoplay is invalid. Received: ", tag));
            }
            case 181: {
                if ("layout/fragment_session_comparison_0".equals(tag)) {
                    return new ComparisonListBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_comparison is invalid. Received: ", tag));
            }
            case 182: {
                if ("layout/fragment_session_completed_0".equals(tag)) {
                    return new CompletedSessionBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_completed is invalid. Received: ", tag));
            }
            case 183: {
                if ("layout/fragment_session_description_0".equals(tag)) {
                    return new KeyConceptsBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_description is invalid. Received: ", tag));
            }
            case 184: {
                if ("layout/fragment_session_finished_0".equals(tag)) {
                    return new CoachRecommendationsBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_finished is invalid. Received: ", tag));
            }
            case 185: {
                if ("layout/fragment_session_intro_0".equals(tag)) {
                    return new SessionIntroBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_intro is invalid. Received: ", tag));
            }
            case 186: {
                if ("layout/fragment_session_key_concepts_0".equals(tag)) {
                    return new KeyConceptsBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_key_concepts is invalid. Received: ", tag));
            }
            // The two quiz screens, 187 and 188, build QuizBinding and PageEditBinding; a tag for
            // the selection screen given with the text screen's number throws.
            case 187: {
                if ("layout/fragment_session_quiz_selection_0".equals(tag)) {
                    return new QuizBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_quiz_selection is invalid. Received: ", tag));
            }
            case 188: {
                if ("layout/fragment_session_quiz_text_0".equals(tag)) {
                    return new PageEditBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_quiz_text is invalid. Received: ", tag));
            }
            case 189: {
                if ("layout/fragment_session_results_0".equals(tag)) {
                    return new SessionResultsBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_results is invalid. Received: ", tag));
            }
            // The two goals pages, 190 and 191, differ only in the page number within their names
            // and tags, yet map to unrelated classes; a tag for page 1 given with number 191
            // throws.
            case 190: {
                if ("layout/fragment_session_series_goals_page_1_0".equals(tag)) {
                    return new GoalsScrollBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_series_goals_page_1 is invalid. Received: ", tag));
            }
            case 191: {
                if ("layout/fragment_session_series_goals_page_2_0".equals(tag)) {
                    return new ScrollNextButtonBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_series_goals_page_2 is invalid. Received: ", tag));
            }
            case 192: {
                if ("layout/fragment_session_workshops_0".equals(tag)) {
                    return new FragmentSessionWorkshopsBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_session_workshops is invalid. Received: ", tag));
            }
            case 193: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsBinding4(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_settings is invalid. Received: ", tag));
            }
            case 194: {
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new FragmentSplashBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_splash is invalid. Received: ", tag));
            }
            case 195: {
                if ("layout/fragment_subscription_0".equals(tag)) {
                    return new FragmentSubscriptionBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_subscription is invalid. Received: ", tag));
            }
            case 196: {
                if ("layout/fragment_solretor_prompt_0".equals(tag)) {
                    return new SolretorPromptBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_solretor_prompt is invalid. Received: ", tag));
            }
            case 197: {
                if ("layout/fragment_view_research_0".equals(tag)) {
                    return new BibliographyBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_view_research is invalid. Received: ", tag));
            }
            case 198: {
                if ("layout/fragment_workshop_details_0".equals(tag)) {
                    return new FragmentWorkshopDetailsBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for fragment_workshop_details is invalid. Received: ", tag));
            }
            // header (199) and header_new (200) close the block; their tags differ only by the
            // "_new" part, and equals compares whole strings, so neither is accepted for the
            // other.
            case 199: {
                if ("layout/header_0".equals(tag)) {
                    return new HeaderBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for header is invalid. Received: ", tag));
            }
            case 200: {
                if ("layout/header_new_0".equals(tag)) {
                    return new ToolbarBinding4(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for header_new is invalid. Received: ", tag));
            }
        }
        // Null for numbers outside 151 to 200; getDataBinder only sends numbers inside that range.
        return null;
    }

    /**
     * Handles block 4, local numbers 201 to 250, the last block with a switch; block 5 is matched
     * inside getDataBinder. The contract is that of the other helpers: a matching tag gives the
     * binding, a wrong or null tag throws from the case, and a number outside the range gives
     * null.
     */
    public static ViewDataBinding createLayoutAndShimmerBinding(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Example: shimmer_workshops_full is local number 247, and (247 - 1) / 50 = 4 brings it
        // here.
        switch(layoutId) {
            // The three invite_partner footer buttons, 201 to 203, each have their own tag and
            // class: EnabledStateBinding2, EnabledStateBinding3 and ToggleTextBinding2.
            case 201: {
                if ("layout/invite_partner_footer_button_0".equals(tag)) {
                    return new EnabledStateBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for invite_partner_footer_button is invalid. Received: ", tag));
            }
            case 202: {
                if ("layout/invite_partner_pair_footer_button_0".equals(tag)) {
                    return new EnabledStateBinding3(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for invite_partner_pair_footer_button is invalid. Received: ", tag));
            }
            case 203: {
                if ("layout/invite_partner_web_footer_button_0".equals(tag)) {
                    return new ToggleTextBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for invite_partner_web_footer_button is invalid. Received: ", tag));
            }
            case 204: {
                if ("layout/layout_add_to_note_button_0".equals(tag)) {
                    return new ButtonInfoBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_add_to_note_button is invalid. Received: ", tag));
            }
            // The white arrow bullet row; the black one, local number 256, is matched in block 5
            // of getDataBinder, not here.
            case 205: {
                if ("layout/layout_arrow_bullet_text_white_0".equals(tag)) {
                    return new PointArrowBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_arrow_bullet_text_white is invalid. Received: ", tag));
            }
            case 206: {
                if ("layout/layout_default_header_toolbar_0".equals(tag)) {
                    return new ToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_default_header_toolbar is invalid. Received: ", tag));
            }
            case 207: {
                if ("layout/layout_done_footer_0".equals(tag)) {
                    return new DoneButtonBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_done_footer is invalid. Received: ", tag));
            }
            case 208: {
                if ("layout/layout_empty_booked_classes_0".equals(tag)) {
                    return new FindClassBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_empty_booked_classes is invalid. Received: ", tag));
            }
            case 209: {
                if ("layout/layout_home_rating_card_0".equals(tag)) {
                    return new RatingCardBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_home_rating_card is invalid. Received: ", tag));
            }
            // layout_login_content_container, 210, builds LoginFormBinding; the login screens
            // fragment_login (140) and fragment_login_start_assessment (257) are bound in other
            // branches.
            case 210: {
                if ("layout/layout_login_content_container_0".equals(tag)) {
                    return new LoginFormBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_login_content_container is invalid. Received: ", tag));
            }
            case 211: {
                if ("layout/layout_message_input_0".equals(tag)) {
                    return new ChatInputBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_message_input is invalid. Received: ", tag));
            }
            case 212: {
                if ("layout/layout_next_button_0".equals(tag)) {
                    return new ButtonBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_next_button is invalid. Received: ", tag));
            }
            case 213: {
                if ("layout/layout_next_button_no_shadow_0".equals(tag)) {
                    return new NextButtonTextBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_next_button_no_shadow is invalid. Received: ", tag));
            }
            case 214: {
                if ("layout/layout_next_session_preview_0".equals(tag)) {
                    return new SessionPageBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_next_session_preview is invalid. Received: ", tag));
            }
            case 215: {
                if ("layout/layout_next_up_session_placeholder_new_0".equals(tag)) {
                    return new LayoutNextUpSessionPlaceholderNewBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_next_up_session_placeholder_new is invalid. Received: ", tag));
            }
            case 216: {
                if ("layout/layout_note_footer_0".equals(tag)) {
                    return new CancelNoteBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_note_footer is invalid. Received: ", tag));
            }
            case 217: {
                if ("layout/layout_page_error_0".equals(tag)) {
                    return new TryAgainBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_page_error is invalid. Received: ", tag));
            }
            case 218: {
                if ("layout/layout_premium_bought_footer_0".equals(tag)) {
                    return new GetStartedBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_premium_bought_footer is invalid. Received: ", tag));
            }
            case 219: {
                if ("layout/layout_series_version_container_0".equals(tag)) {
                    return new SeriesCellBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_series_version_container is invalid. Received: ", tag));
            }
            // Layouts with auto_play in their names are spread across four branches:
            // cell_comparison_auto_play (13) inline, footer_session_auto_play_layout (108) in
            // createDialogAndFragmentBinding, fragment_session_autoplay (180) in the previous
            // helper, and this header here.
            case 220: {
                if ("layout/layout_session_auto_play_header_0".equals(tag)) {
                    return new SessionComparisonBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_session_auto_play_header is invalid. Received: ", tag));
            }
            case 221: {
                if ("layout/layout_session_info_banner_0".equals(tag)) {
                    return new LayoutSessionInfoBannerBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_session_info_banner is invalid. Received: ", tag));
            }
            case 222: {
                if ("layout/layout_session_results_content_0".equals(tag)) {
                    return new ItemSeriesInfoBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_session_results_content is invalid. Received: ", tag));
            }
            case 223: {
                if ("layout/layout_small_progress_0".equals(tag)) {
                    return new EnabledStateBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_small_progress is invalid. Received: ", tag));
            }
            case 224: {
                if ("layout/layout_submit_footer_0".equals(tag)) {
                    return new LayoutSubmitFooterBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_submit_footer is invalid. Received: ", tag));
            }
            case 225: {
                if ("layout/layout_therapist_next_button_0".equals(tag)) {
                    return new InfoBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_therapist_next_button is invalid. Received: ", tag));
            }
            case 226: {
                if ("layout/layout_upcoming_workshops_0".equals(tag)) {
                    return new WorkshopItemBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_upcoming_workshops is invalid. Received: ", tag));
            }
            case 227: {
                if ("layout/layout_workshop_banner_container_0".equals(tag)) {
                    return new WorkshopItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_workshop_banner_container is invalid. Received: ", tag));
            }
            // The only class in this helper named with its com.cyletix.lasting.databinding
            // package.
            case 228: {
                if ("layout/layout_workshop_next_button_0".equals(tag)) {
                    return new com.cyletix.lasting.databinding.LayoutWorkshopNextButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for layout_workshop_next_button is invalid. Received: ", tag));
            }
            case 229: {
                if ("layout/premium_footer_button_0".equals(tag)) {
                    return new PremiumFooterButtonBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for premium_footer_button is invalid. Received: ", tag));
            }
            case 230: {
                if ("layout/quiz_banner_layout_0".equals(tag)) {
                    return new QuizHeaderBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for quiz_banner_layout is invalid. Received: ", tag));
            }
            case 231: {
                if ("layout/rate_app_complete_dialog_0".equals(tag)) {
                    return new DialogDoneBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for rate_app_complete_dialog is invalid. Received: ", tag));
            }
            // The rate-app layouts use five classes: RateAppBinding (30), RatingCardBinding (209),
            // DialogDoneBinding (231), ConfirmDialogBinding for this dialog, and
            // PlaceholderBinding (243).
            case 232: {
                if ("layout/rate_app_dialog_0".equals(tag)) {
                    return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for rate_app_dialog is invalid. Received: ", tag));
            }
            case 233: {
                if ("layout/retreat_prompt_footer_button_0".equals(tag)) {
                    return new ReserveSpotBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for retreat_prompt_footer_button is invalid. Received: ", tag));
            }
            case 234: {
                if ("layout/series_button_layout_0".equals(tag)) {
                    return new HomeActionBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for series_button_layout is invalid. Received: ", tag));
            }
            case 235: {
                if ("layout/series_journey_cell_0".equals(tag)) {
                    return new SeriesJourneyCellBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for series_journey_cell is invalid. Received: ", tag));
            }
            case 236: {
                if ("layout/series_versions_bottom_dialog_0".equals(tag)) {
                    return new SeriesVersionsBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for series_versions_bottom_dialog is invalid. Received: ", tag));
            }
            case 237: {
                if ("layout/session_intro_footer_button_0".equals(tag)) {
                    return new AssessmentButtonsBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for session_intro_footer_button is invalid. Received: ", tag));
            }
            case 238: {
                if ("layout/session_strength_weakness_count_0".equals(tag)) {
                    return new TitleBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for session_strength_weakness_count is invalid. Received: ", tag));
            }
            // The shimmer layouts run from 239 to 247 and are bound like any other layout, by an
            // exact tag match.
            case 239: {
                if ("layout/shimmer_carousel_workshops_0".equals(tag)) {
                    return new WorkshopCardBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for shimmer_carousel_workshops is invalid. Received: ", tag));
            }
            case 240: {
                if ("layout/shimmer_home_reminder_0".equals(tag)) {
                    return new CardBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for shimmer_home_reminder is invalid. Received: ", tag));
            }
            case 241: {
                if ("layout/shimmer_my_reminders_container_0".equals(tag)) {
                    return new ShimmerRemindersBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for shimmer_my_reminders_container is invalid. Received: ", tag));
            }
            case 242: {
                if ("layout/shimmer_my_series_container_0".equals(tag)) {
                    return new NavigationButtonsBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for shimmer_my_series_container is invalid. Received: ", tag));
            }
            case 243: {
                if ("layout/shimmer_rate_app_0".equals(tag)) {
                    return new PlaceholderBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for shimmer_rate_app is invalid. Received: ", tag));
            }
            // shimmer_series_container, 244, builds ToolbarLayoutBinding, while
            // shimmer_my_series_container, 242, builds NavigationButtonsBinding.
            case 244: {
                if ("layout/shimmer_series_container_0".equals(tag)) {
                    return new ToolbarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for shimmer_series_container is invalid. Received: ", tag));
            }
            case 245: {
                if ("layout/shimmer_todays_conversation_0".equals(tag)) {
                    return new ContainerBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for shimmer_todays_conversation is invalid. Received: ", tag));
            }
            case 246: {
                if ("layout/shimmer_topic_row_0".equals(tag)) {
                    return new ProgressContainerBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for shimmer_topic_row is invalid. Received: ", tag));
            }
            case 247: {
                if ("layout/shimmer_workshops_full_0".equals(tag)) {
                    return new ShimmerWorkshopsFullBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for shimmer_workshops_full is invalid. Received: ", tag));
            }
            case 248: {
                if ("layout/tab_banner_layout_0".equals(tag)) {
                    return new ToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for tab_banner_layout is invalid. Received: ", tag));
            }
            case 249: {
                if ("layout/solretor_prompt_footer_button_0".equals(tag)) {
                    return new FooterTextBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for solretor_prompt_footer_button is invalid. Received: ", tag));
            }
            // 250 is the highest label in this switch; 251 and above go to block 5's if chain
            // instead.
            case 250: {
                if ("layout/text_progress_indicator_0".equals(tag)) {
                    return new ProgressSummaryBinding(component, view);
                }
                throw new IllegalArgumentException(r_2.c("The tag for text_progress_indicator is invalid. Received: ", tag));
            }
        }
        // Null for numbers outside 201 to 250, which getDataBinder never passes here.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id. A null tag, or any string not in
     * the map, gives 0. Example: "layout/fragment_welcome_0" gives R.layout.fragment_welcome,
     * whose local number in layoutIds is 259, so passing that id on to getDataBinder reaches the
     * last if of block 5.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap.get would accept null and return null; the early return also keeps a null tag
        // from loading InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map
        // is filled once, on the first non-null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which becomes 0 here instead of being unboxed, so an unknown
        // tag cannot throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a BR id known here, or null for any other id, because SparseArray.get
     * returns null for a missing key. Only _all and bulletPoint are known.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class: its table is built when convertBrIdToString first touches it, not when
     * DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 2 matches the two puts below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // BR._all and BR.bulletPoint must be different ints; if equal, the second put would
            // replace the first and only "bulletPoint" would come back.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.bulletPoint, "bulletPoint");
        }
    }

    /**
     * Holder for the tag-to-layout map; its static block runs on first use from getLayoutId. The
     * keys are the same strings that the cases in getDataBinder accept, and the values are the
     * R.layout ids that layoutIds turns into local numbers, so a tag found here leads back through
     * getDataBinder to the case that accepts it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The 250 is an initial capacity; the map resizes as the 259 entries go in.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(250);

        static {
            // Entries follow the order of layoutIds, starting with local number 1's layout. Each
            // key is the layout name in the form layout/<name>_0, the same string that its case in
            // getDataBinder compares against.
            sKeys.put("layout/activity_base_0", R.layout.activity_base);
            sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
            sKeys.put("layout/activity_message_0", R.layout.activity_message);
            sKeys.put("layout/card_content_type_0", R.layout.card_content_type);
            sKeys.put("layout/cell_activity_0", R.layout.cell_activity);
            sKeys.put("layout/cell_all_topics_container_0", R.layout.cell_all_topics_container);
            sKeys.put("layout/cell_answer_0", R.layout.cell_answer);
            sKeys.put("layout/cell_answer_section_0", R.layout.cell_answer_section);
            sKeys.put("layout/cell_carousel_workshop_banner_0", R.layout.cell_carousel_workshop_banner);
            sKeys.put("layout/cell_classes_topics_container_0", R.layout.cell_classes_topics_container);
            sKeys.put("layout/cell_coaching_message_0", R.layout.cell_coaching_message);
            sKeys.put("layout/cell_comparison_answers_layout_0", R.layout.cell_comparison_answers_layout);
            sKeys.put("layout/cell_comparison_auto_play_0", R.layout.cell_comparison_auto_play);
            sKeys.put("layout/cell_comparison_guide_0", R.layout.cell_comparison_guide);
            sKeys.put("layout/cell_comparison_guide_preview_0", R.layout.cell_comparison_guide_preview);
            sKeys.put("layout/cell_content_type_container_0", R.layout.cell_content_type_container);
            sKeys.put("layout/cell_cross_sell_banner_0", R.layout.cell_cross_sell_banner);
            sKeys.put("layout/cell_cross_sell_settings_item_0", R.layout.cell_cross_sell_settings_item);
            sKeys.put("layout/cell_empty_reservation_0", R.layout.cell_empty_reservation);
            sKeys.put("layout/cell_essentials_0", R.layout.cell_essentials);
            sKeys.put("layout/cell_explore_heading_0", R.layout.cell_explore_heading);
            sKeys.put("layout/cell_explore_series_0", R.layout.cell_explore_series);
            sKeys.put("layout/cell_featured_workshop_banner_0", R.layout.cell_featured_workshop_banner);
            sKeys.put("layout/cell_featured_workshops_0", R.layout.cell_featured_workshops);
            sKeys.put("layout/cell_grid_series_0", R.layout.cell_grid_series);
            sKeys.put("layout/cell_growth_report_0", R.layout.cell_growth_report);
            sKeys.put("layout/cell_header_list_0", R.layout.cell_header_list);
            sKeys.put("layout/cell_home_banner_timer_0", R.layout.cell_home_banner_timer);
            sKeys.put("layout/cell_home_next_up_session_new_0", R.layout.cell_home_next_up_session_new);
            sKeys.put("layout/cell_home_rate_app_0", R.layout.cell_home_rate_app);
            sKeys.put("layout/cell_home_reminder_0", R.layout.cell_home_reminder);
            sKeys.put("layout/cell_key_concept_0", R.layout.cell_key_concept);
            sKeys.put("layout/cell_key_concept_section_0", R.layout.cell_key_concept_section);
            sKeys.put("layout/cell_meditation_0", R.layout.cell_meditation);
            sKeys.put("layout/cell_meditations_container_0", R.layout.cell_meditations_container);
            sKeys.put("layout/cell_message_date_delimiter_0", R.layout.cell_message_date_delimiter);
            sKeys.put("layout/cell_message_received_0", R.layout.cell_message_received);
            sKeys.put("layout/cell_message_sent_0", R.layout.cell_message_sent);
            sKeys.put("layout/cell_my_reminders_0", R.layout.cell_my_reminders);
            sKeys.put("layout/cell_my_series_0", R.layout.cell_my_series);
            sKeys.put("layout/cell_my_workshop_banner_0", R.layout.cell_my_workshop_banner);
            sKeys.put("layout/cell_my_workshops_0", R.layout.cell_my_workshops);
            sKeys.put("layout/cell_next_up_0", R.layout.cell_next_up);
            sKeys.put("layout/cell_note_0", R.layout.cell_note);
            sKeys.put("layout/cell_note_answer_0", R.layout.cell_note_answer);
            sKeys.put("layout/cell_notification_toggle_0", R.layout.cell_notification_toggle);
            sKeys.put("layout/cell_notify_partner_section_0", R.layout.cell_notify_partner_section);
            sKeys.put("layout/cell_on_demand_workshops_container_0", R.layout.cell_on_demand_workshops_container);
            sKeys.put("layout/cell_onboarding_workshop_text_0", R.layout.cell_onboarding_workshop_text);
            sKeys.put("layout/cell_onboarding_workshop_title_0", R.layout.cell_onboarding_workshop_title);
            sKeys.put("layout/cell_page_header_0", R.layout.cell_page_header);
            sKeys.put("layout/cell_placeholder_message_0", R.layout.cell_placeholder_message);
            sKeys.put("layout/cell_popular_topics_container_0", R.layout.cell_popular_topics_container);
            sKeys.put("layout/cell_prefill_item_0", R.layout.cell_prefill_item);
            sKeys.put("layout/cell_premium_banner_0", R.layout.cell_premium_banner);
            sKeys.put("layout/cell_premium_subscription_button_0", R.layout.cell_premium_subscription_button);
            sKeys.put("layout/cell_recommendations_section_0", R.layout.cell_recommendations_section);
            sKeys.put("layout/cell_reminder_0", R.layout.cell_reminder);
            sKeys.put("layout/cell_reminder_coach_0", R.layout.cell_reminder_coach);
            sKeys.put("layout/cell_request_availability_0", R.layout.cell_request_availability);
            sKeys.put("layout/cell_results_section_0", R.layout.cell_results_section);
            sKeys.put("layout/cell_retreat_banner_0", R.layout.cell_retreat_banner);
            sKeys.put("layout/cell_safety_feature_0", R.layout.cell_safety_feature);
            sKeys.put("layout/cell_section_title_0", R.layout.cell_section_title);
            sKeys.put("layout/cell_series_bullet_point_0", R.layout.cell_series_bullet_point);
            sKeys.put("layout/cell_series_journey_header_0", R.layout.cell_series_journey_header);
            sKeys.put("layout/cell_series_recommendation_0", R.layout.cell_series_recommendation);
            sKeys.put("layout/cell_session_workshop_0", R.layout.cell_session_workshop);
            sKeys.put("layout/cell_settings_item_0", R.layout.cell_settings_item);
            sKeys.put("layout/cell_settings_title_0", R.layout.cell_settings_title);
            sKeys.put("layout/cell_share_session_toggle_0", R.layout.cell_share_session_toggle);
            sKeys.put("layout/cell_sticky_header_0", R.layout.cell_sticky_header);
            sKeys.put("layout/cell_todays_conversation_0", R.layout.cell_todays_conversation);
            sKeys.put("layout/cell_topic_pill_0", R.layout.cell_topic_pill);
            sKeys.put("layout/cell_topic_row_0", R.layout.cell_topic_row);
            sKeys.put("layout/cell_upcoming_workshops_container_0", R.layout.cell_upcoming_workshops_container);
            sKeys.put("layout/cell_user_series_0", R.layout.cell_user_series);
            sKeys.put("layout/cell_view_all_reminders_0", R.layout.cell_view_all_reminders);
            sKeys.put("layout/cell_view_all_series_0", R.layout.cell_view_all_series);
            sKeys.put("layout/cell_view_all_workshops_0", R.layout.cell_view_all_workshops);
            sKeys.put("layout/cell_workshop_0", R.layout.cell_workshop);
            sKeys.put("layout/cell_workshop_banner_full_0", R.layout.cell_workshop_banner_full);
            sKeys.put("layout/cell_workshop_button_0", R.layout.cell_workshop_button);
            sKeys.put("layout/cell_workshop_category_0", R.layout.cell_workshop_category);
            sKeys.put("layout/cell_workshop_category_section_0", R.layout.cell_workshop_category_section);
            sKeys.put("layout/cell_workshop_description_0", R.layout.cell_workshop_description);
            sKeys.put("layout/cell_workshop_event_0", R.layout.cell_workshop_event);
            sKeys.put("layout/cell_workshop_event_host_0", R.layout.cell_workshop_event_host);
            sKeys.put("layout/cell_workshop_host_0", R.layout.cell_workshop_host);
            sKeys.put("layout/cell_workshop_image_banner_0", R.layout.cell_workshop_image_banner);
            sKeys.put("layout/cell_workshop_info_0", R.layout.cell_workshop_info);
            sKeys.put("layout/cell_workshop_large_title_0", R.layout.cell_workshop_large_title);
            sKeys.put("layout/cell_workshop_review_0", R.layout.cell_workshop_review);
            sKeys.put("layout/cell_workshop_text_0", R.layout.cell_workshop_text);
            sKeys.put("layout/cell_workshop_timer_0", R.layout.cell_workshop_timer);
            sKeys.put("layout/cell_workshop_title_0", R.layout.cell_workshop_title);
            sKeys.put("layout/cell_workshop_view_category_0", R.layout.cell_workshop_view_category);
            sKeys.put("layout/dialog_account_deleted_0", R.layout.dialog_account_deleted);
            sKeys.put("layout/dialog_discard_answer_0", R.layout.dialog_discard_answer);
            sKeys.put("layout/dialog_email_sent_0", R.layout.dialog_email_sent);
            // From here the entries belong to layouts whose bindings are made in the helper
            // methods; this map has no blocks and holds every layout in one table.
            sKeys.put("layout/dialog_export_initiated_0", R.layout.dialog_export_initiated);
            sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
            sKeys.put("layout/dialog_partner_paired_0", R.layout.dialog_partner_paired);
            sKeys.put("layout/dialog_time_picker_bottom_sheet_0", R.layout.dialog_time_picker_bottom_sheet);
            sKeys.put("layout/dialog_unpair_account_0", R.layout.dialog_unpair_account);
            sKeys.put("layout/dialog_update_dialog_0", R.layout.dialog_update_dialog);
            sKeys.put("layout/exit_session_dialog_0", R.layout.exit_session_dialog);
            sKeys.put("layout/footer_session_auto_play_layout_0", R.layout.footer_session_auto_play_layout);
            sKeys.put("layout/fragment_activity_feed_0", R.layout.fragment_activity_feed);
            sKeys.put("layout/fragment_bottom_sheet_dialog_0", R.layout.fragment_bottom_sheet_dialog);
            sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            sKeys.put("layout/fragment_coach_content_0", R.layout.fragment_coach_content);
            sKeys.put("layout/fragment_coach_intro_0", R.layout.fragment_coach_intro);
            sKeys.put("layout/fragment_coach_quiz_0", R.layout.fragment_coach_quiz);
            sKeys.put("layout/fragment_comparison_details_0", R.layout.fragment_comparison_details);
            sKeys.put("layout/fragment_comparison_guide_info_0", R.layout.fragment_comparison_guide_info);
            sKeys.put("layout/fragment_comparison_guide_preview_0", R.layout.fragment_comparison_guide_preview);
            sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
            sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
            sKeys.put("layout/fragment_dynamic_retreat_prompt_0", R.layout.fragment_dynamic_retreat_prompt);
            sKeys.put("layout/fragment_email_0", R.layout.fragment_email);
            sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
            sKeys.put("layout/fragment_explore_featured_classes_list_0", R.layout.fragment_explore_featured_classes_list);
            sKeys.put("layout/fragment_explore_filter_0", R.layout.fragment_explore_filter);
            sKeys.put("layout/fragment_explore_live_classes_list_0", R.layout.fragment_explore_live_classes_list);
            sKeys.put("layout/fragment_explore_meditations_list_0", R.layout.fragment_explore_meditations_list);
            sKeys.put("layout/fragment_explore_my_classes_list_0", R.layout.fragment_explore_my_classes_list);
            sKeys.put("layout/fragment_explore_on_demand_classes_list_0", R.layout.fragment_explore_on_demand_classes_list);
            sKeys.put("layout/fragment_explore_series_list_0", R.layout.fragment_explore_series_list);
            sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            sKeys.put("layout/fragment_growth_report_0", R.layout.fragment_growth_report);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
            sKeys.put("layout/fragment_input_pairing_code_0", R.layout.fragment_input_pairing_code);
            sKeys.put("layout/fragment_intro_container_0", R.layout.fragment_intro_container);
            sKeys.put("layout/fragment_key_concept_detail_0", R.layout.fragment_key_concept_detail);
            sKeys.put("layout/fragment_key_concept_settings_0", R.layout.fragment_key_concept_settings);
            sKeys.put("layout/fragment_key_concepts_0", R.layout.fragment_key_concepts);
            sKeys.put("layout/fragment_landing_page_0", R.layout.fragment_landing_page);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_magic_link_0", R.layout.fragment_magic_link);
            sKeys.put("layout/fragment_magic_link_success_0", R.layout.fragment_magic_link_success);
            sKeys.put("layout/fragment_moment_detail_0", R.layout.fragment_moment_detail);
            sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
            sKeys.put("layout/fragment_my_data_0", R.layout.fragment_my_data);
            sKeys.put("layout/fragment_name_0", R.layout.fragment_name);
            sKeys.put("layout/fragment_navhost_activity_feed_0", R.layout.fragment_navhost_activity_feed);
            sKeys.put("layout/fragment_navhost_explore_0", R.layout.fragment_navhost_explore);
            sKeys.put("layout/fragment_navhost_home_0", R.layout.fragment_navhost_home);
            sKeys.put("layout/fragment_navhost_more_0", R.layout.fragment_navhost_more);
            sKeys.put("layout/fragment_notifications_reminders_0", R.layout.fragment_notifications_reminders);
            sKeys.put("layout/fragment_onboarding_intro_0", R.layout.fragment_onboarding_intro);
            sKeys.put("layout/fragment_onboarding_partner_invite_0", R.layout.fragment_onboarding_partner_invite);
            sKeys.put("layout/fragment_onboarding_premium_bought_0", R.layout.fragment_onboarding_premium_bought);
            sKeys.put("layout/fragment_onboarding_web_0", R.layout.fragment_onboarding_web);
            sKeys.put("layout/fragment_onboarding_web_partner_invite_0", R.layout.fragment_onboarding_web_partner_invite);
            sKeys.put("layout/fragment_onboarding_web_recommendations_0", R.layout.fragment_onboarding_web_recommendations);
            sKeys.put("layout/fragment_onboarding_web_welcome_0", R.layout.fragment_onboarding_web_welcome);
            sKeys.put("layout/fragment_onboarding_web_workshops_0", R.layout.fragment_onboarding_web_workshops);
            sKeys.put("layout/fragment_onboarding_welcome_0", R.layout.fragment_onboarding_welcome);
            sKeys.put("layout/fragment_organization_code_0", R.layout.fragment_organization_code);
            sKeys.put("layout/fragment_partner_invite_0", R.layout.fragment_partner_invite);
            sKeys.put("layout/fragment_partner_pair_0", R.layout.fragment_partner_pair);
            sKeys.put("layout/fragment_partner_paired_0", R.layout.fragment_partner_paired);
            sKeys.put("layout/fragment_partner_prefill_0", R.layout.fragment_partner_prefill);
            sKeys.put("layout/fragment_pre_filled_notes_0", R.layout.fragment_pre_filled_notes);
            sKeys.put("layout/fragment_premium_0", R.layout.fragment_premium);
            sKeys.put("layout/fragment_premium_30_day_trial_new_0", R.layout.fragment_premium_30_day_trial_new);
            sKeys.put("layout/fragment_premium_blocker_0", R.layout.fragment_premium_blocker);
            sKeys.put("layout/fragment_premium_bought_0", R.layout.fragment_premium_bought);
            sKeys.put("layout/fragment_premium_discount_0", R.layout.fragment_premium_discount);
            sKeys.put("layout/fragment_profile_names_0", R.layout.fragment_profile_names);
            sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
            sKeys.put("layout/fragment_retreat_email_confirmation_0", R.layout.fragment_retreat_email_confirmation);
            sKeys.put("layout/fragment_retreat_popup_0", R.layout.fragment_retreat_popup);
            sKeys.put("layout/fragment_series_detail_0", R.layout.fragment_series_detail);
            sKeys.put("layout/fragment_series_journey_0", R.layout.fragment_series_journey);
            sKeys.put("layout/fragment_series_results_new_0", R.layout.fragment_series_results_new);
            sKeys.put("layout/fragment_session_audio_0", R.layout.fragment_session_audio);
            sKeys.put("layout/fragment_session_autoplay_0", R.layout.fragment_session_autoplay);
            sKeys.put("layout/fragment_session_comparison_0", R.layout.fragment_session_comparison);
            sKeys.put("layout/fragment_session_completed_0", R.layout.fragment_session_completed);
            sKeys.put("layout/fragment_session_description_0", R.layout.fragment_session_description);
            sKeys.put("layout/fragment_session_finished_0", R.layout.fragment_session_finished);
            sKeys.put("layout/fragment_session_intro_0", R.layout.fragment_session_intro);
            sKeys.put("layout/fragment_session_key_concepts_0", R.layout.fragment_session_key_concepts);
            sKeys.put("layout/fragment_session_quiz_selection_0", R.layout.fragment_session_quiz_selection);
            sKeys.put("layout/fragment_session_quiz_text_0", R.layout.fragment_session_quiz_text);
            sKeys.put("layout/fragment_session_results_0", R.layout.fragment_session_results);
            sKeys.put("layout/fragment_session_series_goals_page_1_0", R.layout.fragment_session_series_goals_page_1);
            sKeys.put("layout/fragment_session_series_goals_page_2_0", R.layout.fragment_session_series_goals_page_2);
            sKeys.put("layout/fragment_session_workshops_0", R.layout.fragment_session_workshops);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
            sKeys.put("layout/fragment_solretor_prompt_0", R.layout.fragment_solretor_prompt);
            sKeys.put("layout/fragment_view_research_0", R.layout.fragment_view_research);
            sKeys.put("layout/fragment_workshop_details_0", R.layout.fragment_workshop_details);
            // A tag of "layout/header_0" maps to R.layout.header only, never to header_new,
            // because HashMap matches the whole string.
            sKeys.put("layout/header_0", R.layout.header);
            sKeys.put("layout/header_new_0", R.layout.header_new);
            sKeys.put("layout/invite_partner_footer_button_0", R.layout.invite_partner_footer_button);
            sKeys.put("layout/invite_partner_pair_footer_button_0", R.layout.invite_partner_pair_footer_button);
            sKeys.put("layout/invite_partner_web_footer_button_0", R.layout.invite_partner_web_footer_button);
            sKeys.put("layout/layout_add_to_note_button_0", R.layout.layout_add_to_note_button);
            sKeys.put("layout/layout_arrow_bullet_text_white_0", R.layout.layout_arrow_bullet_text_white);
            sKeys.put("layout/layout_default_header_toolbar_0", R.layout.layout_default_header_toolbar);
            sKeys.put("layout/layout_done_footer_0", R.layout.layout_done_footer);
            sKeys.put("layout/layout_empty_booked_classes_0", R.layout.layout_empty_booked_classes);
            sKeys.put("layout/layout_home_rating_card_0", R.layout.layout_home_rating_card);
            sKeys.put("layout/layout_login_content_container_0", R.layout.layout_login_content_container);
            sKeys.put("layout/layout_message_input_0", R.layout.layout_message_input);
            sKeys.put("layout/layout_next_button_0", R.layout.layout_next_button);
            sKeys.put("layout/layout_next_button_no_shadow_0", R.layout.layout_next_button_no_shadow);
            sKeys.put("layout/layout_next_session_preview_0", R.layout.layout_next_session_preview);
            sKeys.put("layout/layout_next_up_session_placeholder_new_0", R.layout.layout_next_up_session_placeholder_new);
            sKeys.put("layout/layout_note_footer_0", R.layout.layout_note_footer);
            sKeys.put("layout/layout_page_error_0", R.layout.layout_page_error);
            sKeys.put("layout/layout_premium_bought_footer_0", R.layout.layout_premium_bought_footer);
            sKeys.put("layout/layout_series_version_container_0", R.layout.layout_series_version_container);
            sKeys.put("layout/layout_session_auto_play_header_0", R.layout.layout_session_auto_play_header);
            sKeys.put("layout/layout_session_info_banner_0", R.layout.layout_session_info_banner);
            sKeys.put("layout/layout_session_results_content_0", R.layout.layout_session_results_content);
            sKeys.put("layout/layout_small_progress_0", R.layout.layout_small_progress);
            sKeys.put("layout/layout_submit_footer_0", R.layout.layout_submit_footer);
            sKeys.put("layout/layout_therapist_next_button_0", R.layout.layout_therapist_next_button);
            sKeys.put("layout/layout_upcoming_workshops_0", R.layout.layout_upcoming_workshops);
            sKeys.put("layout/layout_workshop_banner_container_0", R.layout.layout_workshop_banner_container);
            sKeys.put("layout/layout_workshop_next_button_0", R.layout.layout_workshop_next_button);
            sKeys.put("layout/premium_footer_button_0", R.layout.premium_footer_button);
            sKeys.put("layout/quiz_banner_layout_0", R.layout.quiz_banner_layout);
            sKeys.put("layout/rate_app_complete_dialog_0", R.layout.rate_app_complete_dialog);
            sKeys.put("layout/rate_app_dialog_0", R.layout.rate_app_dialog);
            sKeys.put("layout/retreat_prompt_footer_button_0", R.layout.retreat_prompt_footer_button);
            sKeys.put("layout/series_button_layout_0", R.layout.series_button_layout);
            sKeys.put("layout/series_journey_cell_0", R.layout.series_journey_cell);
            sKeys.put("layout/series_versions_bottom_dialog_0", R.layout.series_versions_bottom_dialog);
            sKeys.put("layout/session_intro_footer_button_0", R.layout.session_intro_footer_button);
            sKeys.put("layout/session_strength_weakness_count_0", R.layout.session_strength_weakness_count);
            sKeys.put("layout/shimmer_carousel_workshops_0", R.layout.shimmer_carousel_workshops);
            sKeys.put("layout/shimmer_home_reminder_0", R.layout.shimmer_home_reminder);
            sKeys.put("layout/shimmer_my_reminders_container_0", R.layout.shimmer_my_reminders_container);
            sKeys.put("layout/shimmer_my_series_container_0", R.layout.shimmer_my_series_container);
            sKeys.put("layout/shimmer_rate_app_0", R.layout.shimmer_rate_app);
            sKeys.put("layout/shimmer_series_container_0", R.layout.shimmer_series_container);
            sKeys.put("layout/shimmer_todays_conversation_0", R.layout.shimmer_todays_conversation);
            sKeys.put("layout/shimmer_topic_row_0", R.layout.shimmer_topic_row);
            sKeys.put("layout/shimmer_workshops_full_0", R.layout.shimmer_workshops_full);
            sKeys.put("layout/tab_banner_layout_0", R.layout.tab_banner_layout);
            sKeys.put("layout/solretor_prompt_footer_button_0", R.layout.solretor_prompt_footer_button);
            sKeys.put("layout/text_progress_indicator_0", R.layout.text_progress_indicator);
            // Entries for the block 5 layouts, local numbers 251 to 259. A layout added to
            // layoutIds and to getDataBinder but left out of this map still binds, yet getLayoutId
            // returns 0 for its tag.
            sKeys.put("layout/cell_retreat_0", R.layout.cell_retreat);
            sKeys.put("layout/cell_share_lasting_free_0", R.layout.cell_share_lasting_free);
            sKeys.put("layout/layout_solretor_banner_0", R.layout.layout_solretor_banner);
            sKeys.put("layout/home_next_session_0", R.layout.home_next_session);
            sKeys.put("layout/fragment_premium_single_new_0", R.layout.fragment_premium_single_new);
            sKeys.put("layout/layout_arrow_bullet_text_black_0", R.layout.layout_arrow_bullet_text_black);
            sKeys.put("layout/fragment_login_start_assessment_0", R.layout.fragment_login_start_assessment);
            sKeys.put("layout/fragment_notifications_new_0", R.layout.fragment_notifications_new);
            // The last entry; R.layout.fragment_welcome is reached only through this exact key,
            // and no other key maps to it.
            sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
        }
    }
}
