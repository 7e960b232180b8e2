package app.chat.options;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.calroto.atlas.BotQuestionRecyclerView;
import com.calroto.atlas.ChatMessageComposer;
import com.calroto.atlas.SelectedSymptomRecyclerView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.chat.CameraUploader;
import app.chat.GalleryUploader;
import app.chat.cards2.GallerySenderCard;
import app.chat2.AttrIds;
import app.chat2.BotChatFragment;
import app.chat2.BubbleStyles;
import app.chat2.LayoutIds2;
import app.chat2.Question;
import app.chat2.QuestionView;
import app.chat2.StringRes;
import app.chat2.ViewIds;
import app.cards.CardItem;
import app.textmessage.TextMessageSender;
import app.util2.AppUtils;
import app.chat3.ChatMessage;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;
import chat.IdentityDao;
import form.cells.AutoCompleteCellAdapter;
import form.cells.CheckBoxCellAdapter;
import form.cells.MultipleSelectCellAdapter;
import form.cells.SingleSelectCellAdapter;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search screen for a bot question: typed text drives debounced suggestion requests, picks go into
 * the selected list, and the send card sends that list. When a messageId is present, conversation
 * must be set through setConversation or restored from saved state before onStart.
 */
public class SymptomSearchFragment extends Fragment implements QuestionView {
    private ChatRoom conversation;
    private BotQuestionRecyclerView botQuestionView;
    private SelectedSymptomRecyclerView selectedSymptomView;
    private RxPermissions imageHelper;
    private JSONObject cardButtonData;
    private ChatMessageComposer messageComposer;
    private TextMessageSender selectionHelper;
    private String mealType;
    private CompositeSubscription subscriptions;
    private BehaviorSubject<String> searchSubject;
    private Map<String, Question.QuestionButton> selectedSymptomsMap = new HashMap<>();
    private String messageId;
    private String symptomsType, searchType;
    /**
     * Stays true until the user types non-blank text, so the automatic first load does not show
     * the "Did you mean" line.
     */
    private boolean firstInput = true;
    private BotChatFragment.ChatHost listener;
    private Subscriber<Boolean> sendSubscriber;
    private TextView noSuggestionsText, titleText, didYouMeanText;
    private CardView cardView;
    private int position;
    private Subscriber<Map<Integer, Question>> suggestionsSubscriber;
    private Map<Integer, Question> suggestionsMap;
    private AppCompatImageView closeButton;

    @Override
    public void setLoading(boolean loading) {
    }

    private void setupBotQuestions() {
        botQuestionView.setMaximumHeight(0);
        botQuestionView.setup(Picasso.get()).setListener(conversation)
                .addCells(new SingleSelectCellAdapter(), new CheckBoxCellAdapter(), new MultipleSelectCellAdapter(), new AutoCompleteCellAdapter())
                .setCellEventListener(this);
    }

    @Override
    public void showAnswer(String answer, CardItem cardItem) {
    }

    private void setupComposer() {
        imageHelper = new RxPermissions(getActivity());
        messageComposer.init(listener.getChatSession(), listener.getPicasso())
                .setTextSender(selectionHelper)
                .addAttachmentSenders(new CameraUploader(StringRes.camera_label, Integer.valueOf(BubbleStyles.camera_icon), getActivity(),
                         getActivity().getApplicationContext().getPackageName() + ".provider", imageHelper),
                        new GalleryUploader(StringRes.gallery_label, Integer.valueOf(BubbleStyles.gallery_icon), getActivity(), imageHelper),
                        new GallerySenderCard("Prescription, Reports", Integer.valueOf(BubbleStyles.reports_icon), getActivity()))
                .setConversation(conversation);

        messageComposer.getMsgBox().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (conversation == null) {
                    return;
                }
                // Blank or whitespace-only text is never searched, so the setText("") calls after
                // a question change or a send do not start a request. The term is trimmed.
                if (s.length() > 0 && !s.toString().trim().isEmpty()) {
                    firstInput = false;
                    searchSubject.onNext(s.toString().trim());
                }
            }
        });
    }

    @Override
    public void onQuestionChanged(Question question) {
        messageComposer.getMsgBox().setText("");
        if (suggestionsMap != null) {
            // The box was just cleared, so the last suggestion list is shown again rather than
            // left empty.
            botQuestionView.setParticipants(null, suggestionsMap);
        }
        cardView.setCardBackgroundColor(Color.parseColor("#8852cc"));
        selectedSymptomView.setSelectedQuestion(question);
        noSuggestionsText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onButtonClicked(Question.QuestionButton button, int position) {
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof BotChatFragment.ChatHost) {
            this.listener = (BotChatFragment.ChatHost) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            messageId = getArguments().getString("messageId");
            position = getArguments().getInt("position");
            try {
                if (getArguments().getString("cardButtonData") != null) {
                    // Malformed JSON leaves cardButtonData null; the hint, search API and mealType
                    // fallbacks in onStart are then skipped.
                    cardButtonData = new JSONObject(getArguments().getString("cardButtonData"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        subscriptions = new CompositeSubscription();
        // Created here, before the view exists, so the text watcher and onStart always have a
        // subject to push terms into.
        searchSubject = BehaviorSubject.create();

        // Restores only what the arguments did not supply; if the lookup throws, the screen is
        // left with a back press.
        if ((conversation == null || messageId == null) && savedInstanceState != null) {
            try {
                conversation = IdentityDao.getConversation(savedInstanceState.getString("conversationId"));
                messageId = savedInstanceState.getString("messageId");
            } catch (Exception ex) {
                ex.printStackTrace();
                getActivity().onBackPressed();
            }
        }

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;

        if (enter) {
            animation = AnimationUtils.loadAnimation(getActivity(), AttrIds.fragment_enter);
        } else {
            animation = AnimationUtils.loadAnimation(getActivity(), AttrIds.fragment_exit);
        }
        // Enter and exit both run for 350 ms, whatever the resource defines.
        animation.setDuration(350);
        return animation;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds2.fragment_symptom_search, container, false);
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");

        selectedSymptomView = (SelectedSymptomRecyclerView) view.findViewById(ViewIds.selected_symptoms_list);
        selectedSymptomView.initialize();
        botQuestionView = (BotQuestionRecyclerView) view.findViewById(ViewIds.bot_questions_list);
        messageComposer = (ChatMessageComposer) view.findViewById(ViewIds.message_composer);
        noSuggestionsText = (TextView) view.findViewById(ViewIds.no_suggestions_text);
        titleText = (TextView) view.findViewById(ViewIds.title_text);
        cardView = (CardView) view.findViewById(ViewIds.send_card);
        didYouMeanText = view.findViewById(ViewIds.did_you_mean_text);
        didYouMeanText.setTypeface(face, Typeface.ITALIC);
        titleText.setTypeface(face);
        noSuggestionsText.setTypeface(face);
        // Needs messageComposer already found and listener set by onAttach, since setupComposer
        // reads the session and Picasso from the host.
        setupComposer();
        messageComposer.setupForSearch();
        closeButton = view.findViewById(ViewIds.close_button);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The keyboard is hidden only while the box has focus; a NullPointerException
                    // here only skips hiding, and the host is still asked to reload.
                    if (messageComposer.getMsgBox().isFocused()) {
                        InputMethodManager mgr = (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(
                                messageComposer.getMsgBox().getWindowToken(),
                                0);
                    }
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
                if (listener != null) {
                    listener.reloadChatScreen(messageId, null);
                }
            }
        });
        messageComposer.getMsgBox().setTypeface(face);
        return view;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The conversation device id saved here is what onCreate looks up on restore, so
        // conversation must be set by the time state is saved.
        outState.putString("conversationId", conversation.getDeviceId());
        outState.putString("messageId", messageId);
    }

    @Override
    public void onStart() {
        super.onStart();
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage();
            }
        });
        // Only the first message of the session and the sub-question under key 0 drive this
        // screen.
        if (messageId != null) {
            ChatSession session = conversation.getSession();
            if (session == null) {
                throw new IllegalStateException("Message cannot be null");
            }
            ChatMessage message = session.getMessages().get(0);
            Object transferObject = message.getAttachment();
            if (transferObject instanceof Question) {
                Question question = (Question) transferObject;
                Map<Integer, Question> subQuestions = question.getSubQuestions();
                if (subQuestions != null) {
                    question = subQuestions.get(0);
                    if (question != null) {
                        conversation.getEventType().setCurrentQuestion(question);
                        symptomsType = question.getEntryPoint();
                        searchType = question.getFlowType();
                        setupBotQuestions();

                        // Hint order: the question title first, then keyboardHint from the card
                        // data.
                        if (question.getTitle() != null) {
                            messageComposer.getMsgBox().setHint(question.getTitle());
                        } else {
                            if (cardButtonData != null && cardButtonData.has("keyboardHint")) {
                                try {
                                    messageComposer.getMsgBox().setHint(cardButtonData.getString("keyboardHint"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        Log.d("autoCompleteOptionView", "setDataToOptionsAdapter: " + question.getSearchApi());
                        // The question's own search API wins. Otherwise the card data must hold
                        // both searchApi and a mealType array with an entry at position; if either
                        // is missing, the JSONException skips starting the search. The card path
                        // uses icon 2.
                        if (question.getSearchApi() != null) {
                            instantiateSuggestionSearch(question.getSearchApi(), question.getIconRes());
                        } else if (cardButtonData != null && cardButtonData.has("searchApi")) {
                            try {
                                mealType = cardButtonData.getJSONArray("mealType").getString(position);
                                instantiateSuggestionSearch(cardButtonData.getString("searchApi"), 2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Covers the case where the search API came from the question, so mealType
                        // was not yet read.
                        if (mealType == null) {
                            if (cardButtonData != null && cardButtonData.has("mealType")) {
                                try {
                                    mealType = cardButtonData.getJSONArray("mealType").getString(position);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Entry points containing "meal" get dish wording; all others get symptom
                        // wording.
                        if (!symptomsType.contains("meal")) {
                            noSuggestionsText.setText("No symptoms selected yet");
                        } else {
                            noSuggestionsText.setText("No Dish selected yet");
                        }
                        clearSelectedSymptoms();
                        messageComposer.getMsgBox().setInputType(245761);
                    }
                }

            }
        }
        // Seeds the first search with a fixed term, so suggestions appear before the user types.
        // This runs on every onStart.
        if (searchSubject != null) {
            searchSubject.onNext("common_suggestions");
        }
    }

    private void instantiateSuggestionSearch(final String searchApi, final int iconRes) {
        Log.d("autoCompleteOptionView", "instantiateSuggestionSearch:  searchApi : " + searchApi);
        // Only one search chain may feed the list; the previous subscriber is dropped before a new
        // one is built.
        if (suggestionsSubscriber != null && !suggestionsSubscriber.isUnsubscribed()) {
            suggestionsSubscriber.unsubscribe();
        }
        suggestionsSubscriber = new Subscriber<Map<Integer, Question>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Map<Integer, Question> questionMap) {
                if (questionMap != null) {
                    if (!firstInput) {
                        didYouMeanText.setText("Did you mean any of these? Tap to select");
                    }
                    suggestionsMap = questionMap;
                    botQuestionView.setParticipants(null, questionMap);
                } else {
                    noSuggestionsText.setVisibility(View.VISIBLE);
                    botQuestionView.updateCell("No suggestions found. Please enter keywords words.", iconRes);
                }

                // Placeholder visibility follows the selected items, not the suggestions: it shows
                // whenever nothing is selected.
                if (selectedSymptomView.getSelectedSymptomsPayload().size() == 0) {
                    noSuggestionsText.setVisibility(View.VISIBLE);
                    if (symptomsType.contains("meal")) {
                        noSuggestionsText.setText("No Dish selected yet");
                    } else {
                        noSuggestionsText.setText("No symptoms selected yet");
                    }
                } else {
                    noSuggestionsText.setVisibility(View.INVISIBLE);
                }
            }

        };
        // debounce sends only the last term typed within 300 ms, so "fev" then "feve" in quick
        // succession requests only "feve". switchMap drops the pending response of an older term
        // so it cannot overwrite newer results.
        Observable<Map<Integer, Question>> observable = searchSubject.debounce(300, TimeUnit.MILLISECONDS)
                .switchMap(new Func1<String, Observable<Map<Integer, Question>>>() {
                    @Override
                    public Observable<Map<Integer, Question>> call(final String str) {
                        botQuestionView.updateCell("Searching for Suggestions...", iconRes);
                        // The term is appended directly, so searchApi must end where the term
                        // belongs.
                        return AppUtils.fetchJson(searchApi + str, "SUGGESTIONS_LOADER").flatMap(new Func1<JSONObject, Observable<Map<Integer, Question>>>() {
                            @Override
                            public Observable<Map<Integer, Question>> call(JSONObject observable) {
                                try {
                                    // Only message "resultsFound" yields parsed suggestions; any
                                    // other message or a JSON error yields null, which shows the
                                    // "No suggestions" text.
                                    if (observable.getString("message").equals("resultsFound")) {
                                        return Observable.just(Question.parseProducts(observable.getJSONArray("suggestions"), symptomsType, searchType, "autoComplete", iconRes));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return Observable.just(null);
                            }
                        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends Map<Integer, Question>>>() {
                            @Override
                            public Observable<? extends Map<Integer, Question>> call(Throwable throwable) {
                                // A failed request becomes suggestions parsed from an empty array
                                // instead of an error, so the outer chain keeps running and later
                                // terms are still searched.
                                return Observable.just(Question.parseProducts(new JSONArray(), symptomsType, searchType, "autoComplete", iconRes));
                            }
                        });
                    }
                });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(suggestionsSubscriber);
        subscriptions.add(suggestionsSubscriber);
    }

    /**
     * Argument keys must match the ones onCreate reads.
     */
    public static SymptomSearchFragment newInstance(String messageId, String cardButtonData, int position) {
        SymptomSearchFragment fragment = new SymptomSearchFragment();
        Bundle args = new Bundle();
        args.putString("messageId", messageId);
        args.putString("cardButtonData", cardButtonData);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    private void sendTextMessage() {
        // One send at a time: a pending send's subscriber is dropped before a new send starts.
        if (sendSubscriber != null && !sendSubscriber.isUnsubscribed()) {
            sendSubscriber.unsubscribe();
        }
        sendSubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean sent) {
                if (messageComposer != null) {
                    messageComposer.getMsgBox().setText("");
                    messageComposer.getSendButton().setEnabled(true);
                    if (conversation.getStatus() == 300 && messageComposer.getMsgBox().isFocused()) {
                        messageComposer.hideKeyboard();
                    }
                }
                if (conversation.getStatus() == 300 && listener != null) {
                    getActivity().onBackPressed();
                }
                onCompleted();
            }
        };

        if (messageComposer != null) {
            // mealType may still be null here when no card data supplied one.
            messageComposer.getTextSender().sendTextTo(selectedSymptomView.getSelectedSymptomsPayload(), "text", mealType)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sendSubscriber);
            subscriptions.add(sendSubscriber);
        }
    }

    public void clearSelectedSymptoms() {
        selectedSymptomsMap.clear();
        selectedSymptomView.clearSymptoms();
    }

    /**
     * selectionHelper is handed to the composer in onCreateView, so this must run before the view
     * is created for the composer to receive it. Each call builds a new sender.
     */
    public void setConversation(ChatRoom conversation) {
        this.conversation = conversation;
        this.selectionHelper = new TextMessageSender();
        this.selectionHelper.setSession(conversation);
    }
}
