package app.chat2;

import api.endpoints.ApiUrls;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.cards.CardItem;
import app.cards.CardSection;
import app.chat.CameraUploader;
import app.chat.GalleryUploader;
import chat.IdentityDao;
import app.chat.cards2.ActionCell;
import app.chat.cards2.BaseChatController;
import app.chat.cards2.GallerySenderCard;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;
import app.textmessage.TextMessageSender;
import app.util2.AppUtils;
import app.util2.UserPrefs;
import bx.KeyboardCallback;
import bx.KeyboardListener;
import bx.KeyboardWatcher;
import com.calroto.atlas.BotQuestionRecyclerView;
import com.calroto.atlas.ChatMessageComposer;
import com.squareup.picasso.Picasso;
import form.cells.AutoCompleteCellAdapter;
import form.cells.CheckBoxCellAdapter;
import form.cells.MultipleSelectCellAdapter;
import form.cells.SingleSelectCellAdapter;
import chatevents.ChatCallback;
import com.rxandroidnetworking.RxAndroidNetworking;
import rx.subscriptions.CompositeSubscription;
import rx.schedulers.Schedulers;
import app.callbacks.StepsCounter;
import app.callbacks.StringCallback;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BotChatFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BotChatFragment extends Fragment implements QuestionView {
    public static final String LOG_TAG = "b";
    private boolean isOptionTouched = false;
    private BotQuestionRecyclerView optionsList;
    private ChatHost host;
    private ChatMessageComposer composer;
    private View rootView;
    private TextMessageSender messageSender;
    private CardView endChatCard;
    private CompositeSubscription subscriptions;
    private ChatRoom conversation;
    private String messageId;
    private RxPermissions fileHelper;
    private ActionCell cameraUploader;
    private ActionCell galleryUploader;
    private ActionCell pdfUploader;
    private StepsCounter googleFitClient;
    private Map<String, Question.QuestionButton> selectedOptions = new HashMap<>();
    private View optionsSubmit;
    private FrameLayout optionsContainer;
    private KeyboardListener keyboardListener;
    private boolean optionsMode = false;
    private boolean isPrivateChat;
    private String sourceId;
    private String sourceType;
    private Subscriber<Boolean> sendSubscription;
    private String screenName;
    private boolean isTyping;
    private Subscriber<Boolean> answerSubscription;
    private ChatCallback clearScreenListener;

    public BotChatFragment() {
        // Required empty public constructor
    }

    /**
     * The argument keys must match the ones onCreate reads. The conversation is not put in the
     * arguments, so callers must also call setConversation before the view is created.
     */
    public static BotChatFragment newInstance(String messageId, boolean isPrivateChat, boolean isTyping, String screenName) {
        BotChatFragment fragment = new BotChatFragment();
        Bundle args = new Bundle();
        args.putString("param1", messageId);
        args.putBoolean("param2", isPrivateChat);
        args.putBoolean("isTyping", isTyping);
        args.putString("screenName", screenName);
        fragment.setArguments(args);
        return fragment;
    }

    public void setClearScreenListener(ChatCallback clearScreenListener) {
        this.clearScreenListener = clearScreenListener;
    }

    /**
     * Returns this so it can be chained after newInstance. Without it, onCreateView only asks the
     * host to reload the chat screen.
     */
    public BotChatFragment setConversation(ChatRoom conversation) {
        this.conversation = conversation;
        return this;
    }

    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * Chooses the input from the question source. "default" only shows the list, the keyboard
     * sources show the composer, and "autoComplete" falls through to the code after the switch.
     * Any other source is drawn as option cells. It does nothing before onCreateView has found the
     * list.
     */
    public void showQuestion(final Question question, ChatMessage message, Map<Integer, Question> map) {
        if (optionsList == null) return;
        optionsList.setVisibility(View.VISIBLE);
        optionsList.setTag(question.getSource());
        switch (question.getSource()) {
            case "default":
                return;
            case "keyboardText": {
                showTextInput(question);
                // Free text: several lines, sentence capitals, autocorrect and suggestions.
                composer.getMsgBox().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
                return;
            }

            case "autoComplete": {
                break;
            }
            case "keyboardNumber": {
                try {
                    showTextInput(question);
                    composer.getMsgBox().setInputType(InputType.TYPE_CLASS_NUMBER);
                    return;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                // Option cells are capped at 350 and the composer is hidden, so the answer can
                // only be given through the cells.
                optionsList.setMaximumHeight(350);
                if (composer != null)
                    composer.setVisibility(View.GONE);
                // Only multiple select needs a submit button. Single select answers through
                // onQuestionChanged.
                if (question.getSource().equals("multipleSelect"))
                    setupOptionsSubmit();
                // "none" leaves the composer hidden and fills no cells.
                if (!question.getSource().equals("none")) {
                    optionsList.setVisibility(View.VISIBLE);
                    optionsList.setParticipants(message, map);
                }
                return;
            }
        }
        // Auto-complete input, also used when the number input could not be set up
        optionsMode = true;
        // A height of 0 hides the option cells, so only the composer is seen. optionsMode lets a
        // touch on the message box report an option touch.
        optionsList.setMaximumHeight(0);
        setupKeyboardWatcher();
        showTextInput(question);
        Log.d(LOG_TAG, "setDataToOptionsAdapter: " + question.getSearchApi());
        composer.getMsgBox().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
    }

    /**
     * A null text sends whatever is in the message box. The composer's own sender is used when it
     * has one, otherwise messageSender.
     */
    private void sendTextMessage(String text, final boolean endChat) {
        Log.d(LOG_TAG, "sendTextMessage: endchat message: " + endChat);
        // Only one send is followed at a time. A result from an earlier send can no longer clear
        // the box or reload the screen.
        if (sendSubscription != null) {
            if (!sendSubscription.isUnsubscribed())
                sendSubscription.unsubscribe();
        }
        sendSubscription = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                Log.d(LOG_TAG, "onNext: sendTextMessage: endchat" + endChat);
                if (endChat) {

                    Log.d(LOG_TAG, "sendTextMessage: endchat message: clearScreen listener not null");
                    // getActivity is null once the fragment is detached, and then the screen is
                    // not cleared.
                    if (clearScreenListener != null && getActivity() != null) {

                        Log.d(LOG_TAG, "sendTextMessage: endchat message: clear screen");
                        clearScreenListener.clearChatScreen();
                    }

                }
                if (composer != null) {
                    if (composer.getMsgBox() != null)
                        composer.getMsgBox().setText("");
                    try {
                        composer.getSendButton().setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    if (conversation.getStatus() == 300 && composer.getMsgBox().isFocused())
                        composer.hideKeyboard();


                }

                if (conversation.getStatus() == 300)
                    host.reloadChatScreen(null, screenName);
                onCompleted();
            }
        };
        (composer != null && composer.getTextSender() != null ? composer.getTextSender() : messageSender).sendText(text != null ? text : composer.getMsgBox().getText().toString(), sourceType, sourceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(sendSubscription);

        // Tracked so that onDestroy and reloadChat can dispose it.
        subscriptions.add(sendSubscription);

    }

    /**
     * Exceptions are only logged. The steps after the one that failed are skipped, so the view may
     * be left half switched.
     */
    private void showTextInput(Question question) {
        try {
            composer.setVisibility(View.VISIBLE);
            setupComposer(screenName);
            optionsContainer.setVisibility(View.GONE);
            if (question != null)
                composer.getMsgBox().setHint(question.getTitle());
            optionsList.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects with the host's user id. When the callback runs, the question is sent as fit data,
     * whatever the message says.
     */
    private void requestGoogleFit(final Question question) {
        googleFitClient = StepsCounter.getInstance(getActivity());
        googleFitClient.connect(host.getUserId4(), new StringCallback() {
            @Override
            public void onMessage(String message) {
                showAnswer(question, true);

            }
        });
    }

    /**
     * Disposes every tracked send and answer first, so none of their callbacks run against the
     * screen being replaced.
     */
    private void reloadChat() {
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed())
                subscriptions.unsubscribe();
        }
        if (host != null) {
            host.reloadChatScreen(null, screenName);
        }
    }

    /**
     * The card is disabled first so repeated taps cannot start more close requests. It stays
     * disabled if the request fails.
     */
    private void endChatSession() {
        this.endChatCard.setEnabled(false);
        // Sent with endChat true, so its result clears the screen. It runs alongside the close
        // request, and neither waits for the other.
        sendTextMessage("End current chat session", true);
        RxAndroidNetworking.post(ApiUrls.atApiHost("https://api.chatservice.example/v3/users/chat/close")).setTag("END_BOT_CHAT")
                .addHeaders("Authorization", ChatManager.getAuthToken())
                .build().getJSONObjectObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<JSONObject, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(JSONObject jsonObject) {
                        if (host != null) {
                            // Records the message id whose session was ended before the screen is
                            // reloaded.
                            UserPrefs.getInstance(getActivity()).setBotSessionEndMessageId(messageId);
                            host.reloadChatScreen(null, screenName);
                        }
                        return Observable.just(true);
                    }
                })
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });
    }

    /**
     * The fragment receives cell events (onButtonClicked, onQuestionChanged). The conversation
     * must already be set because it becomes the list listener.
     */
    private void setupRecycler() {
        Picasso picassoLoader = Picasso.get();
        this.optionsList.setup(picassoLoader)
                .setListener(conversation)
                .addCells(
                        new SingleSelectCellAdapter(),
                        new CheckBoxCellAdapter(),
                        new MultipleSelectCellAdapter(),
                        new AutoCompleteCellAdapter())
                .setCellEventListener(this);
    }

    /**
     * Submit is accepted only when the number of distinct keys chosen equals the tag. For example,
     * keys "a" then "b" with the last click at position 2 give size 2 and tag 2, so the options
     * are sent. Only "b" at position 2 gives size 1 and a toast. A null tag means nothing was
     * clicked yet.
     */
    private void setupOptionsSubmit() {
        optionsContainer.setVisibility(View.VISIBLE);
        optionsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (optionsContainer.getTag() == null ||
                        !(selectedOptions.size() == (int) optionsContainer.getTag())) {
                    Toast.makeText(getActivity().getApplicationContext(), "Please answer all questions", Toast.LENGTH_LONG).show();
                } else {
                    // The result is not added to subscriptions. A successful send reloads the
                    // chat.
                    messageSender.sendEvidenceList(selectedOptions, "text")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Boolean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    reloadChat();
                                    onCompleted();
                                }
                            });
                }
            }
        });
    }

    /**
     * The parameter hides the field of the same name, and callers pass that field. Each call looks
     * the composer up again and creates a new LoadingDialog for fileHelper.
     */
    private void setupComposer(String screenName) {
        fileHelper = new RxPermissions(getActivity());
        composer = (ChatMessageComposer) rootView.findViewById(ViewIds.composer);
        try {
            composer.init(host.getChatSession(), host.getPicasso())
                    .setTextSender(messageSender)
                    .addAttachmentSenders(new CameraUploader(StringRes.cameraTitle, BubbleStyles.cameraIcon, getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", fileHelper),
                            new GalleryUploader(StringRes.galleryTitle, BubbleStyles.galleryIcon, getActivity(), fileHelper),
                            new GallerySenderCard("Prescription, Reports", BubbleStyles.prescriptionIcon, getActivity())
                    ).setConversation(conversation);

            // Passing null sends the message box text.
            composer.getSendButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendTextMessage(null, false);

                }
            });

            // Returning false lets the box still take focus and open the keyboard. The option
            // touch is reported only on ACTION_UP, with status 300 and optionsMode on.
            composer.getMsgBox().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP && conversation.getStatus() == 300 && optionsMode) {
                        isOptionTouched = true;
                        host.onOptionTouched(messageId, screenName);
                    }
                    return false;
                }
            });


            composer.getMsgBox().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Any non-empty text reports typing and enables the send icon. Clearing the
                    // text only swaps the icon back and never reports that typing stopped.
                    if (charSequence.length() > 0) {
                        if (host != null)
                            host.setTypingState(true, screenName);

                        composer.getSendButton().setImageResource(BubbleStyles.sendEnabled);
                    } else {
                        composer.getSendButton().setImageResource(BubbleStyles.sendDisabled);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches hide the end chat card, so opening or closing the keyboard never shows it. The
     * listener is detached in onDestroy.
     */
    private void setupKeyboardWatcher() {
        keyboardListener = KeyboardWatcher.attach(getActivity(), new KeyboardCallback() {
            @Override
            public void onKeyboardChanged(boolean open) {
                if (open) {
                    endChatCard.setVisibility(View.GONE);
                } else {
                    endChatCard.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The source picks the action. Each upload case keeps its uploader in a field so
     * onActivityResult can hand it the picker result.
     */
    @Override
    public void showAnswer(String source, CardItem answer) {
        clearScreenListener.expandChat();
        switch (source) {
            case "pdfUpload": {
                if (fileHelper == null)
                    fileHelper = new RxPermissions(getActivity());
                // The upload URL is stored before the picker starts, so it is already saved when
                // the result comes back.
                UserPrefs.getInstance(getActivity()).setActionUploadUrl(answer.getHeader());
                (pdfUploader = new GallerySenderCard(StringRes.galleryTitle, BubbleStyles.galleryUploadIcon, getActivity(), true))
                        .attach(getActivity(), host.getChatSession());
                pdfUploader.setSession(conversation);
                pdfUploader.setListener(new BaseChatController.AttachmentListener() {
                    @Override
                    public boolean canAttach() {
                        if (host != null)
                            host.reloadChatScreen(null, screenName);
                        return false;
                    }

                    @Override
                    public void onFileSelected(Uri file) {

                    }
                });
                pdfUploader.dispatchEvent(answer.getImage());
                break;
            }
            case "imageUploadCamera": {
                if (fileHelper == null)
                    fileHelper = new RxPermissions(getActivity());
                UserPrefs.getInstance(getActivity()).setActionUploadUrl(answer.getHeader());
                cameraUploader = new CameraUploader(StringRes.cameraTitle, BubbleStyles.cameraUploadIcon, getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", fileHelper);
                cameraUploader.attach(getActivity(), host.getChatSession());
                cameraUploader.setSession(conversation);
                cameraUploader.setListener(new BaseChatController.AttachmentListener() {
                    @Override
                    public boolean canAttach() {
                        if (host != null)
                            host.reloadChatScreen(null, screenName);
                        return false;
                    }

                    @Override
                    public void onFileSelected(Uri file) {

                    }
                });
                cameraUploader.dispatchEvent(answer.getImage());
                break;
            }
            case "imageUploadGallery": {
                if (fileHelper == null)
                    fileHelper = new RxPermissions(getActivity());
                UserPrefs.getInstance(getActivity()).setActionUploadUrl(answer.getHeader());
                galleryUploader = new GalleryUploader(StringRes.galleryTitle, BubbleStyles.galleryUploadIcon, getActivity(), fileHelper);
                galleryUploader.attach(getActivity(), host.getChatSession());
                galleryUploader.setSession(conversation);
                galleryUploader.setListener(new BaseChatController.AttachmentListener() {
                    @Override
                    public boolean canAttach() {
                        if (host != null)
                            host.reloadChatScreen(null, screenName);
                        return false;
                    }

                    @Override
                    public void onFileSelected(Uri file) {

                    }
                });
                galleryUploader.dispatchEvent(answer.getImage());
                break;
            }

            case "accessGoogleFit": {
                requestGoogleFit(answer.getImage());
                break;
            }
            // These sources hand the card to the host to open another chat screen. This is the
            // last case, so no break is needed.
            case "openChat":
            case "openDoctor":
            case "openVertical": {
                if (host != null && answer != null) {
                    host.openChatScreen(source, answer);
                }
            }
        }
    }

    /**
     * A second click on the same key replaces the earlier choice, so the map size counts distinct
     * keys. The tag holds the position of the latest click.
     */
    @Override
    public void onButtonClicked(Question.QuestionButton button, int position) {
        selectedOptions.put(button.getKey(), button);
        optionsContainer.setTag(position);
    }

    /**
     * The result is passed to every helper that exists, and super runs last.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (googleFitClient != null)
            googleFitClient.handleActivityResult(requestCode, resultCode, data);
        if (composer != null)
            composer.onActivityResult(getActivity(), requestCode, resultCode, data);
        if (googleFitClient != null)
            googleFitClient.handleActivityResult(requestCode, resultCode, data);
        if (cameraUploader != null)
            cameraUploader.onActivityResult(getActivity(), requestCode, resultCode, data);
        if (galleryUploader != null)
            galleryUploader.onActivityResult(getActivity(), requestCode, resultCode, data);
        if (pdfUploader != null)
            pdfUploader.onActivityResult(getActivity(), requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The host is set only when the activity implements ChatHost. Otherwise it stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChatHost) {
            host = (ChatHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            messageId = getArguments().getString("param1");
            isPrivateChat = getArguments().getBoolean("param2");
            isTyping = getArguments().getBoolean("isTyping");
            screenName = getArguments().getString("screenName");
        }
        // After the fragment is recreated, the conversation is null because setConversation is not
        // called again. The saved device id and message id restore it.
        if (conversation == null || messageId == null) {
            if (savedInstanceState != null) {
                try {
                    conversation = IdentityDao.getConversation(savedInstanceState.getString("conversationId"));
                    messageId = savedInstanceState.getString("messageId");
                    isPrivateChat = savedInstanceState.getBoolean("isPrivateChat");
                    // isTyping is stored under "onlyEndChat". The key must match
                    // onSaveInstanceState.
                    isTyping = savedInstanceState.getBoolean("onlyEndChat");
                } catch (Exception e) {
                    e.printStackTrace();
                    // The host is set in onAttach, which runs before onCreate.
                    host.reloadChatScreen(null, screenName);
                }
            }
        }
        // Always created, even when the restore fails. The send and answer paths add to it.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim;
        if (enter) {
            anim = AnimationUtils.loadAnimation(getActivity(), AnimIds.enterAnimation);
        } else {
            anim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
        }
        // Both animations are forced to 150 ms, whatever duration the resource sets.
        anim.setDuration(150);

        return anim;
    }

    /**
     * Without a conversation the host reloads the chat and the empty layout is returned.
     * Otherwise: a private chat gets the composer, isTyping only hides the card, a message id
     * builds the question, and anything else hides every input.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds2.botChat, container, false);
        if (conversation != null) {
            Typeface medium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Medium.otf");
            Typeface regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");
            Typeface bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Bold.otf");

            messageSender = new TextMessageSender();
            composer = (ChatMessageComposer) rootView.findViewById(ViewIds.composer);
            optionsList = rootView.findViewById(ViewIds.optionsList);
            TextView titleText = (TextView) rootView.findViewById(ViewIds.titleText);
            titleText.setTypeface(regular);
            endChatCard = rootView.findViewById(ViewIds.endChatCard);
            endChatCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    endChatSession();
                }
            });
            messageSender.setSession(conversation);
            if (isPrivateChat) {
                setupComposer(screenName);
                endChatCard.setVisibility(View.GONE);
            } else if (isTyping) {
                endChatCard.setVisibility(View.GONE);

            } else if (messageId != null) {
                ChatSession session = conversation.getSession();
                // A missing session stops view creation with an exception.
                if (session == null)
                    throw new IllegalStateException("Message cannot be null");

                List messages = session.getMessages();
                // The first message of the session holds the question. An empty list throws here.
                ChatMessage message = (ChatMessage) messages.get(0);
                Object attachment = message.getAttachment();
                if (attachment instanceof Question) {
                    Map<Integer, Question> map = ((Question) attachment).getSubQuestions();
                    if (((Question) attachment).getAnswer() != null) {
                        try {
                            CardSection cardSection = ((Question) attachment).getAnswer();
                            if (cardSection.getElements() != null) {
                                // The first element is a JSON array string. If its first object
                                // has "mealType", entry i becomes the hint of sub-question i. For
                                // example, [{"mealType":["x","y"]}] gives hints "x" and "y" to
                                // sub-questions 0 and 1. Too few entries throw a JSONException,
                                // which is logged, and the later hints are left unchanged.
                                String elements = cardSection.getElements().get(0);
                                JSONArray elementsJson = new JSONArray(elements);
                                JSONObject mealType = elementsJson.getJSONObject(0);
                                if (mealType.has("mealType")) {
                                    JSONArray placeholders = mealType.getJSONArray("mealType");
                                    // Sub-question keys must run from 0 to size-1. A missing key
                                    // gives a null question here.
                                    for (int index = 0; index < map.size(); index++) {
                                        map.get(index).setHint(placeholders.getString(index));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (map != null) {
                        // Only sub-question 0 is shown, and it becomes the conversation's current
                        // question.
                        Question question = map.get(0);
                        if (question != null) {
                            conversation.getEventType().setCurrentQuestion(question);

                            if (!question.isEnabled()) {
                                endChatCard.setVisibility(View.GONE);
                            } else {
                                endChatCard.setVisibility(View.GONE);
                            }
                            // These go out as sourceId and sourceType with every text message sent
                            // from this screen.
                            sourceId = question.getEntryPoint();
                            sourceType = question.getFlowType();

                            // The options views are looked up only in this branch.
                            // setupOptionsSubmit and showTextInput use them.
                            optionsContainer = rootView.findViewById(ViewIds.optionsContainer);
                            optionsSubmit = rootView.findViewById(ViewIds.optionsSubmit);
                            ((TextView) rootView.findViewById(ViewIds.optionsSubmit)).setTypeface(bold);
                            setupRecycler();
                            showQuestion(question, message, map);
                        }
                    }


                }
            } else {
                composer.setVisibility(View.GONE);
                // The tag is the text "null", not a null reference.
                optionsList.setTag("null");
                endChatCard.setVisibility(View.GONE);


            }
        } else {
            host.reloadChatScreen(null, screenName);
        }
        return rootView;
    }

    /**
     * Disposes pending sends and answers and detaches the keyboard watcher.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed())
                subscriptions.unsubscribe();
        }

        if (keyboardListener != null) {
            keyboardListener.detach();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Callbacks that can arrive later check the host before using it.
        host = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (composer != null)
            composer.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // onCreate reads this device id back through IdentityDao. The conversation must be set by
        // now.
        state.putString("conversationId", conversation.getDeviceId());
        state.putString("messageId", messageId);
        state.putBoolean("isPrivateChat", isPrivateChat);
        state.putBoolean("onlyEndChat", isTyping);
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public void onQuestionChanged(Question question) {
        clearScreenListener.expandChat();
        if (question.getSource().equals("singleSelect"))
            showAnswer(question, false);

    }

    public boolean isOptionTouchedState() {
        return isOptionTouched;
    }

    /**
     * With fitData false the question is sent with its hint. With true it is sent as an answer.
     * Each call uses a new random token and cancels the previous answer. The chat reloads only
     * when the result is true.
     */
    public void showAnswer(Question question, boolean fitData) {

        if (answerSubscription != null) {
            if (!answerSubscription.isUnsubscribed())
                answerSubscription.unsubscribe();
        }
        answerSubscription = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean aBoolean) {

                if (aBoolean) {
                    reloadChat();
                }

            }
        };
        Observable<Boolean> obs = !fitData ? messageSender.sendEvidenceMessage(question, "text", AppUtils.randomToken(), question.getHint(), false) : messageSender.sendEvidenceAnswer("text", AppUtils.randomToken(), question);
        obs.subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(answerSubscription);

        subscriptions.add(answerSubscription);


    }


    /**
     * The hosting activity must implement this. onAttach picks it up from the context.
     */
    public interface ChatHost {

        Picasso getPicasso();

        ChatManager getChatSession();

        void reloadChatScreen(String question, String screenName);

        void setTypingState(boolean set, String screenName);

        void onOptionTouched(String messageId, String screenName);

        void showMessage(String headerText, String bodyText, int duration);

        void openChatScreen(String chatType, CardItem answer);

        String getUserId4();
    }
}
