package app.dashboard;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Parcelable;

import listeners.ActivityClickListener;
import app.challenge.cards.SmartWatchChallengeModel;
import app.epoxy.models.AddExclusiveOffersCardEpoxyModel;
import app.epoxy.models.AhcHeaderEpoxyModel;
import app.epoxy.models.AhcSingleHorizontalEpoxyModel_;
import app.epoxy.models.EapDashboardEpoxyModel;
import app.epoxy.models.HomeDashBoardFitnessCardEpoxyModel;
import app.epoxy.models.HRAStartedCardEpoxyModel;
import app.epoxy.models.HraCompletedCardModel;
import app.epoxy.models.HraStartedButNotCompletedCardEpoxyModel;
import app.epoxy.models.LabPackagesModel2;
import app.epoxy.models.TotalBookingsModel;
import app.epoxy.models.VideoViewModel;
import app.epoxy.models3.HeaderItemModel;
import callbacks.TimingClickedInterface;
import app.ui.listeners.ConsultTabListener;
import app.ui.listeners.ScreenActionCallback;
import app.ui3.TextCountdownTimer;
import app.ui3.TextCountdownTimerAlt;
import app.wellness.AlbumCarouselModel;

import com.ixbelio.android.Adapter.WebViewModel;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.epoxy.DailyActivityModel;
import com.ixbelio.android.epoxy.DashBoardMoreYouCanDoEpoxyModelBuilder;
import com.ixbelio.android.epoxy.DashboardAddDependentsModel;
import com.ixbelio.android.epoxy.DashboardFinanceEpoxyModelBuilder;
import com.ixbelio.android.epoxy.DashboardFitTaskModel;
import com.ixbelio.android.epoxy.DashboardLogBloodSugarEpoxyModelBuilder;
import com.ixbelio.android.epoxy.DashboardMealLogModelBuilder;
import com.ixbelio.android.epoxy.DashboardMetabolicTaskEpoxyModel;
import com.ixbelio.android.epoxy.DashboardPlaceholderModel;
import com.ixbelio.android.epoxy.DashboardPodcastModel;
import com.ixbelio.android.epoxy.DashboardReferAndEarnModel;
import com.ixbelio.android.epoxy.DashboardSocialModel;
import com.ixbelio.android.epoxy.DashboardUpdatesEpoxyModelBuilder;
import com.ixbelio.android.epoxy.DashboardWaterLogModel;
import com.ixbelio.android.epoxy.DashboardWeeklyTaskModel;
import com.ixbelio.android.epoxy.DashboardWeightLogModel;
import com.ixbelio.android.epoxy.DashboardWeightLogPlaceholderModel;
import com.ixbelio.android.epoxy.DashboardWebinarItemModel;
import com.ixbelio.android.epoxy.FitnessMindWorkoutsEpoxyModel;
import com.ixbelio.android.epoxy.GoogleFitPermissionEpoxyModelBuilder;
import com.ixbelio.android.epoxy.HelpSupportModel;
import com.ixbelio.android.epoxy.InviteAndEarnCardEpoxyModel;
import com.ixbelio.android.epoxy.InviteChallengeCardEpoxyModel;
import com.ixbelio.android.epoxy.NewConsultCardEpoxyModelBuilder;
import com.ixbelio.android.epoxy.NewConsultCardReimburseModelBuilder;
import com.ixbelio.android.epoxy.OpdSliderCardEpoxyModel;
import com.ixbelio.android.epoxy.SignUpChallengeModel;
import com.ixbelio.android.epoxy.WhatsappPermissonModel;
import com.ixbelio.android.model.ConsoleElement;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.DashBoardData;
import com.ixbelio.android.model.NewCareCardHospitalizationEpoxyModel_;
import com.ixbelio.android.model.ResponseNewDashBoard;
import com.ixbelio.android.dorlevik.epoxymodel.DashBoardElementEpoxyModel;
import com.ixbelio.android.dorlevik.epoxymodel.FitnessHeaderEpoxyModel;
import com.melsania.helper.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the dashboard list from a ResponseNewDashBoard. Sections are handled by category and
 * cards by cardType or cardKey. Every string match ignores case, and an unknown type adds nothing.
 */
public class DashboardEpoxyController extends com.airbnb.epoxy.EpoxyAdapter {

    Context context;

    List<ConsultTabCard> consultTabCards;
    ScreenActionCallback imageLoader;
    ActivityClickListener clickHandler;
    UserInfo userInfo;
    androidx.fragment.app.FragmentManager fragmentManager;
    TimingClickedInterface lifecycleOwner;
    Handler handler;
    TextCountdownTimer inviteGamification;
    TextCountdownTimerAlt signUpGamification;
    ConsultTabListener consultTabListener;

    rx.subscriptions.CompositeSubscription eventsListener;


    public DashboardEpoxyController(Context context, ScreenActionCallback imageLoader, UserInfo userInfo, ActivityClickListener activityClickListener, androidx.fragment.app.FragmentManager fragmentManager, TimingClickedInterface lifecycleOwner, rx.subscriptions.CompositeSubscription eventsListener, Handler handler, androidx.lifecycle.MutableLiveData<String> inviteGamificationData, androidx.lifecycle.MutableLiveData<String> signUpGamificationData, ConsultTabListener consultTabListener) {
        this.eventsListener = eventsListener;

        this.context = context;
        this.imageLoader = imageLoader;
        this.clickHandler = activityClickListener;
        this.userInfo = userInfo;
        this.fragmentManager = fragmentManager;
        this.lifecycleOwner = lifecycleOwner;
        this.handler = handler;
        // The two countdown timers are created once per controller and reused on every bind;
        // gamification cards receive their live data, never a new timer.
        inviteGamification = new TextCountdownTimer(inviteGamificationData);
        signUpGamification = new TextCountdownTimerAlt(signUpGamificationData);
        this.consultTabListener = consultTabListener;
    }

    private void addSectionHeader(String s) {
    }

    /**
     * "fitternity" cards get their own model, "fitternity-coupon" cards are dropped, and every
     * other type becomes a generic element card. isFitBitUser comes from the caller, separately
     * from the flag on userInfo.
     */
    private void addRexProgramCards(ConsoleElement element,boolean isFitBitUser){
        for (int i=0;i<element.cards.size();i++){
            if(element.cards.get(i).cardType.equalsIgnoreCase("fitternity")){
                addModel(new HomeDashBoardFitnessCardEpoxyModel().listener(consultTabListener).card(element.cards.get(i)));
            }else if(!element.cards.get(i).cardType.equalsIgnoreCase("fitternity-coupon")){
                addModel(new DashBoardElementEpoxyModel()
                        .setTitleText(element.cards.get(i).title)
                        .setLabel(element.cards.get(i).label)
                        .setFitbitConnected(isFitBitUser)
                        .setGoogleFitConnected(userInfo.isFitbitUser())
                        .setDashBoardElementListener(imageLoader));
            }

        }

    }

    /**
     * A goalProgress card shows progress or the permission prompt. html cards whose cardKey
     * matches the hidden card key from user prefs are left out. Types not listed here add nothing.
     */
    private void addDailyActivityCards(ConsoleElement element,boolean isFitbitUser) {
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardType.equalsIgnoreCase("goalProgress")) {
                if (isFitbitUser || userInfo.isFitbitUser()) { /* If the user has fitbit paired or google fit connected */
                    addModel(new DailyActivityModel().setElementsList(element.cards.get(i).elements).setUserInfo(userInfo).setConsultTabCard(element.cards.get(i)));
                }else{ /* Otherwise ask for the fitness permission */
                    addModel(new GoogleFitPermissionEpoxyModelBuilder().setDashBoardElementListener(imageLoader).setName(userInfo.getUserName()));
                }
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("html")) {
                // The bold face is loaded from assets for each html card, before the hidden check.
                // createFromAsset throws if the font file is missing.
                Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
                // A null cardKey never equals the hidden key, so such a card is always shown.
                if (!Visit.getInstance().getUserPrefs().getDismissKey().equalsIgnoreCase(element.cards.get(i).cardKey)) {
                    addModel(new WebViewModel().setDashBoardData(element.cards.get(i)).setBold(fontFace).setContext(context).setListener(imageLoader));
                }
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("upcomingEvents")) {
                addModel(new DashboardWebinarItemModel().setDashBoardData(element.cards.get(i)));

            } else if(element.cards.get(i).cardType.equalsIgnoreCase("dependentAddCard")){
                addModel(new DashboardAddDependentsModel().setDashBoardData(element.cards.get(i)));
            }
        }
    }

    /**
     * Same html, upcomingEvents and dependentAddCard handling as the daily-activity section, plus
     * three ft task types. Their fit flag comes only from userInfo, not from the caller's flag.
     */
    private void addEarnMoreCards(ConsoleElement element) {
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardType.equalsIgnoreCase("ftDailySteps")) {
                addModel(new DashboardFitTaskModel().setConsultTabCard(element.cards.get(i)).setContext(context).setFitbit(userInfo.isFitbitUser()));
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("ftDailyMeals")) {
                addModel(new DashboardMealLogModelBuilder().setContext(context).setConsultTabCard(element.cards.get(i)).setOnMealTypeSelected(clickHandler));
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("ftWeeklyTasks")) {
                addModel(new DashboardWeeklyTaskModel().setContext(context).setDashBoardData(element.cards.get(i)).setFitbit(userInfo.isFitbitUser()));
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("html")) {
                Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
                if (!Visit.getInstance().getUserPrefs().getDismissKey().equalsIgnoreCase(element.cards.get(i).cardKey)) {
                    addModel(new WebViewModel().setDashBoardData(element.cards.get(i)).setBold(fontFace).setContext(context).setListener(imageLoader));
                }
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("upcomingEvents")) {
                addModel(new DashboardWebinarItemModel().setDashBoardData(element.cards.get(i)));
            }else if(element.cards.get(i).cardType.equalsIgnoreCase("dependentAddCard")){
                addModel(new DashboardAddDependentsModel().setDashBoardData(element.cards.get(i)));
            }

        }
    }

    /**
     * html is matched by cardType, and the rest by cardKey, so a non-html card with a null cardKey
     * throws. html cards here are not filtered by the hidden card key.
     */
    private void addFitnessMindCards(ConsoleElement element) {
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardType.equalsIgnoreCase("html")) {
                Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
                addModel(new WebViewModel().setDashBoardData(element.cards.get(i)).setBold(fontFace).setContext(context).setListener(imageLoader));
            } else if (element.cards.get(i).cardKey.equalsIgnoreCase("tik")) {
                /* Add Workout Card */
                addModel(new FitnessMindWorkoutsEpoxyModel().setTitle(element.cards.get(i).title).setContent(element.cards.get(i).content).setOnboarded(element.cards.get(i).onboarded).setType(element.cards.get(i).cardKey));

            } else if (element.cards.get(i).cardKey.equalsIgnoreCase("tik-podcast")) {
                /* Add Podcast Card */
                addModel(new DashboardPodcastModel().setTitle(element.cards.get(i).title).setContent(element.cards.get(i).content));

            } else if (element.cards.get(i).cardKey.equalsIgnoreCase("tik-finance")) {
                /* Add Finance Card */
                addModel(new DashboardFinanceEpoxyModelBuilder().setTitle(element.cards.get(i).title).setContent(element.cards.get(i).content).setType(element.cards.get(i).cardKey));

            }
        }
    }

    /**
     * Only ftInvite, opdInvite, html, upcomingEvents and dependentAddCard add anything.
     * ftTransactInvite is matched on purpose so that it adds nothing.
     */
    private void addInviteEarnCards(ConsoleElement element) {
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardType.equalsIgnoreCase("ftInvite")) {
                addModel(new DashboardReferAndEarnModel()
                        .setCardDirective(element.cards.get(i).cardDirective)
                        .setCardInfo(element.cards.get(i).cardInfo)
                        .setContext(context)
                        .setLabel(element.cards.get(i).label));

            } else if (element.cards.get(i).cardType.equalsIgnoreCase("ftTransactInvite")) {
                // transaction invites get no card

            } else if (element.cards.get(i).cardType.equalsIgnoreCase("opdInvite")) {
                addModel(new InviteAndEarnCardEpoxyModel().setCard(element.cards.get(i)));
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("html")) {
                Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
                if (!Visit.getInstance().getUserPrefs().getDismissKey().equalsIgnoreCase(element.cards.get(i).cardKey)) {
                    addModel(new WebViewModel().setDashBoardData(element.cards.get(i)).setBold(fontFace).setContext(context).setListener(imageLoader));
                }
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("upcomingEvents")) {
                addModel(new DashboardWebinarItemModel().setDashBoardData(element.cards.get(i)));
            }
            else if(element.cards.get(i).cardType.equalsIgnoreCase("dependentAddCard")){
                addModel(new DashboardAddDependentsModel().setDashBoardData(element.cards.get(i)));
            }
        }
    }

    /**
     * Exactly one package gives a header with no view-all label plus a single horizontal card.
     * Zero or several packages give a header with a view-all target plus a list. The view-all
     * target is taken from the section's first card. packages must be non-null.
     */
    private void addHealthCheckupPackages(ConsoleElement element) {
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardType.equalsIgnoreCase("ahcLeadPackages")) {
                if (element.cards.get(i).packages.size() == 1) {
                    addModel(new AhcHeaderEpoxyModel().setHeadingTitle("Health Checkup Packages").setViewAllLabel(null));
                    addModel(new AhcSingleHorizontalEpoxyModel_().labPackage(element.cards.get(i).packages.get(0)));
                } else {
                    addModel(new AhcHeaderEpoxyModel().setHeadingTitle("Health Checkup Packages").setViewAllLabel(element.cards.get(0).showMoreRedirect));
                    addModel(new LabPackagesModel2().setPackages(element.cards.get(i).packages));
                }
            }
        }
    }

    /**
     * Shared by the track-health and body-vitals sections. healthGoals and weightLog read only the
     * first directive element, so their directive needs at least one element.
     */
    private void addTrackHealthCards(ConsoleElement element) {
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardType.equalsIgnoreCase("html")) {
                Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
                if (!Visit.getInstance().getUserPrefs().getDismissKey().equalsIgnoreCase(element.cards.get(i).cardKey)) {
                    addModel(new WebViewModel().setDashBoardData(element.cards.get(i)).setBold(fontFace).setContext(context).setListener(imageLoader));
                }
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("healthGoals")) {
                addModel(new DashboardMetabolicTaskEpoxyModel().setContext(context).setListener(imageLoader).setCardDirective(element.cards.get(i).cardDirective.elements.get(0)));
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("waterTrackingStatus")) {
                addModel(new DashboardWaterLogModel().setCardInfo(element.cards.get(i).cardInfo));
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("upcomingEvents")) {
                addModel(new DashboardWebinarItemModel().setDashBoardData(element.cards.get(i)));
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("hraStatus")) {
                // Only the exact values pick the two end cards. For example, 0 gives the started
                // card, 100 the completed card, and 45 (or any other value) the in-progress card
                // with its label.
                if (element.cards.get(i).cardInfo.progress == 0) {
                    addModel(new HRAStartedCardEpoxyModel().cardInfo(element.cards.get(i).cardInfo).cardDirective(element.cards.get(i).cardDirective));
                } else if (element.cards.get(i).cardInfo.progress == 100) {
                    addModel(new HraCompletedCardModel().setCardInfo(element.cards.get(i).cardInfo).setCardDirective(element.cards.get(i).cardDirective));
                } else
                    addModel(new HraStartedButNotCompletedCardEpoxyModel().setCardInfo(element.cards.get(i).cardInfo).setCardDirective(element.cards.get(i).cardDirective).label(element.cards.get(i).label));
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("weightLog")) {
                // A weightLog card with no cardInfo gets the placeholder; it still needs a
                // directive element.
                if (element.cards.get(i).cardInfo == null) {
                    addModel(new DashboardWeightLogPlaceholderModel().setDashBoardData(element.cards.get(i)).setCardDirective(element.cards.get(i).cardDirective.elements.get(0)));
                } else {
                    addModel(new DashboardWeightLogModel().setCardInfo(element.cards.get(i).cardInfo).setCardDirective(element.cards.get(i).cardDirective.elements.get(0)).setDashBoardData(element.cards.get(i)));
                }
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("bloodSugar")) {
                // cardInfo must be non-null here. Null or empty logs give the placeholder, and one
                // or more logs give the log card.
                if (element.cards.get(i).cardInfo.logs != null && element.cards.get(i).cardInfo.logs.size() > 0) {
                    addModel(new DashboardLogBloodSugarEpoxyModelBuilder().setCardInfo(element.cards.get(i).cardInfo).setCardDirective(element.cards.get(i).cardDirective).setDashBoardData(element.cards.get(i)));
                } else {
                    addModel(new DashboardPlaceholderModel().setDashBoardData(element.cards.get(i)));
                }
            }
            else if(element.cards.get(i).cardType.equalsIgnoreCase("dependentAddCard")){
                addModel(new DashboardAddDependentsModel().setDashBoardData(element.cards.get(i)));
            }
        }
    }

    /**
     * consultTabCards is replaced by a new empty list on every call. support and hospitalisation
     * are checked first. The four con-* types skip the inner chain and get the reimbursement
     * model. Types not listed add nothing.
     */
    private void addServiceCards(ConsoleElement element) {
        // con-direct, con-vertical, con-online and con-offline cards use the reimbursement model

        consultTabCards = new ArrayList<>();
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardType.equalsIgnoreCase("support")) {
                addModel(new HelpSupportModel().setSupportText(element.cards.get(i).label));
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("hospitalisation")) {
                addModel(new NewCareCardHospitalizationEpoxyModel_().consultTabCard(element.cards.get(i)));
            } else if (!element.cards.get(i).cardType.equalsIgnoreCase("con-direct") && !element.cards.get(i).cardType.equalsIgnoreCase("con-vertical") &&
                    !element.cards.get(i).cardType.equalsIgnoreCase("con-online") && !element.cards.get(i).cardType.equalsIgnoreCase("con-offline")) {
                if (element.cards.get(i).cardType.equalsIgnoreCase("sym-check")) {
                    // sym-check is the only consult card given the listener.
                    addModel(new NewConsultCardEpoxyModelBuilder().setConsultTabCard(element.cards.get(i)).setIcon(R.drawable.ic_symptoms_consult).setListener(imageLoader));
                } else if (element.cards.get(i).cardType.equalsIgnoreCase("online-consults")) {
                    addModel(new NewConsultCardEpoxyModelBuilder().setConsultTabCard(element.cards.get(i)).setIcon(R.drawable.ic_talk_to_doctor));
                } else if (element.cards.get(i).cardType.equalsIgnoreCase("con-offline")) {
                } else if (element.cards.get(i).cardType.equalsIgnoreCase("diagnostics")) {
                    addModel(new NewConsultCardEpoxyModelBuilder().setConsultTabCard(element.cards.get(i)).setIcon(R.drawable.ic_lab_consult));
                } else if (element.cards.get(i).cardType.equalsIgnoreCase("pharmacy")) {
                    addModel(new NewConsultCardEpoxyModelBuilder().setConsultTabCard(element.cards.get(i)).setIcon(R.drawable.ic_meds_consult));
                } else if (element.cards.get(i).cardType.equalsIgnoreCase("claims")) {
                    addModel(new NewConsultCardEpoxyModelBuilder().setConsultTabCard(element.cards.get(i)).setIcon(R.drawable.ic_my_claim));
                } else if (element.cards.get(i).cardType.equalsIgnoreCase("reimbursement")) {
                    addModel(new NewConsultCardReimburseModelBuilder().setConsultTabCard(element.cards.get(i)));
                }
            } else {
                addModel(new NewConsultCardReimburseModelBuilder().setConsultTabCard(element.cards.get(i)));
            }
        }
    }

    /**
     * Only the "wa-opt-in" cardKey adds a card. A null cardKey throws.
     */
    private void addPermissionCards(ConsoleElement element) {
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardKey.equalsIgnoreCase("wa-opt-in")) {
                addModel(new WhatsappPermissonModel().setText(element.cards.get(i).label));
            }
        }
    }

    /**
     * The whole section goes to one model whatever its card count; the caller only gets here with
     * at least one card.
     */
    private void addQuickActionCards(ConsoleElement element) {

        addModel(new DashBoardMoreYouCanDoEpoxyModelBuilder().setConsoleElement(element).setFragmentManager(fragmentManager).setOnMealTypeSelected(clickHandler).setListener(imageLoader));

    }

    /**
     * Used for subscription sections and as the fallback for unknown categories. title and
     * category reach only the html web view cards. An html card with an action redirecting to
     * "challenge-status" becomes a challenge card. Any other html card becomes a web view, unless
     * it is hidden.
     */
    private void addSubscriptionCards(ConsoleElement element, String title, String category) {
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardType.equalsIgnoreCase("limitedOffer")) {
                addModel(new OpdSliderCardEpoxyModel().setConsultTabCard(element.cards.get(i)));
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("html")) {
                if (element.cards.get(i).cardDirective != null) {
                    if (element.cards.get(i).cardDirective.action != null) {
                        // Once an action is present, redirectTo must be non-null. For challenge
                        // cards, data.rewardType must also be non-null.
                        if (element.cards.get(i).cardDirective.action.redirectTo.equalsIgnoreCase("challenge-status")) {
                            // Both reward types get the challenge card, which themes itself by
                            // reward type.
                            if (element.cards.get(i).cardDirective.data.rewardType.equalsIgnoreCase("fitcoin")) {
                                addModel(new SmartWatchChallengeModel().setCard(element.cards.get(i)));
                            } else {
                                addModel(new SmartWatchChallengeModel().setCard(element.cards.get(i)));
                            }
                        } else {
                            Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
                            if (!Visit.getInstance().getUserPrefs().getDismissKey().equalsIgnoreCase(element.cards.get(i).cardKey)) {
                                addModel(new WebViewModel().setDashBoardData(element.cards.get(i)).setBold(fontFace).setContext(context).setListener(imageLoader).setTitle(title).setCategory(category).setUserInfo(userInfo));
                            }
                        }
                    } else {
                        Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
                        if (!Visit.getInstance().getUserPrefs().getDismissKey().equalsIgnoreCase(element.cards.get(i).cardKey)) {
                            addModel(new WebViewModel().setDashBoardData(element.cards.get(i)).setBold(fontFace).setContext(context).setListener(imageLoader).setTitle(title).setCategory(category).setUserInfo(userInfo));
                        }
                    }
                } else {
                    Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
                    if (!Visit.getInstance().getUserPrefs().getDismissKey().equalsIgnoreCase(element.cards.get(i).cardKey)) {
                        addModel(new WebViewModel().setDashBoardData(element.cards.get(i)).setBold(fontFace).setContext(context).setListener(imageLoader).setTitle(title).setCategory(category).setUserInfo(userInfo));
                    }
                }
            } else if (element.cards.get(i).cardType.equalsIgnoreCase("dependentAddCard")) {
                addModel(new DashboardAddDependentsModel().setDashBoardData(element.cards.get(i)));

            } else if (element.cards.get(i).cardType.equalsIgnoreCase("gamification")) {
                // Every gamification card shares this controller's one invite timer.
                // startCountdown is called with each card's endsOn, in card order, after the model
                // has been given the live data.
                addModel(new InviteChallengeCardEpoxyModel().setConsultTabCard(element.cards.get(i)).setType("invite").setTimerLiveDate(inviteGamification.getImmutableLiveData()));
                inviteGamification.startCountdown(element.cards.get(i).cardDirective.endsOn);

            } else if (element.cards.get(i).cardType.equalsIgnoreCase("signup-gamification")) {
                // Sign-up cards share the second timer in the same way, so their countdown is kept
                // apart from the invite one.
                addModel(new SignUpChallengeModel().setConsoleTabCard(element.cards.get(i)).setType("signUp").setTimerLiveDate(signUpGamification.getImmutableLiveData()));
                signUpGamification.startCountdown(element.cards.get(i).cardDirective.endsOn);

            } else if (element.cards.get(i).cardType.equalsIgnoreCase("video-card")) {
                // The player on the Visit instance is released each time a video card is bound,
                // before its model is built.
                Visit.getInstance().releasePlayer();
                addModel(new VideoViewModel().setConsultTabCard(element.cards.get(i)).setListener(consultTabListener));
            }
        }
    }

    /**
     * html cards here are not filtered by the hidden key. tik-live-sessions adds a header and then
     * a carousel built from the constructor's fragment manager, lifecycle owner, events listener
     * and handler.
     */
    private void addLiveEventCards(ConsoleElement element) {
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardType.equalsIgnoreCase("html")) {
                Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
                addModel(new WebViewModel().setDashBoardData(element.cards.get(i)).setBold(fontFace).setContext(context).setListener(imageLoader));
            } else if (element.cards.get(i).cardKey.equalsIgnoreCase("tik-live-sessions")) {
                addModel(new FitnessHeaderEpoxyModel().setTitle("Live Sessions").setSeeAll(true));
                addModel(new AlbumCarouselModel()
                        .setFragmentManager(fragmentManager)
                        .setTimingClickedInterface(lifecycleOwner)
                        .setAlbums(element.cards.get(i).events)
                        .setScreen(context.getString(R.string.dashboardScreen))
                        .setCompositeSubscription(eventsListener)
                        .setHandler(handler));

            }
        }
    }

    /**
     * Only the first banner is shown. cardDirective must be non-null and banners non-empty.
     */
    public void addSocialBanner(DashBoardData socialBanner) {
        addModel(new DashboardSocialModel()
                .setContext(context)
                .setListener(imageLoader)
                .setDashBoardElement(socialBanner.cardDirective.banners.get(0)));
    }

    /**
     * Only the first card's type is checked, so the section needs at least one card, which the
     * caller ensures. At most one updates model is added per section.
     */
    private void addMedicalUpdateCards(ConsoleElement element) {
        if (element.cards.get(0).cardType.equalsIgnoreCase("medical-updates")) {
            if (element.cards != null) {
                addModel(new DashboardUpdatesEpoxyModelBuilder().setListener(imageLoader));
            }
        }
    }

    public void addEapProgramCards(ConsoleElement element) {
        addModel(new EapDashboardEpoxyModel().setConsoleElement(element));
    }


    /**
     * parcelable is passed unchanged as the today-bookings scroll state, so a rebind can restore
     * that position.
     */
    public void addUpcomingSessions(ConsoleElement element, Parcelable parcelable) {
        addModel(new TotalBookingsModel().setConsoleElement(element).setTodayBookingScrollState(parcelable).setListener(imageLoader));
    }

    /**
     * Order of the list: the social banner first, then each home section in the order the response
     * gives. A section with an empty card list is skipped, whatever its category. portals and home
     * must be non-null, and so must each section's category and cards.
     */
    public void bindDashboard(ResponseNewDashBoard dashboard, boolean isFitBitUser, Parcelable parcelable) {

        // Runs before the banner and the sections, so nothing is added ahead of it.
        resetDashboard();

        if (dashboard.portals.social != null) {
            addSocialBanner(dashboard.portals.social);
        }

        List<ConsoleElement> consoleElement = dashboard.home;
        // Sections are visited in server order, so the screen order follows the response rather
        // than the order of these branches.
        for (int i = 0; i < consoleElement.size(); i++) {
            if (consoleElement.get(i).category.equalsIgnoreCase("daily-activity")) {
                if (consoleElement.get(i).cards.size() > 0) {
                    addSectionHeader(consoleElement.get(i).title);
                    addDailyActivityCards(consoleElement.get(i),isFitBitUser);
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("rex-program")) {
                if(consoleElement.get(i).cards.size()>0){
                    addRexProgramCards(consoleElement.get(i),isFitBitUser);
                }

            }else if (consoleElement.get(i).category.equalsIgnoreCase("quick-actions")) {
                if (consoleElement.get(i).cards.size() > 0) {
                    addSectionHeader(consoleElement.get(i).title);
                    addQuickActionCards(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("services")) {
                if (consoleElement.get(i).cards.size() > 0) {
                    addSectionHeader(consoleElement.get(i).title);
                    addServiceCards(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("bot-chat")) {
                // A bot-chat section adds only its header call and no cards.
                if (consoleElement.get(i).cards.size() > 0) {
                    addSectionHeader(consoleElement.get(i).title);

                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("invite-earn")) {
                if (consoleElement.get(i).cards.size() > 0) {
                    addSectionHeader(consoleElement.get(i).title);
                    addInviteEarnCards(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("earn-more"))
            {
                if (consoleElement.get(i).cards.size() > 0) {
                    addSectionHeader(consoleElement.get(i).title);
                    addEarnMoreCards(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("track-health")) {
                if (consoleElement.get(i).cards.size() > 0) {
                    addSectionHeader(consoleElement.get(i).title);
                    addTrackHealthCards(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("subscription")) {
                if (consoleElement.get(i).cards.size() > 0) {
                    addSectionHeader(consoleElement.get(i).title);
                    addSubscriptionCards(consoleElement.get(i), consoleElement.get(i).title, consoleElement.get(i).category);
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("body-vitals")) {
                if (consoleElement.get(i).cards.size() > 0) {
                    addSectionHeader(consoleElement.get(i).title);
                    addTrackHealthCards(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("permission-cards")) {
                if(consoleElement.get(i).cards.size()>0){
                    addPermissionCards(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("info-cards")) {
                if(consoleElement.get(i).cards.size()>0){
                    addInfoCards(consoleElement.get(i));
                }
            }  else if (consoleElement.get(i).category.equalsIgnoreCase("medical-updates")) {
                if(consoleElement.get(i).cards.size()>0){
                    addMedicalUpdateCards(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("fitness-mind")) {
                if(consoleElement.get(i).cards.size()>0){
                    addFitnessMindCards(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("live-events")) {
                if(consoleElement.get(i).cards.size()>0){
                    addLiveEventCards(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("eap-program")) {
                if(consoleElement.get(i).cards.size()>0){
                    addEapProgramCards(consoleElement.get(i));
                }
            }  else if (consoleElement.get(i).category.equalsIgnoreCase("ahc-lead-packages")) {
                if(consoleElement.get(i).cards.size()>0){
                    addHealthCheckupPackages(consoleElement.get(i));
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("todays-upcoming-sessions")) {
                if(consoleElement.get(i).cards.size()>0){
                    addUpcomingSessions(consoleElement.get(i), parcelable);
                }
            } else if (consoleElement.get(i).category.equalsIgnoreCase("cross-sell-offers")) {
                if (consoleElement.get(i).cards.size() > 0) {
                    addModel(new HeaderItemModel().setTitle(consoleElement.get(i).title));
                    addModel(new AddExclusiveOffersCardEpoxyModel().setBanners(consoleElement.get(i)));
                }

            } else {
                if (consoleElement.get(i).cards.size() > 0) {
                    addSectionHeader(consoleElement.get(i).title);
                    addSubscriptionCards(consoleElement.get(i), consoleElement.get(i).title, consoleElement.get(i).category);
                }
            }
        }
    }

    /**
     * info-cards handles only upcomingEvents, html (subject to the hidden card key) and
     * dependentAddCard.
     */
    private void addInfoCards(ConsoleElement element) {
        for (int i = 0; i < element.cards.size(); i++) {
            if (element.cards.get(i).cardType.equalsIgnoreCase("upcomingEvents")) {
              addModel(new DashboardWebinarItemModel().setDashBoardData(element.cards.get(i)));
               }else if(element.cards.get(i).cardType.equalsIgnoreCase("html")){
                Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
                if (!Visit.getInstance().getUserPrefs().getDismissKey().equalsIgnoreCase(element.cards.get(i).cardKey)) {
                    addModel(new WebViewModel().setDashBoardData(element.cards.get(i)).setBold(fontFace).setContext(context).setListener(imageLoader));
                }
            }else if(element.cards.get(i).cardType.equalsIgnoreCase("dependentAddCard")){
                   addModel(new DashboardAddDependentsModel().setDashBoardData(element.cards.get(i)));

            }
        }
    }

    public void resetDashboard() {
        removeAllModels();
    }

    /**
     * index must be a current position; the same index is then reported with notifyItemRemoved.
     */
    public void removeItemAt(int index) {
        models.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * A remove and an insert at the same index, each reported, so the count is unchanged. For
     * example, index 3 is removed at 3 and a new DailyActivityModel is inserted at 3, built from
     * card with the current userInfo.
     */
    public void replaceConsultCard(int index, ConsultTabCard card) {
        models.remove(index);
        notifyItemRemoved(index);
        models.add(index, new DailyActivityModel().setElementsList(card.elements).setUserInfo(userInfo).setConsultTabCard(card));
        notifyItemInserted(index);
    }
}
