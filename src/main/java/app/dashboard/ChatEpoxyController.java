package app.dashboard;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.epoxy.UserCaseDetailsModelBuilder;
import com.ixbelio.android.epoxy.RescheduleCallCancelledModelBuilder;
import com.ixbelio.android.epoxy.UserFileMessageModelBuilder;
import com.ixbelio.android.epoxy.RescheduleCallModel;
import com.ixbelio.android.epoxy.UserFileMessagePlaceholderModel;
import com.ixbelio.android.epoxy.UserMessageModel;
import com.ixbelio.android.epoxy.UserMultiplePhotoMessageModel;
import com.ixbelio.android.epoxy.UserPhotoMessageModel;
import com.ixbelio.android.epoxy.UserPhotoMessagePlaceholderModel;
import com.ixbelio.android.epoxy.PrescriptionEpoxyModel;
import com.ixbelio.android.epoxy.UserPhotoMessageEpoxyModel2;
import com.ixbelio.android.epoxy.VideoCallEndedEpoxyModelBuilder;
import com.ixbelio.android.epoxy.VideoCallDetailsModel;
import com.ixbelio.android.epoxy.UrgentAssistanceModel;
import com.ixbelio.android.epoxy.DoctorFileMessageModel;
import com.ixbelio.android.epoxy.ChatInfoModel;
import com.ixbelio.android.epoxy.DoctorPhotoMessageEpoxyModel2;
import com.ixbelio.android.epoxy.PubnubDoctorMessageEpoxyModel;
import com.ixbelio.android.epoxy.FollowUpCardItemModel;
import com.ixbelio.android.epoxy.OnlineDoctorRecommendModel;
import com.ixbelio.android.epoxy.FreeChatCardModel;
import com.ixbelio.android.epoxy.ChatDateLabelModel;
import com.ixbelio.android.model.Online;
import com.ixbelio.android.model.PubnubMessage;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.SessionRoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.endpoints.ApiUrls;
import app.epoxy.models.FeedbackRequiredModel;
import app.epoxy.models.ScheduleFollowUpCardEpoxyModel_;
import app.ui.listeners.ActivityCallback;
import app.ui.listeners.SignupCallback;

/**
 * Turns PubnubMessage objects into chat rows. messageIds and messageIndex record every handled
 * message id, with the position the caller gave for it. addCardFromMessage and updateMessageCard
 * both ignore an id that is already in messageIds.
 */
public class ChatEpoxyController extends EpoxyAdapter {

    Context context;
    Relative relative;
    HashMap<String, Integer> messageIndex;
    List<String> messageIds;
    SignupCallback actionHandler;
    ActivityCallback rescheduleListener;

    boolean enabled;
    String doctorId;
    int profileId;
    int count;
    FragmentManager fragmentManager;

    public ChatEpoxyController(Context context, FragmentManager fragmentManager, Relative relative, int profileId, boolean enabled, int count, String doctorId, ActivityCallback rescheduleListener, SignupCallback actionHandler) {
        this.context = context;
        this.relative = relative;
        // Both id records start empty. clearAll resets them to this state.
        this.messageIndex = new HashMap<>();
        this.messageIds = new ArrayList<>();
        this.profileId = profileId;
        this.fragmentManager = fragmentManager;
        this.enabled = enabled;
        this.count = count;
        this.doctorId = doctorId;
        this.rescheduleListener = rescheduleListener;
        this.actionHandler = actionHandler;
    }


    /**
     * The video row is built only inside the response callback, so nothing is shown for a video
     * card until this request returns. A failed request only prints the stack trace and builds no
     * row.
     */
    private void fetchVideoSession(final int sessionId, final PubnubMessage message) {
        rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
        subscriptions.add(OkHttpRequests.getRequest(ApiUrls.videoSessionInfoUrl(sessionId, profileId), SessionRoom.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }).subscribe(new rx.functions.Action1<SessionRoom>() {
                    @Override
                    public void call(SessionRoom response) {
                        // Only a "success" response builds a row. A callStatus of "disconnected"
                        // or "initiated" gives the details card and "ended" gives the ended card.
                        // Any other status builds nothing. All of these comparisons ignore case.
                        if (response.message.equalsIgnoreCase("success")) {
                            if (response.callStatus.equalsIgnoreCase("disconnected") || response.callStatus.equalsIgnoreCase("initiated")) {
                                VideoCallDetailsModel videoCallDetailsModel = new VideoCallDetailsModel()
                                        .setConsultationId(profileId)
                                        .setMessage(message)
                                        .setSessionRoom(response);
                                addModel(videoCallDetailsModel);
                            } else if (response.callStatus.equalsIgnoreCase("ended")) {
                                VideoCallEndedEpoxyModelBuilder videoCallEndedEpoxyModel = new VideoCallEndedEpoxyModelBuilder()
                                        .setConsultationId(profileId)
                                        .setMessage(message)
                                        .setSessionRoom(response);
                                addModel(videoCallEndedEpoxyModel);
                            }
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }


    /**
     * Each message id is handled at most once. A null cardType or an id already in messageIds is
     * ignored. Card types match ignoring case. An unknown type builds no row, but its id is still
     * recorded, so a repeat of that id is ignored as well.
     */
    public void addCardFromMessage(PubnubMessage message, int position, Double lat, Double lng, String doctorProfileUrl) {
        // This is set before any check, so it is written even for a message that is then skipped.
        message.doctorProfileUrl = doctorProfileUrl;
        if (message.cardType != null && !messageIds.contains(message.messageId)) {
            if (message.cardType.equalsIgnoreCase("sp-suggest")) {
                // copies the clinic or online labels into the shared booking info; no card is added
                Online online = new Online();
                online.list = new ArrayList<>();
                online.list.addAll(message.topCard);
                online.bookingInfo = message.bookingInfo;
                // A searchType of "clinic" takes the offline labels, and any other value takes the
                // online labels. online.bookingInfo refers to the same object as
                // message.bookingInfo, so these writes change the message's own booking info.
                if (message.searchType.equalsIgnoreCase("clinic")) {
                    online.bookingInfo.opdLabel = message.bookingInfo.offline.opdLabel;
                    online.bookingInfo.bookingLabel = message.bookingInfo.offline.bookingLabel;
                } else {
                    online.bookingInfo.opdLabel = message.bookingInfo.online.opdLabel;
                    online.bookingInfo.bookingLabel = message.bookingInfo.online.bookingLabel;
                }

            } else if (message.cardType.equalsIgnoreCase("case-summary")) {
                addModel(new UserCaseDetailsModelBuilder().setMessage(message));
            } else if (message.cardType.equalsIgnoreCase("treatmentPlanCard")) {
                PrescriptionEpoxyModel prescriptionEpoxyModel = new PrescriptionEpoxyModel()
                        .setMessage(message);
                addModel(prescriptionEpoxyModel);
            } else if (message.cardType.equalsIgnoreCase("prescriptionCard")) {
                // The prescription card reuses the document row. The PDF link is copied into
                // documentUrl first and overwrites any earlier value there.
                message.documentUrl = message.treatmentPlanPDFLink;
                DoctorFileMessageModel doctorFileMessageModel = new DoctorFileMessageModel()
                        .setMessage(message);
                addModel(doctorFileMessageModel);
            } else if (message.cardType.equalsIgnoreCase("info")) {
                ChatInfoModel chatInfoModel = new ChatInfoModel()
                        .setMessage(message);
                addModel(chatInfoModel);
            } else if (message.cardType.equalsIgnoreCase("documentCard")) {
                DoctorFileMessageModel doctorFileMessageModel = new DoctorFileMessageModel()
                        .setMessage(message);
                addModel(doctorFileMessageModel);
            } else if (message.cardType.equalsIgnoreCase("chatImage")) {
                DoctorPhotoMessageEpoxyModel2 model2 = new DoctorPhotoMessageEpoxyModel2()
                        .setMessage(message)
                        .setListener(actionHandler);
                addModel(model2);
            } else if (message.cardType.equalsIgnoreCase("offline-confirm")) {
                // no card is shown for offline confirmations
            } else if (message.cardType.equalsIgnoreCase("urgentAssistance")) {
                UrgentAssistanceModel urgentAssistanceModel = new UrgentAssistanceModel()
                        .setConsultationId(profileId)
                        .setMessage(message);
                addModel(urgentAssistanceModel);
            } else if (message.cardType.equalsIgnoreCase("text")) {
                if (!messageIds.contains(message.messageId)) {
                    PubnubDoctorMessageEpoxyModel doctorMessageEpoxyModel = new PubnubDoctorMessageEpoxyModel()
                            .setMessage(message);
                    addModel(doctorMessageEpoxyModel);
                }
            } else if (message.cardType.equalsIgnoreCase("follow-up")) {

                FollowUpCardItemModel followUpCardItemModel = new FollowUpCardItemModel()
                        .setMessage(message);
                addModel(followUpCardItemModel);
            } else if (message.cardType.equalsIgnoreCase("specialist-recommendation")) {
                OnlineDoctorRecommendModel onlineDoctorRecommendModel = new OnlineDoctorRecommendModel()
                        .setDoctorList(message.doctorInfo)
                        .setLat(lat)
                        .setLng(lng);
                addModel(onlineDoctorRecommendModel);
            } else if (message.cardType.equalsIgnoreCase("video-card")) {
                // The id is recorded below straight away, before the request returns. A repeated
                // video card with the same id therefore starts no second request.
                fetchVideoSession(message.sessionId, message);
            } else if (message.cardType.equalsIgnoreCase("reschedule-card")) {
                RescheduleCallModel rescheduleCallModel = new RescheduleCallModel()
                        .setMessage(message)
                        .setCancelAppointmentInterface(rescheduleListener);
                addModel(rescheduleCallModel);
                // This runs after the row is passed to L, so rescheduleListener must be non-null
                // whenever a reschedule card arrives.
                rescheduleListener.onActivityStarted(message.scheduleId, message.messageId, message.rescheduleTime);
            } else if (message.cardType.equalsIgnoreCase("scheduleFollowUpCard")) {
                ScheduleFollowUpCardEpoxyModel_ scheduleFollowUpCardEpoxyModel = new ScheduleFollowUpCardEpoxyModel_()
                        .setMessage(message)
                        .setListener(actionHandler);
                addModel(scheduleFollowUpCardEpoxyModel);
            }


            // This runs for every non-null card type, including sp-suggest and offline-confirm,
            // which build no row. The position comes from the caller and is not checked against
            // getItemCount() here.
            messageIndex.put(message.messageId, position);
            messageIds.add(message.messageId);
        }
    }

    public void addLoader() {
        FreeChatCardModel chatLoader = new FreeChatCardModel();
        addModel(chatLoader);
    }

    public void addHeader(String message) {
        ChatDateLabelModel headerModel = new ChatDateLabelModel().setMessage(message);
        addModel(headerModel);
    }


    /**
     * This is the counterpart for the user's own messages, with the same rule: a null cardType or
     * an id already in messageIds leaves everything unchanged. The id and position are recorded
     * after any branch, including the branches that build nothing.
     */
    public void updateMessageCard(PubnubMessage message, int position) {
        if (message.cardType != null && !messageIds.contains(message.messageId)) {

            // With no recorded position, a file row is passed to L. Otherwise the entry at the
            // recorded index in E is swapped in place and reported as a removal followed by an
            // insertion at the same index. Any exception in the swap is only printed.
            if (message.cardType.equalsIgnoreCase("documentCard")) {
                if (messageIndex.get(message.messageId) == null) {
                    UserFileMessageModelBuilder userFileMessageModel = new UserFileMessageModelBuilder()
                            .setMessage(message);
                    addModel(userFileMessageModel);
                } else {
                    try {
                        int index = messageIndex.get(message.messageId);
                        models.remove(index);
                        notifyItemRemoved(index);
                        UserFileMessageModelBuilder userFileMessageModel = new UserFileMessageModelBuilder()
                                .setMessage(message);
                        models.add(index, userFileMessageModel);
                        notifyItemInserted(index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else if (message.cardType.equalsIgnoreCase("chatImage")) {

                if (messageIndex.get(message.messageId) == null) {
                    // A non-empty imageList gets the placeholder row. A null or empty imageList
                    // gets the full photo row together with the action listener.
                    if (message.imageList != null && !message.imageList.isEmpty()) {
                        UserPhotoMessagePlaceholderModel userPhotoMessagePlaceholderModel = new UserPhotoMessagePlaceholderModel()
                                .setMessage(message);
                        addModel(userPhotoMessagePlaceholderModel);
                    } else {
                        UserPhotoMessageModel userPhotoMessageModel = new UserPhotoMessageModel()
                                .setMessage(message)
                                .setListener(actionHandler);
                        addModel(userPhotoMessageModel);
                    }
                } else {
                    try {
                        int index = messageIndex.get(message.messageId);
                        models.remove(index);
                        notifyItemRemoved(index);
                        UserPhotoMessageModel userPhotoMessageModel = new UserPhotoMessageModel()
                                .setMessage(message);
                        models.add(index, userPhotoMessageModel);
                        notifyItemInserted(index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (message.cardType.equalsIgnoreCase("connectionRequest")) {
                ChatInfoModel chatInfoModel = new ChatInfoModel()
                        .setMessage(message);
                addModel(chatInfoModel);
            } else if (message.cardType.equalsIgnoreCase("multiImage")) {
                // Exactly one uploaded image uses the single-photo row, and any other count uses
                // the multi-photo row. alreadyUploadedImages must be non-null.
                if (message.alreadyUploadedImages.size() == 1) {
                    UserPhotoMessageEpoxyModel2 model2 = new UserPhotoMessageEpoxyModel2()
                            .setMessage(message)
                            .setListener(actionHandler);
                    addModel(model2);
                } else {
                    UserMultiplePhotoMessageModel model = new UserMultiplePhotoMessageModel().setMessage(message)
                            .setListener(actionHandler);
                    addModel(model);
                }
            } else if (message.cardType.equalsIgnoreCase("dummyDocumentCard")) {
                // The placeholder is built only when no position is recorded for this id. In both
                // cases the id is recorded below.
                if (messageIndex.get(message.messageId) == null) {
                    UserFileMessagePlaceholderModel userFileMessagePlaceholderModel = new UserFileMessagePlaceholderModel()
                            .setMessage(message);
                    addModel(userFileMessagePlaceholderModel);
                }
            } else if (message.cardType.equalsIgnoreCase("callbackRequestFeedback")) {
                FeedbackRequiredModel feedbackRequiredModel = new FeedbackRequiredModel()
                        .message(message)
                        .listener(rescheduleListener);
                addModel(feedbackRequiredModel);

            } else {
                // Any other non-null cardType falls back to a plain text row.
                UserMessageModel userMessageModel = new UserMessageModel()
                        .setMessage(message);
                addModel(userMessageModel);
            }
            messageIndex.put(message.messageId, position);
            messageIds.add(message.messageId);
        }
    }

    /**
     * Both id records are replaced with new empty ones, so every id can be handled again
     * afterwards.
     */
    public void clearAll() {
        removeAllModels();
        messageIds = new ArrayList<>();
        messageIndex = new HashMap<>();
    }

    /**
     * An unknown id makes the unboxing of the null lookup throw, and that exception is caught and
     * printed. An index at or beyond getItemCount() returns with nothing changed. The id is
     * removed from both records only after the entry is removed from models, and the recorded
     * positions after it move up one.
     */
    public void removeMessage(String messageId) {
        try {
            int index = messageIndex.get(messageId);
            if (index >= getItemCount())
                return;
            models.remove(index);
            notifyItemRemoved(index);
            messageIndex.remove(messageId);
            messageIds.remove(messageId);
            for (Map.Entry<String, Integer> entry : messageIndex.entrySet()) {
                if (entry.getValue() > index)
                    entry.setValue(entry.getValue() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * messageId must have a recorded position, because the lookup is unboxed to int before
     * anything else and that step is not caught. Only cancelled = true changes anything. An index
     * at or beyond getItemCount() returns with nothing changed.
     */
    public void updateTimer(String messageId, long date, boolean cancelled, String cancelledBy) {
        int index = messageIndex.get(messageId);
        if (cancelled) {
            if (index >= getItemCount())
                return;
            models.remove(index);
            notifyItemRemoved(index);
            RescheduleCallCancelledModelBuilder userTimeCardModel = new RescheduleCallCancelledModelBuilder()
                    .setDate(date)
                    .setCancelledBy(cancelledBy);
            models.add(index, userTimeCardModel);
            notifyItemInserted(index);
        }
    }
}
