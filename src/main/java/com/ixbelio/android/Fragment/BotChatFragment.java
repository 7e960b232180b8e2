package com.ixbelio.android.Fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.DataStatsActivity;
import com.ixbelio.android.activity.HealthDataActivity;
import com.ixbelio.android.activity.OnlineDoctorListActivity;
import com.ixbelio.android.activity.StartActivity;
import com.ixbelio.android.activity.StatsActivity;
import com.ixbelio.android.activity.TeamManagementActivity;
import com.ixbelio.android.activity.WVActivity;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.model.BotDirective;
import com.ixbelio.android.pojo.OnSwipeListener;
import com.ixbelio.android.presenter.InitializePresenter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calroto.atlas.ChatMessagesRecyclerView;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.ConnectedToInfo;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import api.endpoints.ApiUrls;
import cards.MessageAdapter;
import app.feedback2.BotOptionsFragment;
import app.ui.listeners.ToggleCallback;
import app.cards.CardItem;
import app.chat.cards2.CarouselCellRenderer;
import app.chat.cards2.ConditionCellRenderer;
import app.chat.cards2.ConvoFeedbackCard;
import app.chat.cards2.DocumentCard;
import app.chat.cards2.WebCellRenderer;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatParticipant;
import app.chat3.ChatRoom;
import chatevents.ChatCallback;
import com.tbruyelle.rxpermissions.RxPermissions;
import rx.subscriptions.CompositeSubscription;
import rx.functions.Func1;
import app.chat.image.ChatImageDelegate;
import app.textmessage.TextMessageAdapter;
import app.textmessage.TextMessageSender;
import com.rxandroidnetworking.RxAndroidNetworking;
import app.chat.options.ChatOptionsFragment;
import app.chat.options.OptionPickerDialog;
import app.chat.ChatImageCell;
import app.chat2.AnswerListener;
import app.chat2.Question;
import app.chat2.BotChatFragment.ChatHost;
import rx.Observable;
import rx.Subscriber;
import results.FetchResult;
import rx.schedulers.Schedulers;
import app.feedback3.TeamJoiner;
import listener.PageSelectionListener;
import rx.android.schedulers.AndroidSchedulers;
import app.util2.AppUtils;
import app.util2.UserPrefs;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BotChatFragment extends Fragment implements ChatCallback, RoomInstance.UserInfoCallback {

    public static final String TAG = "BotChatFragment";

    ToggleCallback hostListener;
    @BindView(R.id.parent)
    RelativeLayout parent;

    Question questionHandler;

    private ChatRoom conversation;

    boolean convoFlag;

    boolean chatReady;

    Unbinder unbinder;

    private ChatHost optionsListener;


    private Handler mainHandler;

    LayoutInflater inflater;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.typingIndicatorView)
    LinearLayout typingIndicatorView;
    private UserInfo userInfo;
    private ConnectedToInfo connectedToInfo;
    String currentConvoId;

    @BindView(R.id.dim_layout)
    View dimLayout;

    @BindView(R.id.messages_list)
    ChatMessagesRecyclerView messagesList;
    @BindView(R.id.up_icon)
    AppCompatImageView upIcon;
    @BindView(R.id.cross_image)
    AppCompatImageView crossImage;
    @BindView(R.id.parent_container)
    ConstraintLayout parentContainer;
    private Subscriber<Boolean> responseSubscriber;
    private RxPermissions botHelper;
    private TextMessageSender messageRepository;
    private CompositeSubscription subscriptions;
    private String initializeChatArgs;
    private RoomInstance roomInstance;

    boolean isBotVisible = false;
    boolean initializeChat = true;
    boolean isFullScreen = false;
    boolean backPressedOnce = false;
    String screen = "";

    public BotDirective botDirective = new BotDirective();

    /**
     * Builds the chat room only if none exists yet; an existing room is reused before starting the
     * chat.
     */
    private void ensureConversation() {
        if (conversation != null) {
            startChat();
        } else {
            conversation = ChatManager.createChatRoom(userInfo.getUserId(), connectedToInfo.getConnectedToUserId(), connectedToInfo.getConnectedToChannelName(), connectedToInfo.getConnectedTo());
            startChat();
        }
    }


    /**
     * Shows (or replaces) the options fragment for the given message, unless the
     * message is the one that ended the last bot session.
     */
    private void showBotOptionsFragment(String convoId, boolean fromStart, boolean fromNewMessage) {


        // Options are shown for any message except the one stored as the end of the last bot
        // session. fromNewMessage bypasses that check, even when convoId is null.
        if ((convoId != null && !convoId.equals(UserPrefs.getInstance(getActivity()).getBotSessionEndMessageId())) || fromNewMessage) {
            if (conversation != null) {

                if (!isAdded()) return;
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

                app.chat2.BotChatFragment botOptionsFragment = app.chat2.BotChatFragment.newInstance(convoId, fromStart, fromNewMessage, screen).setConversation(conversation);
                botOptionsFragment.setClearScreenListener(this);

                // Replacement rules for the fragment under "bot_options_fragment": a question
                // fragment for the same message is kept unless its options were touched. A text
                // options fragment is kept only while it is visible and holds this same non-null
                // message id. Any other fragment under the tag is left alone.
                Fragment fragment = getChildFragmentManager().findFragmentByTag("bot_options_fragment");
                if (fragment == null) {
                    fragmentTransaction.add(R.id.container, botOptionsFragment, "bot_options_fragment").commitAllowingStateLoss();
                } else if (fragment instanceof app.chat2.BotChatFragment) {
                    app.chat2.BotChatFragment ft = (app.chat2.BotChatFragment) fragment;
                    // A different message, or a touched option on the same message, replaces the
                    // current question fragment so the new options come up fresh.
                    if (ft.getMessageId() != null && (ft.isOptionTouchedState() || !ft.getMessageId().equals(convoId))) {
                        fragmentTransaction.replace(R.id.container, botOptionsFragment, "bot_options_fragment").commitAllowingStateLoss();
                    } else if (ft.getMessageId() == null) {
                        fragmentTransaction.replace(R.id.container, botOptionsFragment, "bot_options_fragment").commitAllowingStateLoss();
                    }
                } else if (fragment instanceof ChatOptionsFragment) {
                    ChatOptionsFragment co = (ChatOptionsFragment) fragment;
                    if (co.getMessageId() == null || co.getMessageId().equals(convoId)) {
                        if (fragment.isVisible()) {
                            if (co.getMessageId() == null) {
                                fragmentTransaction.replace(R.id.container, botOptionsFragment, "bot_options_fragment").commitAllowingStateLoss();
                            }
                        } else {
                            fragmentTransaction.replace(R.id.container, botOptionsFragment, "bot_options_fragment").commitAllowingStateLoss();
                        }
                    } else {
                        fragmentTransaction.replace(R.id.container, botOptionsFragment, "bot_options_fragment").commitAllowingStateLoss();
                    }
                }
            }
        }

    }

    /**
     * Adds rather than replaces, under its own tag, so removeNewBotOptions is what clears it. It
     * is reached through a delayed post, so any exception is logged to Crashlytics instead of
     * crashing.
     */
    private void showNewBotOptions() {
        try {
            if (botDirective != null) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                BotOptionsFragment botOptionsFragment1 = BotOptionsFragment.newInstance(currentConvoId, false, false);
                botOptionsFragment1.setDirective(botDirective);
                botOptionsFragment1.setListener(this);
                ft.add(R.id.container, botOptionsFragment1, "new_bot_options_fragment").commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }

    }

    /**
     * Uses the same tag as the question options. That way showBotOptionsFragment and the result
     * forwarding below find whichever options fragment is current.
     */
    private void showTextOptionsFragment(String convoId) {
        removeOptionFragments();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        ChatOptionsFragment optionsFragment = ChatOptionsFragment.newInstance(convoId, userInfo.getExcludeChatElements());
        optionsFragment.setConversation(conversation);
        optionsFragment.setChatPresenter(this);
        fragmentTransaction.replace(R.id.container, optionsFragment, "bot_options_fragment").commitAllowingStateLoss();
    }

    /**
     * Picks the options UI for the latest bot message: text options for the
     * "default" source, card options otherwise.
     */
    private void handleBotResponse(final String convoId) {
        if (convoId == null) return;
        currentConvoId = convoId;


        // Reads the first message of the session; an empty message list throws here.
        ChatMessage message = (ChatMessage) conversation.getSession().getMessages().get(0);
        Object object = message.getAttachment();
        if (object instanceof Question) {
            Question q2 = (Question) object;
            Map<Integer, Question> questionMap = q2.getSubQuestions();
            // More than four sub-questions gives the chat 0.8 and the dim area 0.2 of the shared
            // layout weight. For example, five sub-questions take this branch and four do not.
            if (questionMap.size() > 4) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parent.getLayoutParams();
                params.weight = 0.8f;

                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) dimLayout.getLayoutParams();
                params1.weight = 0.2f;
            }
            // The sub-question keyed 0 decides the options UI. If it is missing or has no source,
            // no options are shown.
            Question q3 = questionMap.get(0);

            if (q3 == null || q3.getSource() == null) return;
            String autoResponseType = q3.getSource();


            // The default label sits first, but Java matches a string switch by value, so the
            // source "default" still reaches its own case. Every other source, including unknown
            // ones, goes through the default branch.
            switch (autoResponseType) {
                default:
                    convoFlag = q3.isAutoAdvance();
                    Log.d(TAG, "Convo: " + convoFlag);
                    final boolean fromNewMessage = false;
                    // Auto-advancing questions drop the current option fragments at once and add
                    // the new bot options after 700 ms. Otherwise the new bot options are removed
                    // and the question options are shown in their place.
                    if (q3.isAutoAdvance()) {
                        removeOptionFragments();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showNewBotOptions();
                            }
                        }, 700);
                    } else {
                        removeNewBotOptions();
                        showBotOptionsFragment(convoId, false, fromNewMessage);
                    }
                    break;
                case "default":
                    showTextOptionsFragment(convoId);
                    break;
            }


        }

    }


    /**
     * Tells the server the bot chat has ended, then asks the host to reload the chat screen.
     */
    void endBotChat() {
        // The request uses the current auth token. Errors are only logged to Crashlytics, so the
        // host is asked to reload only after a successful response.
        RxAndroidNetworking.get(ApiUrls.chatCloseUrl)
                .setTag("END_BOT_CHAT")
                .addHeaders("Authorization", ChatManager.getAuthToken())
                .build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<JSONObject, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(JSONObject jsonObject) {
                        if (null != optionsListener) {
                            // Storing this id makes showBotOptionsFragment skip this message
                            // later, unless it is called with fromNewMessage. The id is stored
                            // only when the host implements ChatHost.
                            UserPrefs.getInstance(getActivity()).setBotSessionEndMessageId(currentConvoId);
                            optionsListener.reloadChatScreen(null, screen);
                        }
                        return Observable.just(Boolean.TRUE);
                    }
                }).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }

            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }

    private void setupMessageList(boolean showFooter) {
        if (conversation != null) {
            messagesList.initAdapter(getChatConfig(), getPicasso(), conversation, showFooter)
                    .addCellFactories(

                            new TextMessageAdapter(),
                            new ChatImageCell(getActivity(), getChatConfig(), getPicasso()),
                            new ChatImageDelegate(getActivity(), getChatConfig(), getPicasso()),
                            new DocumentCard(botHelper),
                            new ConditionCellRenderer(),
                            new ConvoFeedbackCard(getChatConfig()),
                            new WebCellRenderer(),
                            new CarouselCellRenderer(),
                            new TextMessageAdapter())
                    .setShouldShowAvatarInOneOnOneConversations(true)
                    .setShouldShowAvatarPresence(false)
                    .setCurrentIdentity(new AnswerListener() {
                        @Override
                        public void onAnswer(CardItem item) {

                            if (item != null) {
                                // Cards are routed by title. "html" cards carry a JSON hint whose
                                // "action" picks the screen. A hint without "action" throws a
                                // JSONException, which is caught, so nothing opens. Unknown
                                // actions are ignored.
                                switch (item.getTitle()) {
                                    case "html":
                                        if (item.getHint() != null) {
                                            try {
                                                JSONObject cardAction = new JSONObject(item.getHint());
                                                Log.d(TAG, "onNewIntentRequest: cardAction: " + cardAction.getString("action"));

                                                switch (cardAction.getString("action")) {
                                                    case "fitnessStats":
                                                        Intent i1 = new Intent(getActivity(), StatsActivity.class);
                                                        // Falls back to the "steps" tab when the card names
                                                        // no option.
                                                        if (cardAction.has("selectedOption"))
                                                            i1.putExtra("selectedOption", cardAction.getString("selectedOption"));
                                                        else
                                                            i1.putExtra("selectedOption", "steps");
                                                        startActivity(i1);
                                                        break;

                                                    case "mealSelect":
                                                        OptionPickerDialog dialog = new OptionPickerDialog(getActivity(), item.getAction(), conversation, optionsListener, item.getHint());
                                                        break;

                                                    case "requestJoinTeam":
                                                    case "manageTeam":
                                                        Intent i2 = new Intent(getActivity(), TeamManagementActivity.class);
                                                        i2.putExtra("cta", item.getHint());
                                                        // requestJoinTeam opens view type 2 and manageTeam
                                                        // opens view type 1. manageInvites below also uses
                                                        // 2.
                                                        i2.putExtra("viewType", (cardAction.getString("action").equals("requestJoinTeam") ? 2 : 1));
                                                        i2.putExtra("flowType", item.getDescription());
                                                        i2.putExtra("entryPoint", item.getFooter());
                                                        i2.putExtra("conversationId", conversation.getDeviceId());
                                                        startActivity(i2);
                                                        break;

                                                    case "webView":
                                                        Intent i3 = new Intent(getActivity(), WebViewActivity.class);
                                                        i3.putExtra("cta", item.getHint());
                                                        startActivity(i3);
                                                        break;

                                                    case "joinTeam":
                                                        TeamJoiner teamJoiner = new TeamJoiner(cardAction, getActivity(), conversation, item.getDescription(), item.getFooter());
                                                        break;

                                                    case "dietHistory":
                                                        Intent i4 = new Intent(getActivity(), StatsActivity.class);
                                                        i4.putExtra("selectedOption", "nutrition");
                                                        startActivity(i4);
                                                        break;

                                                    case "sleepStats":
                                                        Intent i5 = new Intent(getActivity(), StatsActivity.class);
                                                        i5.putExtra("selectedOption", "sleep");
                                                        startActivity(i5);
                                                        break;

                                                    case "chronicCareStats":
                                                        Intent i6 = new Intent(getActivity(), DataStatsActivity.class);
                                                        i6.putExtra("selectedOption", "bs");
                                                        startActivity(i6);
                                                        break;

                                                    case "chronicCareLog":
                                                        Intent i7 = new Intent(getActivity(), HealthDataActivity.class);
                                                        i7.putExtra("type", 5);
                                                        i7.putExtra("FROM_BOT", true);
                                                        startActivity(i7);
                                                        break;

                                                    case "manageInvites":
                                                        Intent i8 = new Intent(getActivity(), TeamManagementActivity.class);
                                                        i8.putExtra("cta", item.getHint());
                                                        i8.putExtra("flowType", item.getDescription());
                                                        i8.putExtra("entryPoint", item.getFooter());
                                                        i8.putExtra("conversationId", conversation.getDeviceId());
                                                        i8.putExtra("viewType", 2);
                                                        startActivity(i8);
                                                        break;

                                                    default:
                                                        break;
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;

                                    case "conditionCardReadMore":
                                        Intent intent1 = new Intent(getActivity(), WVActivity.class);
                                        intent1.putExtra("url",
                                                ApiUrls.atApiHost("https://api.healthapp.example/v3/conditions/conditionDetail?conditionName=") + item.getLabel());
                                        getActivity().startActivity(intent1);
                                        break;

                                    case "conditionCard":
                                        Intent intent = new Intent(getActivity(), OnlineDoctorListActivity.class);
                                        // getItems must return an ArrayList of Parcelables, or
                                        // this cast throws.
                                        intent.putParcelableArrayListExtra("DOCTORS_LIST",
                                                (ArrayList<? extends Parcelable>) item.getItems());
                                        getActivity().startActivity(intent);
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onFailure(String responseText) {
                            // The failure text is treated as a message id for picking options;
                            // null is ignored by handleBotResponse.
                            handleBotResponse(responseText);
                        }
                    });
        }
    }

    private void setupTypingIndicator(LayoutInflater inflater) {
        try {
            ImageView iv;

            typingIndicatorView.setVisibility(View.VISIBLE);
            LinearLayout l = (LinearLayout) inflater.inflate(R.layout.chat_typing_view, typingIndicatorView, true);
            iv = l.findViewById(R.id.typingAvatar);


            // The avatar comes from the participant stored under key 20 and is drawn at 100x100.
            // If that participant is missing, the resulting NullPointerException is caught below
            // and the app restarts.
            Picasso.get().load(((ChatParticipant) conversation.getParticipantMap().get(20)).getDisplayName())
                    .resize(100, 100)
                    .centerCrop()
                    .transform(MessageAdapter.getAvatarStyle(getActivity()))
                    .into(iv);

            // Hides the typing indicator and shows the message list once the bot has replied.
            conversation.setListener(new PageSelectionListener() {
                @Override
                public void onLastPositionChanged(final int count) {

                    // Posted to the main looper because the callback changes views. The null check
                    // covers views unbound by onDestroyView before the post runs.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            if (typingIndicatorView != null) {
                                if (typingIndicatorView.getVisibility() == View.VISIBLE) {
                                    // This callback reveals the list only when count is 0, and
                                    // then without a footer.
                                    if (count == 0) {
                                        typingIndicatorView.setVisibility(View.GONE);
                                        setupMessageList(false);
                                    }

                                }

                            }
                        }
                    });

                }

                @Override
                public void scrollToPosition(final int count) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (typingIndicatorView != null) {
                                if (typingIndicatorView.getVisibility() == View.VISIBLE) {
                                    typingIndicatorView.setVisibility(View.GONE);
                                    // The footer is shown only when count is above 8: 9 messages
                                    // show it, 8 do not.
                                    setupMessageList(count > 8);
                                }
                            }
                        }
                    });

                }
            });
        } catch (IllegalArgumentException | NullPointerException e) {
            Intent intent = new Intent(getActivity(), StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }


    /**
     * Initialization runs once with the stored arguments. They are then cleared both in the field
     * and in preferences, so a later start does not send them again. Otherwise the conversation is
     * remembered and the pending question is answered without showing the user's reply.
     */
    private void startChat() {
        if (initializeChat) {
            new InitializePresenter().makeInitializeApiCall(conversation.getLabel(), initializeChatArgs);
            initializeChatArgs = null;
            UserPrefs.getInstance(getContext()).setInitializeArgs(null);
        } else {
            messageRepository.setSession(conversation);
            sendQuestionAnswer(questionHandler, false);
        }
    }

    /**
     * The "intialize_chat" key is spelled the same way in onCreate; both must change together.
     */
    public static BotChatFragment newInstance(int position, boolean initializeChat, boolean isFullScreen, Question question, String s, String initializeChatArgs) {
        BotChatFragment fragment = new BotChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("questionHandler", question);

        args.putInt("position", position);
        args.putBoolean("intialize_chat", initializeChat);
        args.putBoolean("isFullScreen", isFullScreen);
        args.putString("initializeChatArgs", initializeChatArgs);
        args.putString("screen", s);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Removes by type, whatever the tag, each in its own transaction. Fragments from
     * showNewBotOptions are not touched here.
     */
    private void removeOptionFragments() {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if ((f instanceof app.chat2.BotChatFragment) || (f instanceof ChatOptionsFragment)) {
                getChildFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
            }
        }
    }

    private void removeNewBotOptions() {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof BotOptionsFragment) {
                getChildFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
            }
        }
    }

    @OnClick()
    public void closeFragment(View view) {
        Log.d(TAG, "onClick");

        JSONObject clickMap = new JSONObject();
        try {
            clickMap.put("screenName", getString(R.string.botScreen));
            clickMap.put("category", R.string.gaCategoryBotAlpha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent(getString(R.string.gaActionCloseBotWithCross), clickMap);
        // The session is closed on the server before the host handles the back navigation.
        endBotChat();
        getActivity().onBackPressed();
    }

    public ChatManager getChatConfig() {
        return Visit.getInstance().getChatClient();
    }

    public ChatRoom getConversation() {
        return conversation;
    }

    public Picasso getPicasso() {
        return Visit.getInstance().getPicasso();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bot_chat, container, false);
        unbinder = ButterKnife.bind(this, view);
        messageRepository = new TextMessageSender();

        // Without a screen name, or in full screen, the dim area and the up icon are hidden from
        // the start.
        if (screen.isEmpty()) {
            dimLayout.setVisibility(View.GONE);
            upIcon.setVisibility(View.GONE);

        }
        if (isFullScreen) {
            dimLayout.setVisibility(View.GONE);
            upIcon.setVisibility(View.GONE);
        }

        this.inflater = inflater;

        try {
            hostListener = (ToggleCallback) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The main-looper handler must exist before the typing listener fires, since every
        // callback posts through it.
        mainHandler = new Handler(Looper.getMainLooper());
        getChatConfig().initSubject();
        chatReady = false;



        dimLayout.animate().translationY(0);

        upIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upIcon.setVisibility(View.GONE);
                isBotVisible = true;
                dimLayout.setVisibility(View.GONE);
                dimLayout.animate().translationY(0);
            }
        });

        crossImage.bringToFront();

        return view;
    }



    /**
     * An upward swipe expands the chat the same way the up icon does. A downward swipe is consumed
     * without any action.
     */
    private class VerticalSwipeListener extends OnSwipeListener {
        public VerticalSwipeListener() {
            super();
        }

        @Override
        public boolean onSwipe(Direction direction) {
            if (direction.name().equals("up")) {
                upIcon.setVisibility(View.GONE);
                isBotVisible = true;
                dimLayout.setVisibility(View.GONE);
                dimLayout.animate().translationY(0);
                return true;
            } else if (direction.name().equals("down")) {
                return true;
            }

            return false;
        }
    }


    public void onPanelToggled(boolean isClosed) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        messagesList.release();
        messagesList.release();
        conversation.release();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        // Tells the host the chat panel is no longer shown before detaching.
        if (null != hostListener)
            hostListener.onToggled(false);
        super.onDetach();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only to the child under "bot_options_fragment", which holds either
        // kind of options fragment.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("bot_options_fragment");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This cast expects a question options fragment under the tag.
        app.chat2.BotChatFragment fragment = (app.chat2.BotChatFragment) getChildFragmentManager().findFragmentByTag("bot_options_fragment");
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), new VerticalSwipeListener());

        // Returning false lets the list keep its own scrolling; the gesture detector only observes
        // touches to catch the upward swipe.
        messagesList.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    gestureDetector.onTouchEvent(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        // The root view must hold focus, or the key listener never receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the down event is acted on, so one press is counted once.
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (isBotVisible) {
                        // The first back press only warns; the second one closes the chat.
                        if (!backPressedOnce) {
                            backPressedOnce = true;
                            Toast.makeText(getContext(), "Press back again to exit chat", Toast.LENGTH_LONG).show();
                        } else {


                            JSONObject clickMap = new JSONObject();
                            try {
                                clickMap.put("screenName", getString(R.string.botScreen));
                                clickMap.put("category", R.string.gaCategoryBotAlpha);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            upIcon.setVisibility(View.VISIBLE);
                            dimLayout.animate().translationY(dimLayout.getHeight());
                            dimLayout.setVisibility(View.INVISIBLE);
                            isBotVisible = false;

                            endBotChat();
                            getActivity().onBackPressed();

                        }
                    } else {
                        // When the chat is collapsed, a single back press leaves at once and ends
                        // the session.
                        getActivity().onBackPressed();

                        endBotChat();

                        JSONObject clickMap = new JSONObject();
                        try {
                            clickMap.put("screenName", getString(R.string.botScreen));
                            clickMap.put("category", R.string.gaCategoryBotAlpha);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ChatHost) {
            optionsListener = (ChatHost) context;
        }
    }


    @Override
    @TargetApi(26)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscriptions = new CompositeSubscription();

        roomInstance = Visit.getInstance().roomInstance;
        roomInstance.getUserInfoAndConnectionInfoFromDB(this);

        // A restored instance restarts the app instead of rebuilding the chat.
        if (savedInstanceState != null && savedInstanceState.getBoolean("restore")) {
            Intent intent = new Intent(getActivity(), StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            botHelper = new RxPermissions(getActivity());
            // Without arguments, the field defaults are kept: initialize on start, not full
            // screen, empty screen name.
            if (getArguments() != null) {
                Visit.getInstance().openChat(getResources().getString(R.string.botScreen), getActivity());
                questionHandler = (Question) getArguments().getSerializable("questionHandler");
                initializeChat = getArguments().getBoolean("intialize_chat");
                isFullScreen = getArguments().getBoolean("isFullScreen");
                screen = getArguments().getString("screen");
                initializeChatArgs = getArguments().getString("initializeChatArgs");
            }
        }
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim;
        if (enter) {
            anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        } else {
            anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        }
        // Fixes both the slide-up and slide-down animations at 350 ms, whatever their resources
        // specify.
        anim.setDuration(350);

        return anim;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The message list is left as is when the conversation status is 300.
        if (conversation.getStatus() != 300 && messagesList != null) {
            messagesList.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("restore", true);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-arms initialization, so the next startChat initializes again. The only
        // exception is when onQuestionSelected sets the flag back to false first.
        initializeChat = true;
        Log.d(TAG, "OnResume: initialize_chat: " + initializeChat);
    }

    @Override
    public void clearChatScreen() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {


                typingIndicatorView.setVisibility(View.VISIBLE);

                Log.d(TAG, "clearChatScreen: clearing all messages on the screen");
                // Empties the conversation's event list and refreshes the adapter. The visible
                // indicator then lets the next typing callback rebuild the list.
                conversation.getEventType().clear();
                messagesList.getAdapter().notifyDataSetChanged();
            }
        });

    }

    @Override
    public void expandChat() {
        upIcon.setVisibility(View.GONE);
        isBotVisible = true;
        dimLayout.setVisibility(View.GONE);
        dimLayout.animate().translationY(0);
    }

    @Override
    public void onQuestionSelected(Question question) {
        upIcon.setVisibility(View.GONE);
        isBotVisible = true;
        dimLayout.setVisibility(View.GONE);
        dimLayout.animate().translationY(0);
        // Clearing the flag makes startChat send the selected question's answer rather than
        // initialize the chat.
        initializeChat = false;
        questionHandler = question;
        removeNewBotOptions();
        ensureConversation();
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo, ConnectedToInfo connectedToInfo, FetchResult fetchResult) {
        userInfo.convertExcludeChatElementsStringToArray(userInfo.getExcludeChatElementsString());
        this.userInfo = userInfo;
        this.connectedToInfo = connectedToInfo;

        // Always builds a new room, replacing any room already held.
        this.conversation = ChatManager.createChatRoom(userInfo.getUserId(), connectedToInfo.getConnectedToUserId(), connectedToInfo.getConnectedToChannelName(), connectedToInfo.getConnectedTo());
        setupTypingIndicator(inflater);
        startChat();
    }


    /**
     * Sends the answer to a question; a previous pending send is cancelled first.
     */
    public void sendQuestionAnswer(Question question, boolean showUserResponse) {

        // A send still in flight is dropped so only the latest answer reports back. Each send gets
        // a fresh random token.
        if (responseSubscriber != null && !responseSubscriber.isUnsubscribed()) {
            responseSubscriber.unsubscribe();
        }

        final Observable<Boolean> responseObservable;

        responseSubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {

                }
            }
        };



        if (showUserResponse) {
            // showUserResponse selects the send that also shows the user's own reply in the chat.
            responseObservable = messageRepository.sendEvidenceAnswer("text", AppUtils.randomToken(), question);
        } else {
            responseObservable = messageRepository.sendEvidenceFlow(question, "text", AppUtils.randomToken(), true);
        }
        responseObservable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseSubscriber);
        // Kept in the composite so the send can be disposed along with the fragment's other
        // subscriptions.
        subscriptions.add(responseSubscriber);
    }

    /**
     * Existing option fragments are removed even when the id is null; new options are shown only
     * for a non-null id.
     */
    public void showOptionsFor(String s) {
        removeOptionFragments();
        if (s != null)
            showBotOptionsFragment(s, false, false);
    }

    /**
     * Shows or hides the bot's typing indicator; the host reports the bot typing through it.
     */
    public void setTypingState(boolean typing) {
        if (typingIndicatorView != null) {
            typingIndicatorView.setVisibility(typing ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sends the text as the user's message in this conversation, as the composer does (a symptom
     * picked in search, for example).
     */
    public void sendMessage(String message) {
        messageRepository.sendText(message, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> { }, Throwable::printStackTrace);
    }

    public void setBotDirective(BotDirective botDirective) {
        this.botDirective = botDirective;
    }
}
