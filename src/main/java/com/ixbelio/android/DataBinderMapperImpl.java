package com.ixbelio.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.BankDetailsBinding;
import app.databinding2.BackButtonListBinding;
import app.databinding2.OnboardingBinding3;
import app.databinding2.UploadPrescriptionBinding;
import app.databinding2.SessionItemBinding;
import app.databinding2.PincodeFormBinding;
import app.databinding2.MyBookingBinding;
import app.databinding2.PaymentSuccessBinding;
import app.databinding2.PlanListBinding;
import app.databinding2.MyOrdersBinding;
import app.databinding2.FitnessDashboardBinding;
import app.databinding2.DebugSettingsBinding;
import app.databinding2.ViewPagerBinding;
import app.databinding2.TimeSlotListBinding;
import app.databinding2.SearchBinding;
import app.databinding2.SubmitShadowBinding;
import app.databinding2.LocationSearchBinding;
import app.databinding2.LocationSearchBindingImpl;
import app.databinding2.ReimbursementHospitalisationBinding;
import app.databinding2.SelectSpecialistBinding;
import app.databinding2.ChooseLocationBinding;
import app.databinding2.TopAppBarListBinding;
import app.databinding2.BillListBinding;
import app.databinding2.DashboardOnlineBinding;
import app.databinding2.DoctorRatingBinding;
import app.databinding2.TopAppBarRecyclerBinding;
import app.databinding2.ReimbursementDashboardBinding;
import app.databinding2.ScreenWithRefreshBinding;
import app.databinding2.TabbedViewPagerBinding;
import app.databinding2.WebViewBinding2;
import app.databinding2.SlotBookingBinding3;
import app.databinding2.RecyclerProgressBinding2;
import app.databinding2.ProfileEditBinding2;
import app.databinding2.ProgressListBinding15;
import app.databinding2.PhoneNumberBinding;
import app.databinding2.EmailEntryBinding;
import app.databinding2.PodcastPlayerBinding;
import app.databinding2.LabCenterDetailBinding;
import app.databinding2.LocationPickerBinding;
import app.databinding2.PrescriptionUploadBinding2;
import app.databinding2.SlotBookingBinding;
import app.databinding2.TopBarListBindingImpl;
import app.databinding2.TopAppBarRecyclerBinding2;
import app.databinding2.AppBarSubmitBinding;
import app.databinding2.LottieProceedBinding;
import app.databinding2.ZoomImageUploadBinding;
import app.databinding2.ViewPagerProgressBinding;
import app.databinding2.OnBoardingBinding;
import app.databinding2.ListWithAppBarBinding;
import app.databinding2.LocationSearchBinding2;
import app.databinding2.OnboardingBinding2;
import app.databinding2.OnboardingBinding;
import app.databinding2.ProceedListBinding;
import app.databinding2.ImageUploadBinding;
import app.databinding2.WeatherCardBinding;
import app.databinding2.SubmitButtonListBinding;
import app.databinding2.LabAppointmentBinding;
import app.databinding2.OnboardingBinding4;
import app.databinding2.SupportListBinding;
import app.databinding2.ClaimListBinding;
import app.databinding2.InviteBinding;
import app.databinding2.ViewPagerProgressBinding2;
import app.databinding2.HelpPagerBinding;
import app.databinding2.SponsorUserBinding;
import app.databinding2.PrescriptionUploadBinding3;
import app.databinding2.TabbedPagerBinding6;
import app.databinding2.ClaimFilterBinding;
import app.databinding2.TabbedPagerBinding2;
import app.databinding2.SwipeRefreshListBinding2;
import app.databinding2.OtpVerificationBinding;
import app.databinding2.FitnessTabsBinding;
import app.databinding2.ProgressNextBinding;
import app.databinding2.DashboardOnlineBinding2;
import app.databinding2.DoctorSlotSelectionBinding;
import app.databinding2.GradientConfirmBinding;
import app.databinding2.ProceedFormBinding;
import app.databinding2.QuizQuestionBinding;
import app.databinding2.QuestionItemsBinding;
import app.databinding2.BookingFormBinding;
import app.databinding2.ConsultsBinding;
import app.databinding2.AppBarRecyclerBinding2;
import app.databinding2.SubmitButtonBinding;
import app.databinding2.ProgressListBinding13;
import app.databinding2.FilterBinding;
import app.databinding2.AppBarRecyclerBinding;
import app.databinding2.DashboardBinding;
import app.databinding2.TabbedPagerBinding4;
import app.databinding2.FitnessWatchEarningsBinding;
import app.databinding2.LabTestListBinding;
import app.databinding2.SingleButtonBinding;
import app.databinding2.ProgressListBinding9;
import app.databinding2.ReimbursementRequestBinding;
import app.databinding2.LoanFailureBinding;
import app.databinding2.RequestReimbursementBinding;
import app.databinding2.ComposeHostBinding2;
import app.databinding2.SpecialistLocationBinding;
import app.databinding2.SpecialistLocationBinding2;
import app.databinding2.SearchListBinding2;
import app.databinding2.DateRecyclerBinding;
import app.databinding2.SlotSelectionBinding;
import app.databinding2.ChallengeLeaderboardBindingImpl;
import app.databinding2.ComparisonDialogBinding;
import app.databinding2.AppointmentSyncItemBinding;
import app.databinding2.TabbedInfoBinding;
import app.databinding2.RecyclerProgressBinding3;
import app.databinding2.TwilioVideoCallBinding;
import app.databinding2.FragmentContainerBinding2;
import app.databinding2.MyOrderBinding;
import app.databinding2.TabbedPagerBinding3;
import app.databinding2.WebviewBinding;
import app.databinding2.SlotSelectionBinding2;
import app.databinding2.ActivityVerifyAppointmentBinding;
import app.databinding2.ItemCancelSubmitBinding;
import app.databinding2.PlainLayoutBinding;
import app.databinding2.WaterTrackerBinding;
import app.databinding2.SubmitFormBinding;
import app.databinding2.GetStartedBinding;
import app.databinding2.EmojiFeedbackBinding;
import app.databinding2.ContinueScreenBindingImpl;
import app.databinding2.RecommendedWorkoutBinding;
import app.databinding2.FamilyMemberFormBinding;
import app.databinding2.AddToCalendarBinding2;
import app.databinding2.AddToCalendarBinding3;
import app.databinding2.AddToCalendarBinding;
import app.databinding2.GotItDialogBinding;
import app.databinding2.RecyclerFragmentBinding;
import app.databinding2.HealthMetricsBinding;
import app.databinding2.BookAppointmentBinding;
import app.databinding2.LegendShimmerBinding;
import app.databinding2.CallIncomingBinding;
import app.databinding2.ConfirmDialogBinding2;
import app.databinding2.ContinueCancelBinding;
import app.databinding2.CholesterolWeightBinding;
import app.databinding2.ChooseDoctorBinding;
import app.databinding2.ChoosePatientBinding;
import app.databinding2.DetailsSheetBinding;
import app.databinding2.SlotBookingBinding2;
import app.databinding2.ChipSelectionBinding;
import app.databinding2.SelectionListBindingImpl;
import app.databinding2.DetailHintBinding;
import app.databinding2.ConsultNowBinding;
import app.databinding2.MessageDialogBinding;
import app.databinding2.PhoneVerifyDialogBinding;
import app.databinding2.WeightDialogBinding;
import app.databinding2.GoalsBinding;
import app.databinding2.InfoCardBindingImpl;
import app.databinding2.ActionItemBinding;
import app.databinding2.WebViewShimmerBinding;
import app.databinding2.ConfirmationDialogBinding2;
import app.databinding2.WalletHolderBinding;
import app.databinding2.ProfileFormBinding;
import app.databinding2.MessageProceedBinding;
import app.databinding2.CancelDialogBinding;
import app.databinding2.DisclaimerSheetBinding;
import app.databinding2.CheckedMessageBindingImpl;
import app.databinding2.ConfirmDialogBinding;
import app.databinding2.WorkoutStepsBinding;
import app.databinding2.FeedbackBindingImpl;
import app.databinding2.ReasonsBinding;
import app.databinding2.YogaDetailBinding;
import app.databinding2.FilterSheetBinding;
import app.databinding2.VideoCardBinding;
import app.databinding2.MonthlyGoalsBinding;
import app.databinding2.DialogConfirmBinding;
import app.databinding2.PopupAnimationBinding;
import app.databinding2.AddressDetailsBinding;
import app.databinding2.WatchOrderBinding;
import app.databinding2.PatientListBinding;
import app.databinding2.KycVerifyBinding;
import app.databinding2.FollowUpBinding;
import app.databinding2.AvailabilityFilterBinding;
import app.databinding2.LottieSubmitBinding;
import app.databinding2.FlashChallengeBindingImpl;
import app.databinding2.ReasonSelectionBinding;
import app.databinding2.CashlessSuggestionBinding;
import app.databinding2.SlotChooserBinding;
import app.databinding2.ChooseLabBinding;
import app.databinding2.GridSheetBinding;
import app.databinding2.HospitalizationFormBinding;
import app.databinding2.DisclaimerBinding;
import app.databinding2.CalendarMoodBinding;
import app.databinding2.GreetingsHomeBinding;
import app.databinding2.MoodGreetingBinding;
import app.databinding2.OnboardingPagerBinding;
import app.databinding2.FeelingFormBinding;
import app.databinding2.FamilyMemberFormBinding2;
import app.databinding2.TopBarSubmitBinding;
import app.databinding2.OrderSummaryBinding;
import app.databinding2.UploadOptionsBinding;
import app.databinding2.CalendarFollowUpBinding;
import app.databinding2.SelectFilterBinding;
import app.databinding2.ConsultationDetailsBindingImpl;
import app.databinding2.HeightSelectionBinding;
import app.databinding2.BankAccountFormBinding;
import app.databinding2.FeedbackBinding;
import app.databinding2.LanguageSelectionBinding;
import app.databinding2.LibraryListBinding;
import app.databinding2.EmployeeIdBinding;
import app.databinding2.RecyclerContainerBinding;
import app.databinding2.ConsultationDetailsBinding;
import app.databinding2.ComposeContainerBinding2;
import app.databinding2.ClaimSubmitBinding;
import app.databinding2.TopBarRecyclerBinding;
import app.databinding2.PatientIncomeBinding;
import app.databinding2.LottieSubmitBinding2;
import app.databinding2.TitleCrossListBinding;
import app.databinding2.SubmitFormBinding2;
import app.databinding2.LoanDetailsBinding3;
import app.databinding2.QuestionBinding2;
import app.databinding2.ChallengeBinding;
import app.databinding2.OnlineConsultListBinding2;
import app.databinding2.ConsultOnlineBinding;
import app.databinding2.AllPoliciesBinding;
import app.databinding2.DashboardUserBinding;
import app.databinding2.RequestListBinding;
import app.databinding2.ScrollDetailBinding;
import app.databinding2.DescriptionBinding;
import app.databinding2.ScrollContentBinding2;
import app.databinding2.ScrollImageBinding;
import app.databinding2.NoRequestListBinding;
import app.databinding2.BankDetailsBinding2;
import app.databinding2.PaymentSuccessBinding2;
import app.databinding2.ComposeContainerBinding;
import app.databinding2.PatientDetailsBinding;
import app.databinding2.HospitalizationDetailsBinding;
import app.databinding2.ShimmerRecyclerBinding;
import app.databinding2.QuestionBinding;
import app.databinding2.GuidelineTextBinding;
import app.databinding2.IntroAnimationBinding;
import app.databinding2.PrescriptionUploadBinding;
import app.databinding2.EpoxyListBinding;
import app.databinding2.VerificationBinding;
import app.databinding2.HelpScreenBinding;
import app.databinding2.WatchDetailBindingImpl;
import app.databinding2.ChooseWeightBinding;
import app.databinding2.GenderSelectBinding;
import app.databinding2.GoalWeightBinding;
import app.databinding2.ShimmerDoctorCardBinding;
import app.databinding2.SingleImageBinding;
import app.databinding2.ArticleCardBinding;
import app.databinding2.SingleTextBinding;
import app.databinding2.AddressItemBinding;
import app.databinding2.BankDetailsBinding3;
import app.databinding2.TitleLineBinding;
import app.databinding2.BankNameBinding;
import app.databinding2.TitleBinding;
import app.databinding2.TaskCompletedBinding;
import app.databinding2.ClaimIntimationBinding;
import app.databinding2.TitleBinding2;
import app.databinding2.KeyFeatureBinding;
import app.databinding2.LoanDetailsBinding;
import app.databinding2.WatchItemBinding;
import app.databinding2.EarningsBinding;
import app.databinding2.ReimbursementBinding;
import app.databinding2.RelationSelectionBinding;
import app.databinding2.WatchItemBinding2;
import app.databinding2.OfferPriceBinding;
import app.databinding2.AddDoctorDialogBinding;
import app.databinding2.AddDoctorBinding;
import app.databinding2.AddressListBinding;
import app.databinding2.MessageDialogBindingImpl;
import app.databinding2.BankDetailsAddedBinding;
import app.databinding2.ReasonSheetBinding;
import app.databinding2.PurchaseFailureBinding;
import app.databinding2.CongratsBinding;
import app.databinding2.CityExpandableBinding;
import app.databinding2.HospitalizationCardBinding;
import app.databinding2.AttachmentOptionsBindingImpl;
import app.databinding2.UnitSelectionBinding;
import app.databinding2.HospitalListBinding;
import app.databinding2.ExpandableCardBinding;
import app.databinding2.ExpandableStateBinding;
import app.databinding2.HospitalCardBinding;
import app.databinding2.LayoutChooseWeightBinding;
import app.databinding2.ClaimEmailBinding;
import app.databinding2.FamilyMemberItemBinding;
import app.databinding2.DayDateBinding;
import app.databinding2.RecyclerViewBinding;
import app.databinding2.RecyclerViewBinding2;
import app.databinding2.FlashChallengeBinding;
import app.databinding2.FollowUpBinding2;
import app.databinding2.ListHeaderBinding2;
import app.databinding2.PatientDetailsBinding2;
import app.databinding2.HospitalClaimBinding;
import app.databinding2.LeaderboardRankBinding;
import app.databinding2.LottieIntimationBinding;
import app.databinding2.AddOptionBinding;
import app.databinding2.NoInternetViewBindingImpl;
import app.databinding2.ConcernDialogBinding;
import app.databinding2.LottieConsultTitleBinding;
import app.databinding2.LottieConsultBinding;
import app.databinding2.LogoLayoutBinding;
import app.databinding2.PurchaseSuccessBinding;
import app.databinding2.SubmitDialogBinding;
import app.databinding2.BannerFrameBinding;
import app.databinding2.CardImageBinding;
import app.databinding2.CalendarDayBinding;
import app.databinding2.ChatMessageBinding;
import app.databinding2.LabelBinding;
import app.databinding2.DoctorSearchBinding;
import app.databinding2.ChallengeCardBinding;
import app.databinding2.TitleSubtitleBinding2;
import app.databinding2.WaterLogBinding;
import app.databinding2.WaterInfoPagerBinding;
import app.databinding2.DotsSliderBinding;
import app.databinding2.EarningsRankBinding;
import app.databinding2.SelectablePatientBinding;
import app.databinding2.ExFiveDayBinding;
import app.databinding2.LegendBinding;
import app.databinding2.GradientRecyclerBinding;
import app.databinding2.NoInternetRecyclerBinding;
import app.databinding2.SingleLayoutBinding;
import app.databinding2.VideoPlayerBinding2;
import app.databinding2.EpoxyRecyclerBinding;
import app.databinding2.DoctorItemBinding;
import app.databinding2.DescriptionCardBinding;
import app.databinding2.DoctorCardBinding;
import app.databinding2.ActionDialogBinding;
import app.databinding2.FeedbackRatingBinding;
import app.databinding2.OrganisationBinding;
import app.databinding2.ErrorListBinding;
import app.databinding2.FamilyMemberItemBinding2;
import app.databinding2.PatientInfoBinding;
import app.databinding2.GenderPhoneItemBinding;
import app.databinding2.NetworkIndicatorBinding2;
import app.databinding2.PlusCounterBinding;
import app.databinding2.ConfirmButtonBinding;
import app.databinding2.ViewPagerCheckoutBinding;
import app.databinding2.LaunchOfferBinding;
import app.databinding2.RatingFeedbackBinding;
import app.databinding2.CancelReasonItemBinding;
import app.databinding2.ConfirmationDialogBinding;
import app.databinding2.ExpenseFormBinding2;
import app.databinding2.DialogMessageBinding;
import app.databinding2.ReconfirmationBinding;
import app.databinding2.DayDotsBinding;
import app.databinding2.MonthLegendBinding;
import app.databinding2.LanguageSearchBinding;
import app.databinding2.DeviceItemBinding;
import app.databinding2.TabbedSheetBinding;
import app.databinding2.RadioOptionItemBinding;
import app.databinding2.SimpleTextBinding2;
import app.databinding2.CheckableNameBinding;
import app.databinding2.WorkoutPlanBinding;
import app.databinding2.ExerciseItemBinding;
import app.databinding2.ShowRankLayoutBinding;
import app.databinding2.NameLabelBinding;
import app.databinding2.TimeBinding;
import app.databinding2.TopBarBinding;
import app.databinding2.TermsConsentBinding;
import app.databinding2.ThankyouLayoutBinding;
import app.databinding2.RegisteredTimeBinding;
import app.databinding2.TimeSlotBinding;
import app.databinding2.LiveTimerBinding;
import app.databinding2.InfoDialogBindingImpl;
import app.databinding2.MyConsultsBinding2;
import app.databinding2.OnboardingHeaderBinding;
import app.databinding2.HelpBinding;
import app.databinding2.LottieReasonBinding;
import app.databinding2.UploadDisclaimerDialogDentalBinding;
import app.databinding2.BookAppointmentBinding2;
import app.databinding2.EpoxyListBinding2;
import app.databinding2.BillItemBinding;
import app.databinding2.BottomLineBinding;
import app.databinding2.BottomLineBinding2;
import app.databinding2.HealthMetricsBindingImpl;
import app.databinding2.TimelineCardBinding2;
import app.databinding2.VitalsBinding;
import app.databinding2.ReasonDialogBinding;
import app.databinding2.SingleLayoutBinding2;
import app.databinding2.AppointmentDetailsBindingImpl;

/**
 * Maps each layout resource id this module owns to the binding class built for it. Lookup takes
 * two steps: the resource id becomes a position through layoutIds, then that position selects a
 * switch case. The case checks the root view's tag and constructs the binding. Ids this table does
 * not hold return null here; collectDependencies lists the mappers for other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to its 1-based position in this mapper
  private static final SparseIntArray layoutIds;
  static {
    // Capacity 370 equals the number of put calls below, so filling the table never has to grow
    // the array. To add a layout, raise this number, append the next position (371) and add a
    // matching case in the dispatch helpers.
    layoutIds = new SparseIntArray(370);
    // Keys are R.layout resource ids, which can be any int. Values are the dense positions 1 to
    // 370 that the switch helpers use. Positions must stay unique and gap-free. If a position is
    // missing, no layout ever reaches its case. If a position is reused, two layouts meet the same
    // tag check and one of them always throws.
    layoutIds.put(com.ixbelio.android.R.layout.activity_add_bank_details_fdpactivity, 1);
    layoutIds.put(com.ixbelio.android.R.layout.activity_all_albums, 2);
    layoutIds.put(com.ixbelio.android.R.layout.activity_all_set, 3);
    layoutIds.put(com.ixbelio.android.R.layout.activity_appoinment_booking_status_new, 4);
    layoutIds.put(com.ixbelio.android.R.layout.activity_audio_player, 5);
    layoutIds.put(com.ixbelio.android.R.layout.activity_bank_details, 6);
    layoutIds.put(com.ixbelio.android.R.layout.activity_book_fitness_session_categories, 7);
    layoutIds.put(com.ixbelio.android.R.layout.activity_buy_smart_watch_payment_success, 8);
    layoutIds.put(com.ixbelio.android.R.layout.activity_buy_wellness_saga_challenge, 9);
    layoutIds.put(com.ixbelio.android.R.layout.activity_cashless_dental_dashboard, 10);
    layoutIds.put(com.ixbelio.android.R.layout.activity_challenges_fitness_device_program, 11);
    layoutIds.put(com.ixbelio.android.R.layout.activity_change_bae_url, 12);
    layoutIds.put(com.ixbelio.android.R.layout.activity_chat_image_list, 13);
    layoutIds.put(com.ixbelio.android.R.layout.activity_choose_appointment_time, 14);
    layoutIds.put(com.ixbelio.android.R.layout.activity_choose_bank_name, 15);
    layoutIds.put(com.ixbelio.android.R.layout.activity_choose_category, 16);
    layoutIds.put(com.ixbelio.android.R.layout.activity_choose_location, 17);
    layoutIds.put(com.ixbelio.android.R.layout.activity_choose_location_vaccination, 18);
    layoutIds.put(com.ixbelio.android.R.layout.activity_choose_reimbursment_vipul, 19);
    layoutIds.put(com.ixbelio.android.R.layout.activity_choose_vaccination_category, 20);
    layoutIds.put(com.ixbelio.android.R.layout.activity_choose_vipul_hospital, 21);
    layoutIds.put(com.ixbelio.android.R.layout.activity_choosereimbursement_new, 22);
    layoutIds.put(com.ixbelio.android.R.layout.activity_claim_reimbursement, 23);
    layoutIds.put(com.ixbelio.android.R.layout.activity_claims_home, 24);
    layoutIds.put(com.ixbelio.android.R.layout.activity_consultation_feedback, 25);
    layoutIds.put(com.ixbelio.android.R.layout.activity_current_mood, 26);
    layoutIds.put(com.ixbelio.android.R.layout.activity_deficiency_document, 27);
    layoutIds.put(com.ixbelio.android.R.layout.activity_dental_appoinment_status, 28);
    layoutIds.put(com.ixbelio.android.R.layout.activity_dental_my_order, 29);
    layoutIds.put(com.ixbelio.android.R.layout.activity_dental_payment, 30);
    layoutIds.put(com.ixbelio.android.R.layout.activity_dental_slot_selection, 31);
    layoutIds.put(com.ixbelio.android.R.layout.activity_eapdashboard, 32);
    layoutIds.put(com.ixbelio.android.R.layout.activity_edit_profile, 33);
    layoutIds.put(com.ixbelio.android.R.layout.activity_enrollment_program_list, 34);
    layoutIds.put(com.ixbelio.android.R.layout.activity_enter_new_phone_no, 35);
    layoutIds.put(com.ixbelio.android.R.layout.activity_enter_organisation_email, 36);
    layoutIds.put(com.ixbelio.android.R.layout.activity_fitness, 37);
    layoutIds.put(com.ixbelio.android.R.layout.activity_fitness_classes_details, 38);
    layoutIds.put(com.ixbelio.android.R.layout.activity_fitness_classes_search, 39);
    layoutIds.put(com.ixbelio.android.R.layout.activity_fitness_device_program, 40);
    layoutIds.put(com.ixbelio.android.R.layout.activity_fitness_slot, 41);
    layoutIds.put(com.ixbelio.android.R.layout.activity_fitternity_booking_summary, 42);
    layoutIds.put(com.ixbelio.android.R.layout.activity_fitternity_my_bookings, 43);
    layoutIds.put(com.ixbelio.android.R.layout.activity_fitternity_pre_booking_summary, 44);
    layoutIds.put(com.ixbelio.android.R.layout.activity_fitternity_session_checking, 45);
    layoutIds.put(com.ixbelio.android.R.layout.activity_fullimage, 46);
    layoutIds.put(com.ixbelio.android.R.layout.activity_get_feedback, 47);
    layoutIds.put(com.ixbelio.android.R.layout.activity_getting_started, 48);
    layoutIds.put(com.ixbelio.android.R.layout.activity_gmc_benefits_detail, 49);
    layoutIds.put(com.ixbelio.android.R.layout.activity_hospital_list, 50);
    layoutIds.put(com.ixbelio.android.R.layout.activity_how_it_works_enrollment, 51);
    layoutIds.put(com.ixbelio.android.R.layout.activity_how_it_works_fitness, 52);
    layoutIds.put(com.ixbelio.android.R.layout.activity_how_it_works_reimbursement, 53);
    layoutIds.put(com.ixbelio.android.R.layout.activity_image_checker, 54);
    layoutIds.put(com.ixbelio.android.R.layout.activity_in_app_update, 55);
    layoutIds.put(com.ixbelio.android.R.layout.activity_intimation_booking_status, 56);
    layoutIds.put(com.ixbelio.android.R.layout.activity_intimation_form, 57);
    layoutIds.put(com.ixbelio.android.R.layout.activity_intimation_onboarding, 58);
    layoutIds.put(com.ixbelio.android.R.layout.activity_intimation_option, 59);
    layoutIds.put(com.ixbelio.android.R.layout.activity_intimation_previous_claim, 60);
    layoutIds.put(com.ixbelio.android.R.layout.activity_invite_leader_board_actvity, 61);
    layoutIds.put(com.ixbelio.android.R.layout.activity_labs_feedback, 62);
    layoutIds.put(com.ixbelio.android.R.layout.activity_link_corporate_policy, 63);
    layoutIds.put(com.ixbelio.android.R.layout.activity_login_options_new, 64);
    layoutIds.put(com.ixbelio.android.R.layout.activity_manage_dependents, 65);
    layoutIds.put(com.ixbelio.android.R.layout.activity_mood_journal, 66);
    layoutIds.put(com.ixbelio.android.R.layout.activity_my_claims, 67);
    layoutIds.put(com.ixbelio.android.R.layout.activity_my_consults, 68);
    layoutIds.put(com.ixbelio.android.R.layout.activity_nbfcget_loan, 69);
    layoutIds.put(com.ixbelio.android.R.layout.activity_new_enter_otp, 70);
    layoutIds.put(com.ixbelio.android.R.layout.activity_new_fitness, 71);
    layoutIds.put(com.ixbelio.android.R.layout.activity_new_prescription_blocker, 72);
    layoutIds.put(com.ixbelio.android.R.layout.activity_offline_consult_home, 73);
    layoutIds.put(com.ixbelio.android.R.layout.activity_offline_consult_slot, 74);
    layoutIds.put(com.ixbelio.android.R.layout.activity_offline_consultation_checkout, 75);
    layoutIds.put(com.ixbelio.android.R.layout.activity_offline_illness_selection, 76);
    layoutIds.put(com.ixbelio.android.R.layout.activity_on_boarding_one, 77);
    layoutIds.put(com.ixbelio.android.R.layout.activity_on_boarding_two, 78);
    layoutIds.put(com.ixbelio.android.R.layout.activity_one_last_step_new, 79);
    layoutIds.put(com.ixbelio.android.R.layout.activity_online_consult_home, 80);
    layoutIds.put(com.ixbelio.android.R.layout.activity_online_consult_issue, 81);
    layoutIds.put(com.ixbelio.android.R.layout.activity_online_consult_issue_selection, 82);
    layoutIds.put(com.ixbelio.android.R.layout.activity_online_consultation_checkout, 83);
    layoutIds.put(com.ixbelio.android.R.layout.activity_online_doctor_list, 84);
    layoutIds.put(com.ixbelio.android.R.layout.activity_opd_benefits_detail, 85);
    layoutIds.put(com.ixbelio.android.R.layout.activity_opd_status, 86);
    layoutIds.put(com.ixbelio.android.R.layout.activity_opdclaim_guidelines, 87);
    layoutIds.put(com.ixbelio.android.R.layout.activity_past_earnings_fdpactivity, 88);
    layoutIds.put(com.ixbelio.android.R.layout.activity_prescribed_lab_tests, 89);
    layoutIds.put(com.ixbelio.android.R.layout.activity_random, 90);
    layoutIds.put(com.ixbelio.android.R.layout.activity_reimburse_status, 91);
    layoutIds.put(com.ixbelio.android.R.layout.activity_reimbursment_form, 92);
    layoutIds.put(com.ixbelio.android.R.layout.activity_rejected_loan_offers, 93);
    layoutIds.put(com.ixbelio.android.R.layout.activity_required_document, 94);
    layoutIds.put(com.ixbelio.android.R.layout.activity_schedule_appointment, 95);
    layoutIds.put(com.ixbelio.android.R.layout.activity_search_dental_center_activity, 96);
    layoutIds.put(com.ixbelio.android.R.layout.activity_search_vaccination_center_activity, 97);
    layoutIds.put(com.ixbelio.android.R.layout.activity_select_bank_name, 98);
    layoutIds.put(com.ixbelio.android.R.layout.activity_session_calender, 99);
    layoutIds.put(com.ixbelio.android.R.layout.activity_slot_selection_new, 100);
    layoutIds.put(com.ixbelio.android.R.layout.activity_smart_watch_leader_board, 101);
    layoutIds.put(com.ixbelio.android.R.layout.activity_stats_comparision, 102);
    layoutIds.put(com.ixbelio.android.R.layout.activity_sync_step, 103);
    layoutIds.put(com.ixbelio.android.R.layout.activity_tata_aiaprescription_selection, 104);
    layoutIds.put(com.ixbelio.android.R.layout.activity_tracker, 105);
    layoutIds.put(com.ixbelio.android.R.layout.activity_twilio_video_call, 106);
    layoutIds.put(com.ixbelio.android.R.layout.activity_user_questions, 107);
    layoutIds.put(com.ixbelio.android.R.layout.activity_vaccination_dashboard, 108);
    layoutIds.put(com.ixbelio.android.R.layout.activity_vaccination_my_appointments, 109);
    layoutIds.put(com.ixbelio.android.R.layout.activity_vaccination_payment, 110);
    layoutIds.put(com.ixbelio.android.R.layout.activity_vaccination_slot_selection, 111);
    layoutIds.put(com.ixbelio.android.R.layout.activity_verify_appointment, 112);
    layoutIds.put(com.ixbelio.android.R.layout.activity_video_onboarding, 113);
    layoutIds.put(com.ixbelio.android.R.layout.activity_watch_detail, 114);
    layoutIds.put(com.ixbelio.android.R.layout.activity_water_log, 115);
    layoutIds.put(com.ixbelio.android.R.layout.activity_welcome, 116);
    layoutIds.put(com.ixbelio.android.R.layout.activity_whatsapp_consent, 117);
    layoutIds.put(com.ixbelio.android.R.layout.activity_workout_done, 118);
    layoutIds.put(com.ixbelio.android.R.layout.activity_your_workout_plan, 119);
    layoutIds.put(com.ixbelio.android.R.layout.actual_layout, 120);
    layoutIds.put(com.ixbelio.android.R.layout.add_dependent_layout, 121);
    layoutIds.put(com.ixbelio.android.R.layout.add_event_to_calender_dialog, 122);
    layoutIds.put(com.ixbelio.android.R.layout.add_time_slot_dialog, 123);
    layoutIds.put(com.ixbelio.android.R.layout.add_webninar_to_calender, 124);
    layoutIds.put(com.ixbelio.android.R.layout.appoinment_copay_dialog, 125);
    layoutIds.put(com.ixbelio.android.R.layout.appointment_slot_fragment, 126);
    layoutIds.put(com.ixbelio.android.R.layout.blood_sugar_bga1c_item_view, 127);
    layoutIds.put(com.ixbelio.android.R.layout.button_cancel_appointment, 128);
    layoutIds.put(com.ixbelio.android.R.layout.calendar_shimmer_layout, 129);
    layoutIds.put(com.ixbelio.android.R.layout.call_pickup_layout, 130);
    layoutIds.put(com.ixbelio.android.R.layout.cancel_appoinment_dialog, 131);
    layoutIds.put(com.ixbelio.android.R.layout.cancellation_dialog_reschedule, 132);
    layoutIds.put(com.ixbelio.android.R.layout.cholesterol, 133);
    layoutIds.put(com.ixbelio.android.R.layout.choose_hospital_offline_dialog, 134);
    layoutIds.put(com.ixbelio.android.R.layout.choose_patient_bottom_sheet_emergency_contact_form, 135);
    layoutIds.put(com.ixbelio.android.R.layout.choose_patient_bottom_sheet_vaccination, 136);
    layoutIds.put(com.ixbelio.android.R.layout.choose_slot_bottom_sheet, 137);
    layoutIds.put(com.ixbelio.android.R.layout.choose_slot_dialog, 138);
    layoutIds.put(com.ixbelio.android.R.layout.choose_weight_dialog_layout, 139);
    layoutIds.put(com.ixbelio.android.R.layout.congratulation_dialog, 140);
    layoutIds.put(com.ixbelio.android.R.layout.consult_now_and_consult_now_free_layout, 141);
    layoutIds.put(com.ixbelio.android.R.layout.consultation_disclaimer_dialog, 142);
    layoutIds.put(com.ixbelio.android.R.layout.contact_number_bottom_sheet, 143);
    layoutIds.put(com.ixbelio.android.R.layout.current_weight_layout, 144);
    layoutIds.put(com.ixbelio.android.R.layout.dashboard_goal_progress, 145);
    layoutIds.put(com.ixbelio.android.R.layout.dashboard_rewards_intro, 146);
    layoutIds.put(com.ixbelio.android.R.layout.dashboard_starter_element_layout, 147);
    layoutIds.put(com.ixbelio.android.R.layout.dashboard_webview, 148);
    layoutIds.put(com.ixbelio.android.R.layout.dental_cancel_appoinment_dialog, 149);
    layoutIds.put(com.ixbelio.android.R.layout.dependent_tooltip_list_item, 150);
    layoutIds.put(com.ixbelio.android.R.layout.dialog_add_member, 151);
    layoutIds.put(com.ixbelio.android.R.layout.dialog_ambulance_disclaimer, 152);
    layoutIds.put(com.ixbelio.android.R.layout.dialog_force_update, 153);
    layoutIds.put(com.ixbelio.android.R.layout.dialog_offline_consult_exclusion, 154);
    layoutIds.put(com.ixbelio.android.R.layout.doctor_call_success_dialog, 155);
    layoutIds.put(com.ixbelio.android.R.layout.email_not_found_dialog, 156);
    layoutIds.put(com.ixbelio.android.R.layout.expected_layout, 157);
    layoutIds.put(com.ixbelio.android.R.layout.feedback_dialog, 158);
    layoutIds.put(com.ixbelio.android.R.layout.feedback_reason_dialog, 159);
    layoutIds.put(com.ixbelio.android.R.layout.feedback_work_desc_layout, 160);
    layoutIds.put(com.ixbelio.android.R.layout.filter_claim_dialog, 161);
    layoutIds.put(com.ixbelio.android.R.layout.fitness_itemview_two, 162);
    layoutIds.put(com.ixbelio.android.R.layout.fitness_smart_watch_top_display, 163);
    layoutIds.put(com.ixbelio.android.R.layout.fitternity_cancellation_dialog, 164);
    layoutIds.put(com.ixbelio.android.R.layout.fitternity_session_booked_success_dialog, 165);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_add_address_bottom_sheet_dialog, 166);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_add_address_fitness, 167);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_add_patient, 168);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_application_completed, 169);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_appoinment, 170);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_availability, 171);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_banking_details, 172);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_buy_wellness_saga_challenge_dialog, 173);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_cancellation_reason_dialog, 174);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_choose_appoinment_date, 175);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_choose_follow_up_time_bottom_sheet_dialog, 176);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_choose_lab_reimbursment_day, 177);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_choose_time_slot, 178);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_claim_intimation_form, 179);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_disclaimer_dialog, 180);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_e_a_p_mood_history, 181);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_e_a_p_mood_log_questions, 182);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_e_a_p_mood_log_questions_two, 183);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_e_a_p_new_mood_journal, 184);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_e_a_p_write_journal, 185);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_emergency_contact_bottoms_sheet, 186);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_enter_loan_amount, 187);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_final_watch_amount, 188);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_follop_up_choose_doc_dialog, 189);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_follow_up_calendar_bottom_sheet_dialog, 190);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_gender, 191);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_get_feedback, 192);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_height_log, 193);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_hospital_banking_details, 194);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_labs_feedback, 195);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_language, 196);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_library, 197);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_link_corporate, 198);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_link_policy, 199);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_live_session_detail, 200);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_loan_amount, 201);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_loan_approval, 202);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_loan_approved, 203);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_loan_details, 204);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_loan_disbursal, 205);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_loan_members_bottom_sheet, 206);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_loan_offers, 207);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_loan_result, 208);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_multi_select, 209);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_multi_task_fitness_dialog, 210);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_my_consults_cancelled, 211);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_my_consults_completed, 212);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_my_policies, 213);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_new_user_account, 214);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_offline_consult_list, 215);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_on_boarding_four, 216);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_on_boarding_one, 217);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_on_boarding_three, 218);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_on_boarding_two, 219);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_online_consult_list, 220);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_patient_banking_details, 221);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_payment_success_fitness, 222);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_request_payment, 223);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_review_banking_details, 224);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_review_loan_details, 225);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_select_watch, 226);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_single_selection, 227);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_thank_you, 228);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_thank_you_consultation, 229);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_upload_prescriptions_dialog, 230);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_user_programs, 231);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_verification_sent, 232);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_verification_success, 233);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_watch_details, 234);
    layoutIds.put(com.ixbelio.android.R.layout.fragment_weight_log, 235);
    layoutIds.put(com.ixbelio.android.R.layout.gender_layout, 236);
    layoutIds.put(com.ixbelio.android.R.layout.goal_layout, 237);
    layoutIds.put(com.ixbelio.android.R.layout.gym_checking_dialog, 238);
    layoutIds.put(com.ixbelio.android.R.layout.image_check_layout, 239);
    layoutIds.put(com.ixbelio.android.R.layout.intimation_onboarding_layout_one, 240);
    layoutIds.put(com.ixbelio.android.R.layout.invite_now_button_layout, 241);
    layoutIds.put(com.ixbelio.android.R.layout.item_address_fitness, 242);
    layoutIds.put(com.ixbelio.android.R.layout.item_bank_details, 243);
    layoutIds.put(com.ixbelio.android.R.layout.item_bank_name, 244);
    layoutIds.put(com.ixbelio.android.R.layout.item_bank_name_mw, 245);
    layoutIds.put(com.ixbelio.android.R.layout.item_cancel_reason, 246);
    layoutIds.put(com.ixbelio.android.R.layout.item_challenge_completed_icon, 247);
    layoutIds.put(com.ixbelio.android.R.layout.item_claim_intimation_detail, 248);
    layoutIds.put(com.ixbelio.android.R.layout.item_consultation_feedback, 249);
    layoutIds.put(com.ixbelio.android.R.layout.item_key_feature, 250);
    layoutIds.put(com.ixbelio.android.R.layout.item_loan_approval, 251);
    layoutIds.put(com.ixbelio.android.R.layout.item_more_like_this_fitness, 252);
    layoutIds.put(com.ixbelio.android.R.layout.item_past_earning, 253);
    layoutIds.put(com.ixbelio.android.R.layout.item_past_earning_fitness, 254);
    layoutIds.put(com.ixbelio.android.R.layout.item_relation_name, 255);
    layoutIds.put(com.ixbelio.android.R.layout.item_select_watch, 256);
    layoutIds.put(com.ixbelio.android.R.layout.launch_offer_layout_two, 257);
    layoutIds.put(com.ixbelio.android.R.layout.layout_add_doctor, 258);
    layoutIds.put(com.ixbelio.android.R.layout.layout_add_new_doctor, 259);
    layoutIds.put(com.ixbelio.android.R.layout.layout_address_recycler_view, 260);
    layoutIds.put(com.ixbelio.android.R.layout.layout_application_close, 261);
    layoutIds.put(com.ixbelio.android.R.layout.layout_bank_details_added_success_dialog, 262);
    layoutIds.put(com.ixbelio.android.R.layout.layout_cancel_reason_offline_consult_dialog, 263);
    layoutIds.put(com.ixbelio.android.R.layout.layout_cant_purchase_flash_challenge, 264);
    layoutIds.put(com.ixbelio.android.R.layout.layout_challenge_purchased_successfully, 265);
    layoutIds.put(com.ixbelio.android.R.layout.layout_choose_city_vipul, 266);
    layoutIds.put(com.ixbelio.android.R.layout.layout_choose_existing_hosptilization, 267);
    layoutIds.put(com.ixbelio.android.R.layout.layout_choose_file, 268);
    layoutIds.put(com.ixbelio.android.R.layout.layout_choose_height, 269);
    layoutIds.put(com.ixbelio.android.R.layout.layout_choose_hospital, 270);
    layoutIds.put(com.ixbelio.android.R.layout.layout_choose_reimbursment_type, 271);
    layoutIds.put(com.ixbelio.android.R.layout.layout_choose_state_vipul, 272);
    layoutIds.put(com.ixbelio.android.R.layout.layout_choose_vertical_add_doctor, 273);
    layoutIds.put(com.ixbelio.android.R.layout.layout_choose_weight, 274);
    layoutIds.put(com.ixbelio.android.R.layout.layout_claim_support_number, 275);
    layoutIds.put(com.ixbelio.android.R.layout.layout_consultation_for_new, 276);
    layoutIds.put(com.ixbelio.android.R.layout.layout_date_enrollment, 277);
    layoutIds.put(com.ixbelio.android.R.layout.layout_fitness_album_recyclerview, 278);
    layoutIds.put(com.ixbelio.android.R.layout.layout_fitness_header_recyclerview, 279);
    layoutIds.put(com.ixbelio.android.R.layout.layout_flash_challenge_dialog, 280);
    layoutIds.put(com.ixbelio.android.R.layout.layout_follow_up, 281);
    layoutIds.put(com.ixbelio.android.R.layout.layout_home_lab_test, 282);
    layoutIds.put(com.ixbelio.android.R.layout.layout_hospitalisation_detail_patient, 283);
    layoutIds.put(com.ixbelio.android.R.layout.layout_hospitilization_vipul_field, 284);
    layoutIds.put(com.ixbelio.android.R.layout.layout_members_leaderboard, 285);
    layoutIds.put(com.ixbelio.android.R.layout.layout_no_doctor_found_intimation, 286);
    layoutIds.put(com.ixbelio.android.R.layout.layout_no_doctor_found_normal, 287);
    layoutIds.put(com.ixbelio.android.R.layout.layout_no_internet_view, 288);
    layoutIds.put(com.ixbelio.android.R.layout.layout_others_dialog_oc, 289);
    layoutIds.put(com.ixbelio.android.R.layout.layout_placeholder_consult_offline, 290);
    layoutIds.put(com.ixbelio.android.R.layout.layout_placeholder_consult_online, 291);
    layoutIds.put(com.ixbelio.android.R.layout.layout_podcast_sponsor, 292);
    layoutIds.put(com.ixbelio.android.R.layout.layout_purchase_flash_challenge, 293);
    layoutIds.put(com.ixbelio.android.R.layout.layout_redirected_for_kyc, 294);
    layoutIds.put(com.ixbelio.android.R.layout.layout_reimbursement_banner, 295);
    layoutIds.put(com.ixbelio.android.R.layout.layout_select_fiteness_program, 296);
    layoutIds.put(com.ixbelio.android.R.layout.layout_selected_date_enrollment, 297);
    layoutIds.put(com.ixbelio.android.R.layout.layout_send_message_appoinment, 298);
    layoutIds.put(com.ixbelio.android.R.layout.layout_slot_selected, 299);
    layoutIds.put(com.ixbelio.android.R.layout.layout_specialist_list, 300);
    layoutIds.put(com.ixbelio.android.R.layout.layout_unlock_flash_challenge, 301);
    layoutIds.put(com.ixbelio.android.R.layout.layout_water_benifit_card, 302);
    layoutIds.put(com.ixbelio.android.R.layout.layout_water_card, 303);
    layoutIds.put(com.ixbelio.android.R.layout.layout_water_log_benifit, 304);
    layoutIds.put(com.ixbelio.android.R.layout.layout_yourself_leaderboard, 305);
    layoutIds.put(com.ixbelio.android.R.layout.loan_members_bottom_sheet, 306);
    layoutIds.put(com.ixbelio.android.R.layout.mood_board_calendar_day, 307);
    layoutIds.put(com.ixbelio.android.R.layout.mood_board_calendar_header, 308);
    layoutIds.put(com.ixbelio.android.R.layout.my_workout_program_fragment, 309);
    layoutIds.put(com.ixbelio.android.R.layout.new_insure_tab_fragmen, 310);
    layoutIds.put(com.ixbelio.android.R.layout.no_custom_button, 311);
    layoutIds.put(com.ixbelio.android.R.layout.now_playing, 312);
    layoutIds.put(com.ixbelio.android.R.layout.offline_consult_slot_fragment, 313);
    layoutIds.put(com.ixbelio.android.R.layout.offline_doctor_suggestion, 314);
    layoutIds.put(com.ixbelio.android.R.layout.onboarding_request_exceeded_dialog, 315);
    layoutIds.put(com.ixbelio.android.R.layout.online_doctor_select_option, 316);
    layoutIds.put(com.ixbelio.android.R.layout.online_request_call_dialog, 317);
    layoutIds.put(com.ixbelio.android.R.layout.onlineconsultation_feedback_layout, 318);
    layoutIds.put(com.ixbelio.android.R.layout.organisation_itemview, 319);
    layoutIds.put(com.ixbelio.android.R.layout.patient_bottom_sheet_intimation, 320);
    layoutIds.put(com.ixbelio.android.R.layout.patient_itemview_emergency_contact, 321);
    layoutIds.put(com.ixbelio.android.R.layout.patient_itemview_vaccination, 322);
    layoutIds.put(com.ixbelio.android.R.layout.patient_itemview_vaccination_unselectable, 323);
    layoutIds.put(com.ixbelio.android.R.layout.poor_network_layout, 324);
    layoutIds.put(com.ixbelio.android.R.layout.popular_language_layout, 325);
    layoutIds.put(com.ixbelio.android.R.layout.program_not_created_layout, 326);
    layoutIds.put(com.ixbelio.android.R.layout.promo_item_layout, 327);
    layoutIds.put(com.ixbelio.android.R.layout.promo_item_view, 328);
    layoutIds.put(com.ixbelio.android.R.layout.rating_bar_layout, 329);
    layoutIds.put(com.ixbelio.android.R.layout.reasons_layout, 330);
    layoutIds.put(com.ixbelio.android.R.layout.reconfirmation_dialog, 331);
    layoutIds.put(com.ixbelio.android.R.layout.reimbursement_bottom_sheet_dialog_layout, 332);
    layoutIds.put(com.ixbelio.android.R.layout.remove_meal_log_dialog, 333);
    layoutIds.put(com.ixbelio.android.R.layout.reschedule_dialog, 334);
    layoutIds.put(com.ixbelio.android.R.layout.schedule_consultation_cal_single_itemview, 335);
    layoutIds.put(com.ixbelio.android.R.layout.schedule_consultation_calendar_header, 336);
    layoutIds.put(com.ixbelio.android.R.layout.select_audio_dialog, 337);
    layoutIds.put(com.ixbelio.android.R.layout.select_device_type_itemview, 338);
    layoutIds.put(com.ixbelio.android.R.layout.select_filter_bottom_sheet, 339);
    layoutIds.put(com.ixbelio.android.R.layout.select_filter_type_itemview, 340);
    layoutIds.put(com.ixbelio.android.R.layout.selected_language_layout, 341);
    layoutIds.put(com.ixbelio.android.R.layout.selected_language_search_itemview, 342);
    layoutIds.put(com.ixbelio.android.R.layout.session_details_fragment, 343);
    layoutIds.put(com.ixbelio.android.R.layout.session_item_layout, 344);
    layoutIds.put(com.ixbelio.android.R.layout.show_rank_layout, 345);
    layoutIds.put(com.ixbelio.android.R.layout.single_selection_itemview, 346);
    layoutIds.put(com.ixbelio.android.R.layout.slot_time_layout_enabled_consult, 347);
    layoutIds.put(com.ixbelio.android.R.layout.submit_button_with_shadow_view, 348);
    layoutIds.put(com.ixbelio.android.R.layout.terms_and_condition_bottom_dialog, 349);
    layoutIds.put(com.ixbelio.android.R.layout.thankyou_layout, 350);
    layoutIds.put(com.ixbelio.android.R.layout.timing_layout, 351);
    layoutIds.put(com.ixbelio.android.R.layout.timing_layout_1, 352);
    layoutIds.put(com.ixbelio.android.R.layout.timing_layout_live, 353);
    layoutIds.put(com.ixbelio.android.R.layout.top_app_bar__with_info_icon_layout, 354);
    layoutIds.put(com.ixbelio.android.R.layout.top_app_bar_consults, 355);
    layoutIds.put(com.ixbelio.android.R.layout.top_app_bar_with_need_help_and_skip_btn, 356);
    layoutIds.put(com.ixbelio.android.R.layout.top_app_bar_with_need_help_purple, 357);
    layoutIds.put(com.ixbelio.android.R.layout.twilio_reconnecting_layout, 358);
    layoutIds.put(com.ixbelio.android.R.layout.upload_disclaimer_dialog_dental, 359);
    layoutIds.put(com.ixbelio.android.R.layout.vaccination_age_limit_dialog, 360);
    layoutIds.put(com.ixbelio.android.R.layout.vaccination_completed_fragment_layout, 361);
    layoutIds.put(com.ixbelio.android.R.layout.view_holder_bill_details_item_view, 362);
    layoutIds.put(com.ixbelio.android.R.layout.view_holder_hospitals_single_item, 363);
    layoutIds.put(com.ixbelio.android.R.layout.view_holder_hospitals_single_item_new, 364);
    layoutIds.put(com.ixbelio.android.R.layout.waist_haemoglobin_layout, 365);
    layoutIds.put(com.ixbelio.android.R.layout.weekly_plan_layout, 366);
    layoutIds.put(com.ixbelio.android.R.layout.weight_blood_pressure_layout, 367);
    layoutIds.put(com.ixbelio.android.R.layout.what_went_wrong_layout, 368);
    layoutIds.put(com.ixbelio.android.R.layout.yes_custom_button, 369);
    layoutIds.put(com.ixbelio.android.R.layout.your_session_dialog_fragment, 370);
    layoutIds.put(com.ixbelio.android.R.layout.water_info_pager, 371);
    layoutIds.put(com.ixbelio.android.R.layout.toolbar_layout, 372);
  }

  /**
   * Builds the binding for positions 1 to 50; getDataBinder only passes a position in this range.
   * Each case accepts exactly one tag: "layout/", then the layout name, then "_0". Any other value
   * throws IllegalArgumentException naming the layout and echoing the tag received.
   */
  private final ViewDataBinding bindingForLayouts1To50(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 1: {
        // The literal is on the left of equals, so any tag type is tolerated. An Integer or
        // another non-String object simply fails the match and reaches the throw, with no
        // ClassCastException.
        if ("layout/activity_add_bank_details_fdpactivity_0".equals(tag)) {
          return new BankDetailsBinding(bindingComponent, view);
        }
        // The message drops the "layout/" prefix and the "_0" suffix, so it shows the bare layout
        // name as it appears in R.layout.
        throw new IllegalArgumentException("The tag for activity_add_bank_details_fdpactivity is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_all_albums_0".equals(tag)) {
          return new BackButtonListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_albums is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_all_set_0".equals(tag)) {
          return new OnboardingBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_set is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_appoinment_booking_status_new_0".equals(tag)) {
          return new UploadPrescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_appoinment_booking_status_new is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_audio_player_0".equals(tag)) {
          return new SessionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bank_details_0".equals(tag)) {
          return new PincodeFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_book_fitness_session_categories_0".equals(tag)) {
          return new MyBookingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_fitness_session_categories is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_buy_smart_watch_payment_success_0".equals(tag)) {
          return new PaymentSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_smart_watch_payment_success is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_buy_wellness_saga_challenge_0".equals(tag)) {
          return new PlanListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_wellness_saga_challenge is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_cashless_dental_dashboard_0".equals(tag)) {
          return new MyOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashless_dental_dashboard is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_challenges_fitness_device_program_0".equals(tag)) {
          return new FitnessDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenges_fitness_device_program is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_change_bae_url_0".equals(tag)) {
          return new DebugSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_bae_url is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_chat_image_list_0".equals(tag)) {
          return new ViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_image_list is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_choose_appointment_time_0".equals(tag)) {
          return new TimeSlotListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_appointment_time is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_choose_bank_name_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_bank_name is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_choose_category_0".equals(tag)) {
          return new SubmitShadowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_category is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_choose_location_0".equals(tag)) {
          // Position 17 builds LocationSearchBinding and position 18 builds
          // LocationSearchBindingImpl. Each layout keeps its own class, so the two cases must not
          // be merged or swapped.
          return new LocationSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_choose_location_vaccination_0".equals(tag)) {
          return new LocationSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_location_vaccination is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_choose_reimbursment_vipul_0".equals(tag)) {
          return new ReimbursementHospitalisationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_reimbursment_vipul is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_choose_vaccination_category_0".equals(tag)) {
          return new SelectSpecialistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_vaccination_category is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_choose_vipul_hospital_0".equals(tag)) {
          return new ChooseLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_vipul_hospital is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_choosereimbursement_new_0".equals(tag)) {
          return new TopAppBarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choosereimbursement_new is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_claim_reimbursement_0".equals(tag)) {
          return new BillListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_reimbursement is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_claims_home_0".equals(tag)) {
          return new DashboardOnlineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_claims_home is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_consultation_feedback_0".equals(tag)) {
          return new DoctorRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_feedback is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_current_mood_0".equals(tag)) {
          return new TopAppBarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_mood is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_deficiency_document_0".equals(tag)) {
          return new ReimbursementDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deficiency_document is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_dental_appoinment_status_0".equals(tag)) {
          return new ScreenWithRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dental_appoinment_status is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_dental_my_order_0".equals(tag)) {
          return new TabbedViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dental_my_order is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_dental_payment_0".equals(tag)) {
          return new WebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dental_payment is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_dental_slot_selection_0".equals(tag)) {
          return new SlotBookingBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dental_slot_selection is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_eapdashboard_0".equals(tag)) {
          return new RecyclerProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_eapdashboard is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ProfileEditBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_enrollment_program_list_0".equals(tag)) {
          return new ProgressListBinding15(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_enrollment_program_list is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_enter_new_phone_no_0".equals(tag)) {
          return new PhoneNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_new_phone_no is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_enter_organisation_email_0".equals(tag)) {
          return new EmailEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_organisation_email is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_fitness_0".equals(tag)) {
          return new PodcastPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitness is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_fitness_classes_details_0".equals(tag)) {
          return new LabCenterDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitness_classes_details is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_fitness_classes_search_0".equals(tag)) {
          return new LocationPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitness_classes_search is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_fitness_device_program_0".equals(tag)) {
          return new PrescriptionUploadBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitness_device_program is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_fitness_slot_0".equals(tag)) {
          return new SlotBookingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitness_slot is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_fitternity_booking_summary_0".equals(tag)) {
          return new TopBarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitternity_booking_summary is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_fitternity_my_bookings_0".equals(tag)) {
          return new TopAppBarRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitternity_my_bookings is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_fitternity_pre_booking_summary_0".equals(tag)) {
          return new AppBarSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitternity_pre_booking_summary is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_fitternity_session_checking_0".equals(tag)) {
          return new LottieProceedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitternity_session_checking is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_fullimage_0".equals(tag)) {
          return new ZoomImageUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullimage is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_get_feedback_0".equals(tag)) {
          return new ViewPagerProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_feedback is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_getting_started_0".equals(tag)) {
          // This case builds OnBoardingBinding, with a capital B. Case 52 builds
          // OnboardingBinding, with a lowercase b. They are separate classes, so check the casing
          // when editing either case.
          return new OnBoardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_getting_started is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_gmc_benefits_detail_0".equals(tag)) {
          return new ListWithAppBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gmc_benefits_detail is invalid. Received: " + tag);
      }
      // Position 50 is the last one in this group: (50 - 1) / 50 = 0.
      case 50: {
        if ("layout/activity_hospital_list_0".equals(tag)) {
          return new LocationSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_list is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder, because the dispatch only sends positions 1 to 50 here. It
    // is hit only if a case in this range is removed.
    return null;
  }

  /**
   * Same contract as the first group, for positions 51 to 100. The trailing null is likewise
   * unreachable from the dispatch.
   */
  private final ViewDataBinding bindingForLayouts51To100(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      // Position 51 is the first one that maps to group 1: (51 - 1) / 50 = 1. This case number
      // must match the value put for activity_how_it_works_enrollment in layoutIds.
      case 51: {
        if ("layout/activity_how_it_works_enrollment_0".equals(tag)) {
          return new OnboardingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_it_works_enrollment is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_how_it_works_fitness_0".equals(tag)) {
          return new OnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_it_works_fitness is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_how_it_works_reimbursement_0".equals(tag)) {
          return new ProceedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_it_works_reimbursement is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_image_checker_0".equals(tag)) {
          return new ImageUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_checker is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_in_app_update_0".equals(tag)) {
          return new WeatherCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_app_update is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_intimation_booking_status_0".equals(tag)) {
          return new SubmitButtonListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intimation_booking_status is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_intimation_form_0".equals(tag)) {
          return new LabAppointmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intimation_form is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_intimation_onboarding_0".equals(tag)) {
          return new OnboardingBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intimation_onboarding is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_intimation_option_0".equals(tag)) {
          return new SupportListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intimation_option is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_intimation_previous_claim_0".equals(tag)) {
          return new ClaimListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intimation_previous_claim is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_invite_leader_board_actvity_0".equals(tag)) {
          return new InviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_leader_board_actvity is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_labs_feedback_0".equals(tag)) {
          return new ViewPagerProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_labs_feedback is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_link_corporate_policy_0".equals(tag)) {
          return new HelpPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_corporate_policy is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_login_options_new_0".equals(tag)) {
          return new SponsorUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_options_new is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_manage_dependents_0".equals(tag)) {
          return new PrescriptionUploadBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_dependents is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_mood_journal_0".equals(tag)) {
          return new TabbedPagerBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mood_journal is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_my_claims_0".equals(tag)) {
          return new ClaimFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_claims is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_my_consults_0".equals(tag)) {
          return new TabbedPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_consults is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_nbfcget_loan_0".equals(tag)) {
          return new SwipeRefreshListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nbfcget_loan is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_new_enter_otp_0".equals(tag)) {
          return new OtpVerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_enter_otp is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_new_fitness_0".equals(tag)) {
          return new FitnessTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_fitness is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_new_prescription_blocker_0".equals(tag)) {
          return new ProgressNextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_prescription_blocker is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_offline_consult_home_0".equals(tag)) {
          return new DashboardOnlineBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_consult_home is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_offline_consult_slot_0".equals(tag)) {
          return new DoctorSlotSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_consult_slot is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_offline_consultation_checkout_0".equals(tag)) {
          return new GradientConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_consultation_checkout is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_offline_illness_selection_0".equals(tag)) {
          return new ProceedFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_illness_selection is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_on_boarding_one_0".equals(tag)) {
          return new QuizQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_one is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_on_boarding_two_0".equals(tag)) {
          return new QuestionItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_two is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_one_last_step_new_0".equals(tag)) {
          return new BookingFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_last_step_new is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_online_consult_home_0".equals(tag)) {
          return new ConsultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_consult_home is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_online_consult_issue_0".equals(tag)) {
          return new AppBarRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_consult_issue is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_online_consult_issue_selection_0".equals(tag)) {
          return new SubmitButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_consult_issue_selection is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_online_consultation_checkout_0".equals(tag)) {
          return new ProgressListBinding13(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_consultation_checkout is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_online_doctor_list_0".equals(tag)) {
          return new FilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_doctor_list is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_opd_benefits_detail_0".equals(tag)) {
          return new AppBarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_opd_benefits_detail is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_opd_status_0".equals(tag)) {
          return new DashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_opd_status is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_opdclaim_guidelines_0".equals(tag)) {
          return new TabbedPagerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_opdclaim_guidelines is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_past_earnings_fdpactivity_0".equals(tag)) {
          return new FitnessWatchEarningsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_past_earnings_fdpactivity is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_prescribed_lab_tests_0".equals(tag)) {
          return new LabTestListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescribed_lab_tests is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_random_0".equals(tag)) {
          return new SingleButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_random is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_reimburse_status_0".equals(tag)) {
          return new ProgressListBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reimburse_status is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_reimbursment_form_0".equals(tag)) {
          return new ReimbursementRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reimbursment_form is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_rejected_loan_offers_0".equals(tag)) {
          return new LoanFailureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rejected_loan_offers is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_required_document_0".equals(tag)) {
          return new RequestReimbursementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_required_document is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_schedule_appointment_0".equals(tag)) {
          return new ComposeHostBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_appointment is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_search_dental_center_activity_0".equals(tag)) {
          return new SpecialistLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_dental_center_activity is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_search_vaccination_center_activity_0".equals(tag)) {
          return new SpecialistLocationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_vaccination_center_activity is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_select_bank_name_0".equals(tag)) {
          return new SearchListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bank_name is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_session_calender_0".equals(tag)) {
          return new DateRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_session_calender is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/activity_slot_selection_new_0".equals(tag)) {
          return new SlotSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_slot_selection_new is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Same contract as the first group, for positions 101 to 150.
   */
  private final ViewDataBinding bindingForLayouts101To150(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 101: {
        if ("layout/activity_smart_watch_leader_board_0".equals(tag)) {
          return new ChallengeLeaderboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_watch_leader_board is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_stats_comparision_0".equals(tag)) {
          return new ComparisonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stats_comparision is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_sync_step_0".equals(tag)) {
          return new AppointmentSyncItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_step is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_tata_aiaprescription_selection_0".equals(tag)) {
          return new TabbedInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tata_aiaprescription_selection is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_tracker_0".equals(tag)) {
          return new RecyclerProgressBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tracker is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_twilio_video_call_0".equals(tag)) {
          return new TwilioVideoCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_twilio_video_call is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_user_questions_0".equals(tag)) {
          return new FragmentContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_questions is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_vaccination_dashboard_0".equals(tag)) {
          return new MyOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccination_dashboard is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_vaccination_my_appointments_0".equals(tag)) {
          return new TabbedPagerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccination_my_appointments is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_vaccination_payment_0".equals(tag)) {
          return new WebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccination_payment is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_vaccination_slot_selection_0".equals(tag)) {
          return new SlotSelectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccination_slot_selection is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_verify_appointment_0".equals(tag)) {
          return new ActivityVerifyAppointmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_appointment is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_video_onboarding_0".equals(tag)) {
          return new ItemCancelSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_onboarding is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_watch_detail_0".equals(tag)) {
          return new PlainLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_detail is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_water_log_0".equals(tag)) {
          return new WaterTrackerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_log is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new SubmitFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_whatsapp_consent_0".equals(tag)) {
          return new GetStartedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_whatsapp_consent is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_workout_done_0".equals(tag)) {
          return new EmojiFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_workout_done is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_your_workout_plan_0".equals(tag)) {
          return new ContinueScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_workout_plan is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/actual_layout_0".equals(tag)) {
          return new RecommendedWorkoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for actual_layout is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/add_dependent_layout_0".equals(tag)) {
          return new FamilyMemberFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_dependent_layout is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/add_event_to_calender_dialog_0".equals(tag)) {
          return new AddToCalendarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_event_to_calender_dialog is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/add_time_slot_dialog_0".equals(tag)) {
          return new AddToCalendarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_time_slot_dialog is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/add_webninar_to_calender_0".equals(tag)) {
          return new AddToCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_webninar_to_calender is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/appoinment_copay_dialog_0".equals(tag)) {
          return new GotItDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appoinment_copay_dialog is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/appointment_slot_fragment_0".equals(tag)) {
          return new RecyclerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appointment_slot_fragment is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/blood_sugar_bga1c_item_view_0".equals(tag)) {
          // Position 127 builds HealthMetricsBinding, while position 365 builds
          // HealthMetricsBindingImpl for a different layout. Keep the two distinct.
          return new HealthMetricsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for blood_sugar_bga1c_item_view is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/button_cancel_appointment_0".equals(tag)) {
          return new BookAppointmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for button_cancel_appointment is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/calendar_shimmer_layout_0".equals(tag)) {
          return new LegendShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_shimmer_layout is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/call_pickup_layout_0".equals(tag)) {
          return new CallIncomingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_pickup_layout is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/cancel_appoinment_dialog_0".equals(tag)) {
          return new ConfirmDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancel_appoinment_dialog is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/cancellation_dialog_reschedule_0".equals(tag)) {
          return new ContinueCancelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancellation_dialog_reschedule is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/cholesterol_0".equals(tag)) {
          return new CholesterolWeightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cholesterol is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/choose_hospital_offline_dialog_0".equals(tag)) {
          return new ChooseDoctorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choose_hospital_offline_dialog is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/choose_patient_bottom_sheet_emergency_contact_form_0".equals(tag)) {
          return new ChoosePatientBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choose_patient_bottom_sheet_emergency_contact_form is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/choose_patient_bottom_sheet_vaccination_0".equals(tag)) {
          return new DetailsSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choose_patient_bottom_sheet_vaccination is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/choose_slot_bottom_sheet_0".equals(tag)) {
          return new SlotBookingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choose_slot_bottom_sheet is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/choose_slot_dialog_0".equals(tag)) {
          return new ChipSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choose_slot_dialog is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/choose_weight_dialog_layout_0".equals(tag)) {
          return new SelectionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choose_weight_dialog_layout is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/congratulation_dialog_0".equals(tag)) {
          return new DetailHintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for congratulation_dialog is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/consult_now_and_consult_now_free_layout_0".equals(tag)) {
          return new ConsultNowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consult_now_and_consult_now_free_layout is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/consultation_disclaimer_dialog_0".equals(tag)) {
          // Position 142 builds MessageDialogBinding, while position 261 builds
          // MessageDialogBindingImpl. These are separate classes tied to separate layouts.
          return new MessageDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consultation_disclaimer_dialog is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/contact_number_bottom_sheet_0".equals(tag)) {
          return new PhoneVerifyDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_number_bottom_sheet is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/current_weight_layout_0".equals(tag)) {
          return new WeightDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for current_weight_layout is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dashboard_goal_progress_0".equals(tag)) {
          return new GoalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_goal_progress is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dashboard_rewards_intro_0".equals(tag)) {
          return new InfoCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_rewards_intro is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dashboard_starter_element_layout_0".equals(tag)) {
          return new ActionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_starter_element_layout is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/dashboard_webview_0".equals(tag)) {
          return new WebViewShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_webview is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/dental_cancel_appoinment_dialog_0".equals(tag)) {
          return new ConfirmationDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dental_cancel_appoinment_dialog is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/dependent_tooltip_list_item_0".equals(tag)) {
          return new WalletHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dependent_tooltip_list_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Same contract as the first group, for positions 151 to 200.
   */
  private final ViewDataBinding bindingForLayouts151To200(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 151: {
        if ("layout/dialog_add_member_0".equals(tag)) {
          return new ProfileFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_member is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/dialog_ambulance_disclaimer_0".equals(tag)) {
          return new MessageProceedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ambulance_disclaimer is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/dialog_force_update_0".equals(tag)) {
          return new CancelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_offline_consult_exclusion_0".equals(tag)) {
          return new DisclaimerSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_consult_exclusion is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/doctor_call_success_dialog_0".equals(tag)) {
          return new CheckedMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_call_success_dialog is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/email_not_found_dialog_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for email_not_found_dialog is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/expected_layout_0".equals(tag)) {
          return new WorkoutStepsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for expected_layout is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/feedback_dialog_0".equals(tag)) {
          // Position 158 builds FeedbackBindingImpl and position 195 builds FeedbackBinding. Each
          // is tied to its own layout.
          return new FeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_dialog is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/feedback_reason_dialog_0".equals(tag)) {
          return new ReasonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_reason_dialog is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/feedback_work_desc_layout_0".equals(tag)) {
          return new YogaDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_work_desc_layout is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/filter_claim_dialog_0".equals(tag)) {
          return new FilterSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_claim_dialog is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fitness_itemview_two_0".equals(tag)) {
          return new VideoCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fitness_itemview_two is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fitness_smart_watch_top_display_0".equals(tag)) {
          return new MonthlyGoalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fitness_smart_watch_top_display is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fitternity_cancellation_dialog_0".equals(tag)) {
          return new DialogConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fitternity_cancellation_dialog is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fitternity_session_booked_success_dialog_0".equals(tag)) {
          return new PopupAnimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fitternity_session_booked_success_dialog is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_add_address_bottom_sheet_dialog_0".equals(tag)) {
          return new AddressDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_add_address_fitness_0".equals(tag)) {
          return new WatchOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address_fitness is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_add_patient_0".equals(tag)) {
          return new PatientListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_patient is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_application_completed_0".equals(tag)) {
          return new KycVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_completed is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_appoinment_0".equals(tag)) {
          return new FollowUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appoinment is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_availability_0".equals(tag)) {
          return new AvailabilityFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_banking_details_0".equals(tag)) {
          return new LottieSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banking_details is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_buy_wellness_saga_challenge_dialog_0".equals(tag)) {
          // Position 173 builds FlashChallengeBindingImpl, while position 280 builds
          // FlashChallengeBinding.
          return new FlashChallengeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_wellness_saga_challenge_dialog is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_cancellation_reason_dialog_0".equals(tag)) {
          return new ReasonSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_reason_dialog is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_choose_appoinment_date_0".equals(tag)) {
          return new CashlessSuggestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_appoinment_date is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_choose_follow_up_time_bottom_sheet_dialog_0".equals(tag)) {
          return new SlotChooserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_follow_up_time_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_choose_lab_reimbursment_day_0".equals(tag)) {
          return new ChooseLabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_lab_reimbursment_day is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_choose_time_slot_0".equals(tag)) {
          return new GridSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_time_slot is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_claim_intimation_form_0".equals(tag)) {
          return new HospitalizationFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_intimation_form is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_disclaimer_dialog_0".equals(tag)) {
          return new DisclaimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disclaimer_dialog is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_e_a_p_mood_history_0".equals(tag)) {
          return new CalendarMoodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_a_p_mood_history is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_e_a_p_mood_log_questions_0".equals(tag)) {
          return new GreetingsHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_a_p_mood_log_questions is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_e_a_p_mood_log_questions_two_0".equals(tag)) {
          return new MoodGreetingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_a_p_mood_log_questions_two is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_e_a_p_new_mood_journal_0".equals(tag)) {
          return new OnboardingPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_a_p_new_mood_journal is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_e_a_p_write_journal_0".equals(tag)) {
          return new FeelingFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_a_p_write_journal is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_emergency_contact_bottoms_sheet_0".equals(tag)) {
          return new FamilyMemberFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emergency_contact_bottoms_sheet is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_enter_loan_amount_0".equals(tag)) {
          return new TopBarSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_loan_amount is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_final_watch_amount_0".equals(tag)) {
          return new OrderSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_final_watch_amount is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_follop_up_choose_doc_dialog_0".equals(tag)) {
          return new UploadOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follop_up_choose_doc_dialog is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_follow_up_calendar_bottom_sheet_dialog_0".equals(tag)) {
          return new CalendarFollowUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_calendar_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_gender_0".equals(tag)) {
          return new SelectFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_get_feedback_0".equals(tag)) {
          // Position 192 builds ConsultationDetailsBindingImpl and position 200 builds
          // ConsultationDetailsBinding. Each is tied to its own layout.
          return new ConsultationDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_feedback is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_height_log_0".equals(tag)) {
          return new HeightSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height_log is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_hospital_banking_details_0".equals(tag)) {
          return new BankAccountFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hospital_banking_details is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_labs_feedback_0".equals(tag)) {
          return new FeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labs_feedback is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new LanguageSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_library_0".equals(tag)) {
          return new LibraryListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_link_corporate_0".equals(tag)) {
          return new EmployeeIdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_corporate is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_link_policy_0".equals(tag)) {
          return new RecyclerContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_policy is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/fragment_live_session_detail_0".equals(tag)) {
          return new ConsultationDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_session_detail is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Same contract as the first group, for positions 201 to 250.
   */
  private final ViewDataBinding bindingForLayouts201To250(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 201: {
        if ("layout/fragment_loan_amount_0".equals(tag)) {
          return new ComposeContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_amount is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_loan_approval_0".equals(tag)) {
          return new ClaimSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_approval is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_loan_approved_0".equals(tag)) {
          return new TopBarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_approved is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_loan_details_0".equals(tag)) {
          return new PatientIncomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_details is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_loan_disbursal_0".equals(tag)) {
          return new LottieSubmitBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_disbursal is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_loan_members_bottom_sheet_0".equals(tag)) {
          return new TitleCrossListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_members_bottom_sheet is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_loan_offers_0".equals(tag)) {
          return new SubmitFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_offers is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_loan_result_0".equals(tag)) {
          return new LoanDetailsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_result is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_multi_select_0".equals(tag)) {
          return new QuestionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_select is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_multi_task_fitness_dialog_0".equals(tag)) {
          return new ChallengeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_task_fitness_dialog is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_my_consults_cancelled_0".equals(tag)) {
          return new OnlineConsultListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_consults_cancelled is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_my_consults_completed_0".equals(tag)) {
          return new ConsultOnlineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_consults_completed is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_my_policies_0".equals(tag)) {
          return new AllPoliciesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_policies is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_new_user_account_0".equals(tag)) {
          return new DashboardUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_user_account is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_offline_consult_list_0".equals(tag)) {
          return new RequestListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_consult_list is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_on_boarding_four_0".equals(tag)) {
          return new ScrollDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_four is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_on_boarding_one_0".equals(tag)) {
          return new DescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_one is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_on_boarding_three_0".equals(tag)) {
          return new ScrollContentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_three is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_on_boarding_two_0".equals(tag)) {
          return new ScrollImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_two is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_online_consult_list_0".equals(tag)) {
          return new NoRequestListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_consult_list is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_patient_banking_details_0".equals(tag)) {
          return new BankDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_banking_details is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_payment_success_fitness_0".equals(tag)) {
          return new PaymentSuccessBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success_fitness is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_request_payment_0".equals(tag)) {
          return new ComposeContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_payment is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_review_banking_details_0".equals(tag)) {
          return new PatientDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_banking_details is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_review_loan_details_0".equals(tag)) {
          return new HospitalizationDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_loan_details is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_select_watch_0".equals(tag)) {
          return new ShimmerRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_watch is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_single_selection_0".equals(tag)) {
          return new QuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_selection is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_thank_you_0".equals(tag)) {
          return new GuidelineTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_thank_you_consultation_0".equals(tag)) {
          return new IntroAnimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thank_you_consultation is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_upload_prescriptions_dialog_0".equals(tag)) {
          return new PrescriptionUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_prescriptions_dialog is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_user_programs_0".equals(tag)) {
          return new EpoxyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_programs is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_verification_sent_0".equals(tag)) {
          return new VerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_sent is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_verification_success_0".equals(tag)) {
          return new HelpScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_success is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_watch_details_0".equals(tag)) {
          return new WatchDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_details is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_weight_log_0".equals(tag)) {
          return new ChooseWeightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_log is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/gender_layout_0".equals(tag)) {
          return new GenderSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gender_layout is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/goal_layout_0".equals(tag)) {
          return new GoalWeightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goal_layout is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/gym_checking_dialog_0".equals(tag)) {
          return new ShimmerDoctorCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gym_checking_dialog is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/image_check_layout_0".equals(tag)) {
          return new SingleImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_check_layout is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/intimation_onboarding_layout_one_0".equals(tag)) {
          return new ArticleCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for intimation_onboarding_layout_one is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/invite_now_button_layout_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invite_now_button_layout is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_address_fitness_0".equals(tag)) {
          return new AddressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address_fitness is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_bank_details_0".equals(tag)) {
          return new BankDetailsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_details is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_bank_name_0".equals(tag)) {
          return new TitleLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_name is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_bank_name_mw_0".equals(tag)) {
          return new BankNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_name_mw is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_challenge_completed_icon_0".equals(tag)) {
          return new TaskCompletedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_completed_icon is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_claim_intimation_detail_0".equals(tag)) {
          return new ClaimIntimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_intimation_detail is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_consultation_feedback_0".equals(tag)) {
          return new TitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_feedback is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_key_feature_0".equals(tag)) {
          return new KeyFeatureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_key_feature is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Same contract as the first group, for positions 251 to 300.
   */
  private final ViewDataBinding bindingForLayouts251To300(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 251: {
        if ("layout/item_loan_approval_0".equals(tag)) {
          return new LoanDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loan_approval is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_more_like_this_fitness_0".equals(tag)) {
          return new WatchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_like_this_fitness is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_past_earning_0".equals(tag)) {
          return new EarningsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_past_earning is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_past_earning_fitness_0".equals(tag)) {
          return new ReimbursementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_past_earning_fitness is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_relation_name_0".equals(tag)) {
          return new RelationSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_name is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_select_watch_0".equals(tag)) {
          return new WatchItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_watch is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/launch_offer_layout_two_0".equals(tag)) {
          return new OfferPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for launch_offer_layout_two is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/layout_add_doctor_0".equals(tag)) {
          return new AddDoctorDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_doctor is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/layout_add_new_doctor_0".equals(tag)) {
          return new AddDoctorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_new_doctor is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/layout_address_recycler_view_0".equals(tag)) {
          return new AddressListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_recycler_view is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/layout_application_close_0".equals(tag)) {
          return new MessageDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_application_close is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/layout_bank_details_added_success_dialog_0".equals(tag)) {
          return new BankDetailsAddedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bank_details_added_success_dialog is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/layout_cancel_reason_offline_consult_dialog_0".equals(tag)) {
          return new ReasonSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_reason_offline_consult_dialog is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/layout_cant_purchase_flash_challenge_0".equals(tag)) {
          return new PurchaseFailureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cant_purchase_flash_challenge is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/layout_challenge_purchased_successfully_0".equals(tag)) {
          return new CongratsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_challenge_purchased_successfully is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/layout_choose_city_vipul_0".equals(tag)) {
          return new CityExpandableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_city_vipul is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/layout_choose_existing_hosptilization_0".equals(tag)) {
          return new HospitalizationCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_existing_hosptilization is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/layout_choose_file_0".equals(tag)) {
          return new AttachmentOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_file is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/layout_choose_height_0".equals(tag)) {
          return new UnitSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_height is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/layout_choose_hospital_0".equals(tag)) {
          return new HospitalListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_hospital is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/layout_choose_reimbursment_type_0".equals(tag)) {
          return new ExpandableCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_reimbursment_type is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/layout_choose_state_vipul_0".equals(tag)) {
          return new ExpandableStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_state_vipul is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/layout_choose_vertical_add_doctor_0".equals(tag)) {
          return new HospitalCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_vertical_add_doctor is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/layout_choose_weight_0".equals(tag)) {
          return new LayoutChooseWeightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_weight is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/layout_claim_support_number_0".equals(tag)) {
          return new ClaimEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_support_number is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/layout_consultation_for_new_0".equals(tag)) {
          return new FamilyMemberItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_for_new is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/layout_date_enrollment_0".equals(tag)) {
          return new DayDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_enrollment is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/layout_fitness_album_recyclerview_0".equals(tag)) {
          return new RecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fitness_album_recyclerview is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/layout_fitness_header_recyclerview_0".equals(tag)) {
          return new RecyclerViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fitness_header_recyclerview is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/layout_flash_challenge_dialog_0".equals(tag)) {
          return new FlashChallengeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_flash_challenge_dialog is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/layout_follow_up_0".equals(tag)) {
          return new FollowUpBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_up is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/layout_home_lab_test_0".equals(tag)) {
          return new ListHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_lab_test is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/layout_hospitalisation_detail_patient_0".equals(tag)) {
          return new PatientDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hospitalisation_detail_patient is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/layout_hospitilization_vipul_field_0".equals(tag)) {
          return new HospitalClaimBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hospitilization_vipul_field is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/layout_members_leaderboard_0".equals(tag)) {
          return new LeaderboardRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_members_leaderboard is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/layout_no_doctor_found_intimation_0".equals(tag)) {
          return new LottieIntimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_doctor_found_intimation is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/layout_no_doctor_found_normal_0".equals(tag)) {
          return new AddOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_doctor_found_normal is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/layout_no_internet_view_0".equals(tag)) {
          return new NoInternetViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet_view is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/layout_others_dialog_oc_0".equals(tag)) {
          return new ConcernDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_others_dialog_oc is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/layout_placeholder_consult_offline_0".equals(tag)) {
          return new LottieConsultTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_consult_offline is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/layout_placeholder_consult_online_0".equals(tag)) {
          return new LottieConsultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_consult_online is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/layout_podcast_sponsor_0".equals(tag)) {
          return new LogoLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_podcast_sponsor is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/layout_purchase_flash_challenge_0".equals(tag)) {
          return new PurchaseSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_purchase_flash_challenge is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/layout_redirected_for_kyc_0".equals(tag)) {
          return new SubmitDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_redirected_for_kyc is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/layout_reimbursement_banner_0".equals(tag)) {
          return new BannerFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reimbursement_banner is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/layout_select_fiteness_program_0".equals(tag)) {
          return new CardImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_fiteness_program is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/layout_selected_date_enrollment_0".equals(tag)) {
          return new CalendarDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_date_enrollment is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/layout_send_message_appoinment_0".equals(tag)) {
          return new ChatMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_message_appoinment is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/layout_slot_selected_0".equals(tag)) {
          return new LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_slot_selected is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/layout_specialist_list_0".equals(tag)) {
          return new DoctorSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_specialist_list is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Same contract as the first group, for positions 301 to 350.
   */
  private final ViewDataBinding bindingForLayouts301To350(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 301: {
        if ("layout/layout_unlock_flash_challenge_0".equals(tag)) {
          return new ChallengeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_unlock_flash_challenge is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/layout_water_benifit_card_0".equals(tag)) {
          return new TitleSubtitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_water_benifit_card is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/layout_water_card_0".equals(tag)) {
          return new WaterLogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_water_card is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/layout_water_log_benifit_0".equals(tag)) {
          return new DotsSliderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_water_log_benifit is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/layout_yourself_leaderboard_0".equals(tag)) {
          return new EarningsRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_yourself_leaderboard is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/loan_members_bottom_sheet_0".equals(tag)) {
          return new SelectablePatientBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loan_members_bottom_sheet is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/mood_board_calendar_day_0".equals(tag)) {
          return new ExFiveDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mood_board_calendar_day is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/mood_board_calendar_header_0".equals(tag)) {
          return new LegendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mood_board_calendar_header is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/my_workout_program_fragment_0".equals(tag)) {
          return new GradientRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_workout_program_fragment is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/new_insure_tab_fragmen_0".equals(tag)) {
          return new NoInternetRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_insure_tab_fragmen is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/no_custom_button_0".equals(tag)) {
          return new SingleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_custom_button is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/now_playing_0".equals(tag)) {
          return new VideoPlayerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_playing is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/offline_consult_slot_fragment_0".equals(tag)) {
          return new EpoxyRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offline_consult_slot_fragment is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/offline_doctor_suggestion_0".equals(tag)) {
          return new DoctorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offline_doctor_suggestion is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/onboarding_request_exceeded_dialog_0".equals(tag)) {
          return new DescriptionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_request_exceeded_dialog is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/online_doctor_select_option_0".equals(tag)) {
          return new DoctorCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for online_doctor_select_option is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/online_request_call_dialog_0".equals(tag)) {
          return new ActionDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for online_request_call_dialog is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/onlineconsultation_feedback_layout_0".equals(tag)) {
          return new FeedbackRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onlineconsultation_feedback_layout is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/organisation_itemview_0".equals(tag)) {
          return new OrganisationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for organisation_itemview is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/patient_bottom_sheet_intimation_0".equals(tag)) {
          return new ErrorListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for patient_bottom_sheet_intimation is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/patient_itemview_emergency_contact_0".equals(tag)) {
          return new FamilyMemberItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for patient_itemview_emergency_contact is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/patient_itemview_vaccination_0".equals(tag)) {
          return new PatientInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for patient_itemview_vaccination is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/patient_itemview_vaccination_unselectable_0".equals(tag)) {
          return new GenderPhoneItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for patient_itemview_vaccination_unselectable is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/poor_network_layout_0".equals(tag)) {
          return new NetworkIndicatorBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for poor_network_layout is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/popular_language_layout_0".equals(tag)) {
          return new PlusCounterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popular_language_layout is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/program_not_created_layout_0".equals(tag)) {
          return new ConfirmButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for program_not_created_layout is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/promo_item_layout_0".equals(tag)) {
          return new ViewPagerCheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promo_item_layout is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/promo_item_view_0".equals(tag)) {
          return new LaunchOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promo_item_view is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/rating_bar_layout_0".equals(tag)) {
          return new RatingFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rating_bar_layout is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/reasons_layout_0".equals(tag)) {
          return new CancelReasonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reasons_layout is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/reconfirmation_dialog_0".equals(tag)) {
          return new ConfirmationDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reconfirmation_dialog is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/reimbursement_bottom_sheet_dialog_layout_0".equals(tag)) {
          return new ExpenseFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reimbursement_bottom_sheet_dialog_layout is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/remove_meal_log_dialog_0".equals(tag)) {
          return new DialogMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remove_meal_log_dialog is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/reschedule_dialog_0".equals(tag)) {
          return new ReconfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reschedule_dialog is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/schedule_consultation_cal_single_itemview_0".equals(tag)) {
          return new DayDotsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_consultation_cal_single_itemview is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/schedule_consultation_calendar_header_0".equals(tag)) {
          return new MonthLegendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_consultation_calendar_header is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/select_audio_dialog_0".equals(tag)) {
          return new LanguageSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_audio_dialog is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/select_device_type_itemview_0".equals(tag)) {
          return new DeviceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_device_type_itemview is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/select_filter_bottom_sheet_0".equals(tag)) {
          return new TabbedSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/select_filter_type_itemview_0".equals(tag)) {
          return new RadioOptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_filter_type_itemview is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/selected_language_layout_0".equals(tag)) {
          return new SimpleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_language_layout is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/selected_language_search_itemview_0".equals(tag)) {
          return new CheckableNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_language_search_itemview is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/session_details_fragment_0".equals(tag)) {
          return new WorkoutPlanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_details_fragment is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/session_item_layout_0".equals(tag)) {
          return new ExerciseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_item_layout is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/show_rank_layout_0".equals(tag)) {
          return new ShowRankLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for show_rank_layout is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/single_selection_itemview_0".equals(tag)) {
          return new NameLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_selection_itemview is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/slot_time_layout_enabled_consult_0".equals(tag)) {
          return new TimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for slot_time_layout_enabled_consult is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/submit_button_with_shadow_view_0".equals(tag)) {
          return new TopBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for submit_button_with_shadow_view is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/terms_and_condition_bottom_dialog_0".equals(tag)) {
          return new TermsConsentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for terms_and_condition_bottom_dialog is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/thankyou_layout_0".equals(tag)) {
          return new ThankyouLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thankyou_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Same contract as the first group, for positions 351 to 370 only. The next position, 371, would
   * still give (371 - 1) / 50 = 7 and be dispatched here, so its case belongs in this method.
   */
  private final ViewDataBinding bindingForLayouts351To370(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 351: {
        if ("layout/timing_layout_0".equals(tag)) {
          return new RegisteredTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for timing_layout is invalid. Received: " + tag);
      }
      case 352: {
        // The layout name already ends in "_1", and the "_0" suffix is appended after it. The tag
        // is therefore "timing_layout_1_0", not "timing_layout_0".
        if ("layout/timing_layout_1_0".equals(tag)) {
          return new TimeSlotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for timing_layout_1 is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/timing_layout_live_0".equals(tag)) {
          return new LiveTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for timing_layout_live is invalid. Received: " + tag);
      }
      case 354: {
        // The double underscore is part of the layout name, and the tag must match it exactly.
        if ("layout/top_app_bar__with_info_icon_layout_0".equals(tag)) {
          return new InfoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_app_bar__with_info_icon_layout is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/top_app_bar_consults_0".equals(tag)) {
          return new MyConsultsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_app_bar_consults is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/top_app_bar_with_need_help_and_skip_btn_0".equals(tag)) {
          return new OnboardingHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_app_bar_with_need_help_and_skip_btn is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/top_app_bar_with_need_help_purple_0".equals(tag)) {
          return new HelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_app_bar_with_need_help_purple is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/twilio_reconnecting_layout_0".equals(tag)) {
          return new LottieReasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for twilio_reconnecting_layout is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/upload_disclaimer_dialog_dental_0".equals(tag)) {
          return new UploadDisclaimerDialogDentalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upload_disclaimer_dialog_dental is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/vaccination_age_limit_dialog_0".equals(tag)) {
          return new BookAppointmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vaccination_age_limit_dialog is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/vaccination_completed_fragment_layout_0".equals(tag)) {
          return new EpoxyListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vaccination_completed_fragment_layout is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/view_holder_bill_details_item_view_0".equals(tag)) {
          return new BillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_bill_details_item_view is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/view_holder_hospitals_single_item_0".equals(tag)) {
          return new BottomLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_hospitals_single_item is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/view_holder_hospitals_single_item_new_0".equals(tag)) {
          return new BottomLineBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_hospitals_single_item_new is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/waist_haemoglobin_layout_0".equals(tag)) {
          return new HealthMetricsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for waist_haemoglobin_layout is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/weekly_plan_layout_0".equals(tag)) {
          return new TimelineCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weekly_plan_layout is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/weight_blood_pressure_layout_0".equals(tag)) {
          return new VitalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weight_blood_pressure_layout is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/what_went_wrong_layout_0".equals(tag)) {
          return new ReasonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for what_went_wrong_layout is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/yes_custom_button_0".equals(tag)) {
          return new SingleLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for yes_custom_button is invalid. Received: " + tag);
      }
      // Position 370 is the highest in the table: (370 - 1) / 50 = 7, so it lands in this last
      // group.
      case 370: {
        if ("layout/your_session_dialog_fragment_0".equals(tag)) {
          return new AppointmentDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for your_session_dialog_fragment is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/water_info_pager_0".equals(tag)) {
          return new WaterInfoPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for water_info_pager is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new app.databinding2.ToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below. Adding another mapper only makes the list
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // layoutIds covers only this module's own layouts, and getDataBinder returns null for the
    // rest. The mappers listed here are the ones that cover layouts from the other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.labs_packages.DataBinderMapperImpl());
    result.add(new com.ixbelio.akzo_reimbursement.DataBinderMapperImpl());
    result.add(new com.melsania.helper.DataBinderMapperImpl());
    result.add(new com.melsania.pharmacy.DataBinderMapperImpl());
    result.add(new com.melsania.reimbursement.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Converts the resource id to this mapper's position. The helpers switch on the position,
    // never on the resource id.
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and positions start at 1, so 0
    // means the layout is not one of this mapper's 370. In that case the method returns null
    // without reading the view or its tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only after the layout is known to belong here, so an untagged view from
      // another module's layout gets null instead of an exception. Every case below compares the
      // tag against a string, so a null tag is stopped here with a direct message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 positions
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting one before dividing keeps each multiple of 50 in the lower group. Position
        // 50 gives 49 / 50 = 0 and is handled here. Position 51 gives 50 / 50 = 1 and goes to the
        // next group.
        case 0: {
          return bindingForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindingForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindingForLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindingForLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindingForLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return bindingForLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return bindingForLayouts301To350(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 7 covers 351 to 400 by the arithmetic, but only 351 to 370 have cases. A position
        // of 401 would give 400 / 50 = 8, which no case handles, so the switch would fall through
        // and return null.
        case 7: {
          return bindingForLayouts351To370(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for a layout id that is not in the table. Null means this mapper has no binding
    // for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The order of the tests matters. The null and length checks come first, so views[0] is never
    // read from a null or empty array. The table lookup comes before getTag, so views of layouts
    // this mapper does not hold are never inspected. Only the first view's tag is checked.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout in this mapper is built from several root views, so once the tag check passes the
    // result is always null. A null or empty array also gets null, with no exception.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the id is the app's R.layout field of that name, when this mapper holds it.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      int id = com.ixbelio.android.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout of this module declares a bound variable.
    return null;
  }
}
