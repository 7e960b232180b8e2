package com.ixbelio.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.Dialogs.FoodQuantityDialogFragment;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.presenter.MealPresenter;
import com.calroto.atlas.BotQuestionRecyclerView;
import com.calroto.atlas.ChatMessageComposer;
import com.calroto.atlas.SelectedSymptomRecyclerView;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.RecentSearchFood;
import com.melsania.helper.room.RoomInstance;

import api.endpoints.ApiUrls;

import app.dashboard.OnValueSelectedListener;
import app.dashboard.RecentSearchListModel;
import app.dashboard.SelectedFoodController;

import app.cards.CardItem;

import app.chat2.Question;
import app.chat2.QuestionView;

import app.chat3.ChatManager;

import app.ui.listeners.StatusCallback;

import form.cells.AutoCompleteCellAdapter;
import form.cells.CheckBoxCellAdapter;
import form.cells.MultipleSelectCellAdapter;
import form.cells.SingleSelectCellAdapter;

import rx.subscriptions.CompositeSubscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.subjects.BehaviorSubject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import rx.functions.Func1;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Meal-logging screen. Typed or spoken text drives a debounced dish search, chosen dishes collect
 * in selectedDishes, and the send button posts them as one meal.
 */
public class DishSelectionActivity extends AppCompatActivity implements QuestionView, StatusCallback, SelectedFoodController.RemoveListener, RoomInstance.FoodSearchListener, OnValueSelectedListener {

    /**
     * Set in onCreate to the most recently created instance. getInstance() returns null until
     * onCreate has run.
     */
    static DishSelectionActivity instance;
    private static final String TAG = DishSelectionActivity.class.getSimpleName();
    boolean isLogging = false;
    @BindView(R.id.botQuestionRecyclerView)
    BotQuestionRecyclerView botQuestionRecyclerView;
    @BindView(R.id.chatMessageComposer)
    ChatMessageComposer chatMessageComposer;
    @BindView(R.id.selectedSymptomRecyclerView)
    SelectedSymptomRecyclerView selectedSymptomRecyclerView;
    @BindView(R.id.suggest)
    TextView suggest;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.informativeText)
    TextView informativeText;
    @BindView(R.id.micIcon)
    AppCompatImageView micIcon;
    RoomInstance roomInstance;
    @BindView(R.id.newSendBtnText)
    TextView newSendBtnText;
    @BindView(R.id.autoCompleteSendButton)
    CardView autoCompleteSendButton;
    @BindView(R.id.autoCompleteStatusText)
    TextView autoCompleteStatusText;
    List<Question> selectedDishes;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recentSearchFoodRecyclerView)
    RecyclerView recentSearchFoodRecyclerView;
    @BindView(R.id.recent_search_cardview)
    CardView recent_search_cardview;
    @BindView(R.id.close_recent_search_btn)
    ImageView close_recent_search_btn;
    List<RecentSearchFood> recentSearchFoods;
    RecentSearchListModel recentSearchAdapter;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    SelectedFoodController foodListAdapter;
    boolean suggestionsFound;
    String lastSearchQuery;
    ProgressDialog progressDialog;

    private RxPermissions botQuestionAdapter;

    private CompositeSubscription subscriptions;
    private BehaviorSubject<String> searchSubject;
    private String userId;
    private String authToken;
    private MealPresenter mealLogPresenter;
    private long timestampMillis;
    private String mealType;
    /**
     * Stays true until the user types non-blank text, so the "Did you mean" hint is not shown for
     * the opening common suggestions.
     */
    private boolean isInitialSearch = true;
    private Map<String, Question.QuestionButton> selectedSymptoms = new HashMap<>();
    private Subscriber<Map<Integer, Question>> searchSubscription;
    private Map<Integer, Question> currentResults;
    private int pageNumber = 1;


    public static DishSelectionActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dish_selection);
        ButterKnife.bind(this);
        selectedDishes = new ArrayList<>();
        // The application context must be Visit, or this cast throws.
        roomInstance = ((Visit) getApplicationContext()).roomInstance;
        recentSearchFoods = new ArrayList<>();
        recentSearchAdapter = new RecentSearchListModel(this);
        recentSearchFoodRecyclerView.setAdapter(recentSearchAdapter);
        roomInstance.getAllRecentFoodsSearches(this);

        close_recent_search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recent_search_cardview.setVisibility(View.GONE);
                Log.d(TAG, "Gone");
            }
        });


        instance = this;

        Typeface robotoBold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        autoCompleteStatusText.setTypeface(robotoBold);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        foodListAdapter = new SelectedFoodController(this, this, getSupportFragmentManager());
        recyclerView.setAdapter(foodListAdapter);

        micIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVoiceSearch();
            }
        });


        Visit.getInstance().openChat(getString(R.string.selectDishesScreen), this);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(backBtn.getWindowToken(), 0);
                finish();
            }
        });

        subscriptions = new CompositeSubscription();
        searchSubject = BehaviorSubject.create();
        mealLogPresenter = new MealPresenter(this);


        setupBotQuestions();
        // This subscribes to searchSubject before the first term is emitted below.
        setupSearchInput();

        clearSelectedSymptoms();
        if (searchSubject != null) {
            // "common_suggestions" is sent to the server as an ordinary search term. mealType is
            // read only when the debounced term reaches switchMap, not at this emit.
            searchSubject.onNext("common_suggestions");
        }

        Typeface textView1 = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");

        informativeText.setTypeface(textView1);
        suggest.setTypeface(textView1);

        suggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDishSuggestion(lastSearchQuery);
            }
        });

        timestampMillis = Calendar.getInstance().getTimeInMillis();
        // Falls back to the current time when the caller passes no "timeInMillis" extra.
        timestampMillis = getIntent().getLongExtra("timeInMillis", timestampMillis);
        mealType = getIntent().getStringExtra("mealType");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss");
        Log.d(TAG, "onClick: " + simpleDateFormat.format(timestampMillis));

        title.setText("Logging " + mealType);

        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        newSendBtnText.setTypeface(bold);
        title.setTypeface(bold);

        chatMessageComposer.setupForSearch();
        chatMessageComposer.getMsgBox().setTypeface(robotoBold);
        chatMessageComposer.getMsgBox().setSingleLine();
        chatMessageComposer.getMsgBox().setInputType(InputType.TYPE_CLASS_TEXT);
        chatMessageComposer.getMsgBox().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        chatMessageComposer.getMsgBox().setHint("Search for food");
        autoCompleteSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLogging blocks a second submit while a request is pending. It is cleared in
                // onStatusFinished or 2 s after onStatusStarted.
                if (!isLogging && !selectedDishes.isEmpty()) {
                    isLogging = true;
                    logMealDishes();
                }
            }
        });
    }

    private void setupBotQuestions() {
        botQuestionRecyclerView.setMaximumHeight(0);
        botQuestionRecyclerView.setup(Picasso.get())
                .addCells(new SingleSelectCellAdapter(),
                        new CheckBoxCellAdapter(),
                        new MultipleSelectCellAdapter(),
                        new AutoCompleteCellAdapter()
                )
                .setCellEventListener(this);
    }

    public void clearSelectedSymptoms() {
        selectedSymptoms.clear();
        selectedSymptomRecyclerView.initialize();
    }

    private void setupSearchInput() {
        botQuestionAdapter = new RxPermissions(this);
        chatMessageComposer.init(ChatManager.getInstance(), ChatManager.getImageLoader());

        chatMessageComposer.getMsgBox().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text is not searched. Clearing the box with setText("")
                // therefore leaves the last results on screen.
                if (s.length() > 0 && !s.toString().trim().isEmpty()) {

                    suggest.setVisibility(View.GONE);
                    botQuestionRecyclerView.setVisibility(View.VISIBLE);
                    isInitialSearch = false;
                    searchSubject.onNext(s.toString().trim());
                }

            }
        });
        // Cell type 2 is passed through to parseProducts and updateCell.
        searchSuggestions(ApiUrls.searchDishesUrl, 2);
    }

    private void searchSuggestions(final String searchApi, final int cellType) {
        Log.d(TAG, "instantiateSuggestionSearch:  searchApi : " + searchApi);
        // Drops any previous subscriber so two pipelines never update the list at once.
        // onStatusMessage calls this method again.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }

        searchSubscription = new Subscriber<Map<Integer, Question>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Map<Integer, Question> results) {


                Log.d(TAG, "onNext: results from search api");
                // results is null when the server says "noResults", when it sends any other
                // message, or when the JSON fails to parse. Network errors arrive instead as a
                // parse of an empty array.
                if (results != null) {

                    if (!isInitialSearch) {
                        informativeText.setText("Did you mean any of these? Tap to select");
                    }
                    currentResults = results;
                    botQuestionRecyclerView.setParticipants(null, results);

                } else {
                    // lastSearchQuery holds the term only after a "noResults" reply. A
                    // "resultsFound" reply resets it to "".
                    informativeText.setText("No results found for \u201c" + lastSearchQuery + "\u201d");
                    autoCompleteStatusText.setVisibility(View.VISIBLE);
                    // When the last reply was "noResults", the user is offered to suggest the term
                    // as a new food. Otherwise suggestionsFound still holds its earlier value, and
                    // an inline cell is shown.
                    if (!suggestionsFound) {
                        suggest.setVisibility(View.VISIBLE);
                        botQuestionRecyclerView.setVisibility(View.GONE);
                        // The two-argument Html.fromHtml overload exists only from API 24 (N).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            suggest.setText(Html.fromHtml("<font color=#56c02c>Suggest \u201c" + lastSearchQuery + "\u201d as a food.</font><br><i>We will add it to our database.<i>", Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            suggest.setText(Html.fromHtml("<font color=#56c02c>Suggest \u201c" + lastSearchQuery + "\u201d as a food.</font><br><i>We will add it to our database.<i>"));

                        }


                    } else {
                        botQuestionRecyclerView.setVisibility(View.VISIBLE);
                        suggest.setVisibility(View.GONE);
                        botQuestionRecyclerView.updateCell("No suggestions found. Please enter keywords words.", cellType);
                    }
                }

                if (selectedDishes.size() == 0) {
                    autoCompleteStatusText.setVisibility(View.VISIBLE);
                    autoCompleteStatusText.setText("No foods added yet");
                } else {
                    autoCompleteStatusText.setVisibility(View.GONE);
                }

            }

        };

        searchSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .switchMap(new Func1<String, Observable<Map<Integer, Question>>>() {
                    @Override
                    public Observable<Map<Integer, Question>> call(String searchTerm) {
                        botQuestionRecyclerView.updateCell("Searching for Suggestions...", cellType);

                        // For the term "pasta" and mealType "dinner", this requests
                        // searchDishesUrl + "/pasta?mealType=dinner".
                        return OkHttpRequests.getRequestHandler(searchApi + "/" + searchTerm + "?mealType=" + mealType, "SUGGESTIONS_LOADER")
                                .flatMap(new Func1<JSONObject, Observable<Map<Integer, Question>>>() {
                                    @Override
                                    public Observable<Map<Integer, Question>> call(JSONObject jsonObject) {

                                        try {
                                            if (jsonObject.getString("message").equals("resultsFound")) {
                                                // suggestionsFound also gates onQuestionChanged, so
                                                // taps on the list are handled only after a
                                                // "resultsFound" reply.
                                                suggestionsFound = true;
                                                lastSearchQuery = "";
                                                return Observable.just(Question.parseProducts(jsonObject.getJSONArray("suggestions"), authToken, userId, "autoComplete", cellType));
                                            } else if (jsonObject.getString("message").equalsIgnoreCase("noResults")) {
                                                suggestionsFound = false;
                                                lastSearchQuery = searchTerm;
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                        return Observable.just(null);
                                    }
                                })
                                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Map<Integer, Question>>>() {
                                    @Override
                                    public Observable<? extends Map<Integer, Question>> call(Throwable throwable) {

                                        return Observable.just(Question.parseProducts(new JSONArray(), authToken, userId, "autoComplete", cellType));
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchSubscription);
        subscriptions.add(searchSubscription);
    }

    private void logMealDishes() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Logging your meal..");
        progressDialog.show();

        try {
            JSONArray dishesJson = new JSONArray();
            // Holds the id of the last dish in the loop. The meal is posted only when that id is
            // above zero.
            long id = 0;

            for (Question question : selectedDishes) {
                Log.d(TAG, "logDishes: " + question.getEvidenceId());
                String dishIdString = String.valueOf(question.getId());
                id = question.getId();
                // Quantity is sent as text with one decimal, e.g. 0.5 becomes "0.5" and 2 becomes
                // "2.0".
                String quantityString = String.format("%.1f", question.getFiber());

                JSONObject dishJson = new JSONObject();

                try {
                    dishJson.put("dishId", dishIdString);
                    dishJson.put("quantity", quantityString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                dishesJson.put(dishJson);
            }

            JSONObject logMealBody = new JSONObject();

            try {
                logMealBody.put("dishes", dishesJson);
                logMealBody.put("timestampInMillis", timestampMillis);
                logMealBody.put("mealType", mealType);
                if (id > 0) {
                    mealLogPresenter.logMeal(logMealBody);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    private void sendDishSuggestion(String dishSuggestion) {
        JSONObject requestBody = new JSONObject();

        try {
            requestBody.put("mealType", mealType);
            requestBody.put("dish", dishSuggestion);
            mealLogPresenter.recordMeal(requestBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addDish(Question dish) {

        if (dish != null) {

            selectedDishes.add(dish);
            this.chatMessageComposer.getMsgBox().setText("");
            // Only the first dish added passes true to addFood.
            if (selectedDishes.size() == 1) {
                foodListAdapter.addFood(dish, dish.getFiber(), true);
            } else {
                foodListAdapter.addFood(dish, dish.getFiber(), false);
            }

            this.chatMessageComposer.getMsgBox().setHint("Search for another food to add");

            // Switches the send button to its active colours once the list has at least one dish.
            newSendBtnText.setTextColor(getResources().getColor(R.color.green));
            autoCompleteSendButton.setCardBackgroundColor(getResources().getColor(R.color.white));
            autoCompleteStatusText.setVisibility(View.GONE);
        }
    }


    @Override
    public void setLoading(boolean loading) {

    }

    public void refreshCommonSuggestions(boolean shouldRefresh) {

        if (shouldRefresh) {
            if (searchSubject != null) {
                searchSubject.onNext("common_suggestions");
            }
        }
    }

    @Override
    public void showAnswer(String s, CardItem cardItem) {

    }

    @Override
    public void onButtonClicked(Question.QuestionButton questionButton, int cellType) {

    }

    @Override
    public void onQuestionChanged(Question question) {

        // Taps are acted on only while the latest search found results.
        if (suggestionsFound) {
            if (currentResults != null) {
                botQuestionRecyclerView.setParticipants(null, currentResults);
            }
            selectedSymptomRecyclerView.setSelectedQuestion(question);
            FoodQuantityDialogFragment foodQuantityDialogFragment1 = FoodQuantityDialogFragment.newInstance();
            foodQuantityDialogFragment1.setFood(question);
            foodQuantityDialogFragment1.show(getSupportFragmentManager(), TAG);
            recent_search_cardview.setVisibility(View.GONE);

            // A phrase already among the recent searches is not stored again.
            for (int i = 0; i < recentSearchFoods.size(); i++) {
                if (recentSearchFoods.get(i).getKeyWord().equals(question.getPhrase())) {
                    return;
                }
            }
            // The result arrives in onRecentSearchesLoaded. recentSearchShown is set so that
            // callback will not reopen the card.
            roomInstance.searchFoods(question.getPhrase(), DishSelectionActivity.this);
            recentSearchShown = true;
        }

    }

    @Override
    public void onStatusStarted() {

        // isLogging is cleared 2 s later, although finish() below already closes the screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLogging = false;
            }
        }, 2000);
        progressDialog.dismiss();
        // Increments the stored meal-log count by one per successful log.
        int meals = Visit.getInstance().getUserPrefs().getMealLogCount() + 1;
        Visit.getInstance().getUserPrefs().setMealLogCount(meals);

        JSONObject eventJson = new JSONObject();

        try {
            eventJson.put("screenName", R.string.selectDishesScreen);
            eventJson.put("category", R.string.gaCategoryNutrition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Meal Tracking Logged", eventJson);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("wasMealLogSuccessful", true);
        // The caller receives RESULT_OK with "wasMealLogSuccessful" set to true.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onStatusFinished() {

        isLogging = false;
        progressDialog.dismiss();
        Toast.makeText(this, "Network issue", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onStatusMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        // Re-subscribes first, so the "common_suggestions" emit below is picked up by the new
        // pipeline.
        searchSuggestions(ApiUrls.searchDishesUrl, 2);
        chatMessageComposer.getMsgBox().setText("");
        chatMessageComposer.getMsgBox().setHint("Search for food");

        suggest.setVisibility(View.GONE);
        botQuestionRecyclerView.setVisibility(View.VISIBLE);

        if (searchSubject != null) {
            searchSubject.onNext("common_suggestions");
        }
    }

    public void onDishChanged(Question selectedFood, int position) {

        // Only the adapter's entry at position is replaced. selectedDishes is left unchanged.
        foodListAdapter.replaceFood(position, selectedFood);
    }

    @Override
    public void onItemRemoved(int position) {

        // position must be the dish's index in selectedDishes. addDish appends to this list and
        // the adapter in the same order.
        selectedDishes.remove(position);
        // With no dishes left, the send button and status text return to their initial state.
        if (selectedDishes.size() == 0) {
            newSendBtnText.setTextColor(getResources().getColor(R.color.text1));
            autoCompleteSendButton.setCardBackgroundColor(getResources().getColor(R.color.darkgreen));
            autoCompleteStatusText.setVisibility(View.VISIBLE);
            autoCompleteStatusText.setText("No foods added yet");
            chatMessageComposer.getMsgBox().setHint("Search for food");
        }
    }

    public final void startVoiceSearch() {

        Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, ConsultationActivity.getCurrentLocale(this));
        // The request code 9999 is matched in onActivityResult.
        startActivityForResult(i, 9999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 9999) {
                if (data != null) {
                    List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    if (results != null && results.size() > 0) {
                        // Only the top recognition result is used. Setting the text fires the
                        // TextWatcher, which starts a search.
                        this.chatMessageComposer.getMsgBox().setText(results.get(0));
                    }
                }
            }
        }

    }


    @Override
    public void onRecentSearchesLoaded(List<RecentSearchFood> foodList) {

        recentSearchFoods = foodList;
        recentSearchAdapter.setRecentSearches(foodList);

        // The card appears at most once per screen. It stays hidden after that first showing or
        // after a dish search has been stored.
        if (!recentSearchShown && recentSearchFoods.size() > 0) {
            recent_search_cardview.setVisibility(View.VISIBLE);
            recentSearchShown = true;

            // With more than 5 entries, the card height is fixed at 250 dp.
            if (foodList.size() > 5) {
                // The cast requires the card's parent to be a ConstraintLayout.
                ViewGroup.MarginLayoutParams mlp = (ConstraintLayout.LayoutParams) recent_search_cardview.getLayoutParams();
                mlp.height = com.melsania.helper.utils.ScreenUtils.dpToPx(this, 250);
                recent_search_cardview.setLayoutParams(mlp);
            }
        } else
            recent_search_cardview.setVisibility(View.GONE);

    }

    /**
     * Becomes true the first time the card is shown, or after a chosen dish's phrase is looked up
     * in recent searches.
     */
    boolean recentSearchShown = false;

    @Override
    public void onValueSelected(String value) {

        // The value is appended to any existing text, not replacing it, and the TextWatcher then
        // searches the combined text.
        this.chatMessageComposer.getMsgBox().append(value);
        recent_search_cardview.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "Onresume");

    }
}
