package com.ixbelio.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Issue;
import com.ixbelio.android.model.Online;
import com.ixbelio.android.model.Relation;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.ResponsePrereqs;
import com.ixbelio.android.model.ResponseSuggestion;
import com.ixbelio.android.model.Vertical;
import com.ixbelio.android.presenter.OnlineDoctorPresenter;
import com.ixbelio.android.viewmodels.SelectFilterViewModel;
import com.melsania.helper.model.RecentSearchDoc;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dashboard.ConsultDoctorsController;
import api.endpoints.ApiUrls;
import results.FetchResult;
import analytics2.ActivityHelper;
import app.ui.listeners.SuggestionListener;
import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineDoctorVerticalListActivity extends AppCompatActivity implements ConsultationSearchClickListener, SuggestionListener, RoomInstance.DocListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backArrow)
    AppCompatImageView backArrow;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.no_internet_layout)
    View no_internet_layout;

    @BindView(R.id.reason)
    TextView reason;

    @BindView(R.id.try_again)
    TextView try_again;

    @BindView(R.id.search_bar_edit)
    View search_bar_edit;

    @BindView(R.id.searchBarEdit)
    EditText searchBarEdit;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    /**
     * Each onCreate overwrites this with the newest instance.
     */
    public static Activity activeInstance;

    OnlineDoctorPresenter presenter;
    ConsultDoctorsController adapter;
    LinearLayoutManager layoutManager;

    String healthCenterId;
    String userId;
    String verticalId, issue, searchTag;

    Online onlineResponse;

    String nextCursor;

    int totalItemCount;
    int visibleItemCount;
    int firstVisibleItem;

    boolean isFetching = false;

    List<Relation> relations;

    List<Issue> issues = new ArrayList<>();
    UserInfo userInfo;
    private boolean canLoadMore = true;

    boolean fromOtherActivity = false;

    private rx.subjects.PublishSubject<String> searchSubject;

    private Subscriber<ResponseSuggestion> suggestionObserver;

    Typeface regularTypeface, boldTypeface;

    RoomInstance roomInstance;
    List<String> recentKeywords;

    int labOrderId = -1;
    String labPatientNameHolder;
    boolean labAllowSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_vertical_list);
        ButterKnife.bind(this);
        ActivityHelper.setup(this);

        roomInstance = ((Visit) getApplication()).roomInstance;
        roomInstance.getAllRecentSearchesDoc(this);
        recentKeywords = new ArrayList<>();

        activeInstance = this;
        title.setText("Online Consultation");
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnlineDoctorVerticalListActivity.this.finish();
            }
        });

        Visit.getInstance().openChat(getResources().getString(R.string.onlineDoctor), OnlineDoctorVerticalListActivity.this);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        healthCenterId = getIntent().getStringExtra("hc");
        verticalId = getIntent().getStringExtra("hv");
        issue = getIntent().getStringExtra("issue");

        searchTag = getIntent().getStringExtra("t");
        fromOtherActivity = getIntent().getBooleanExtra("fromOtherActivity", false);

        labOrderId = getIntent().getIntExtra("labOrderId", -1);
        labPatientNameHolder = getIntent().getStringExtra("labPatientName");
        labAllowSearch = getIntent().getBooleanExtra("labAllowSearch", false);

        if (labOrderId > 0) {
            if (labAllowSearch)
                search_bar_edit.setVisibility(View.GONE);
            else search_bar_edit.setVisibility(View.VISIBLE);
        }

        Log.d("mytag", "labOrderId: " + labOrderId + ": labPatientName:" + labPatientNameHolder
                + " labAllowSearch: " + labAllowSearch);

        presenter = new OnlineDoctorPresenter(OnlineDoctorVerticalListActivity.this, this, null);

        regularTypeface = ResourcesCompat.getFont(this, R.font.inter_regular);
        boldTypeface = ResourcesCompat.getFont(this, R.font.inter_semibold);

        searchBarEdit.setTypeface(regularTypeface);

        searchBarEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.toString().length() > 0) {
                        searchBarEdit.setTypeface(boldTypeface);
                        closeBtn.setVisibility(View.VISIBLE);
                    } else {
                        searchBarEdit.setTypeface(regularTypeface);
                        closeBtn.setVisibility(View.GONE);

                        // prereqs stays null until the first successful onPrereqsReceived. Before
                        // that, clearing the text leaves the list as it is.
                        if (prereqs != null) {
                            adapter.addPrereqs(prereqs, OnlineDoctorVerticalListActivity.this);
                        }
                    }
                }
            }
        });


        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the cursor makes pagination start over after the reload.
                nextCursor = null;
                progressBar.setVisibility(View.VISIBLE);
                presenter.loadPrereqs(searchTag);
            }
        });

        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo userInfo, FetchResult fetchResult) {
                if (userInfo != null) {
                    OnlineDoctorVerticalListActivity.this.userInfo = userInfo;
                    userId = userInfo.getUserId();
                }
            }
        });

        closeBtn.setVisibility(View.GONE);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBarEdit.setText("");
                // setText("") above runs afterTextChanged synchronously, which shows prereqs. This
                // call then replaces them with recent keywords, so the order of the two calls
                // matters.
                if (prereqs != null) {
                    adapter.addLabels(recentKeywords, OnlineDoctorVerticalListActivity.this);
                }
            }
        });


        searchSubject = rx.subjects.PublishSubject.create();

        searchSuggestions();

        searchBarEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus with an empty box shows recent keywords. Gaining focus with text
                // changes nothing. Losing focus always restores prereqs.
                if (b && searchBarEdit.getText().toString().isEmpty()) {
                    adapter.addLabels(recentKeywords, OnlineDoctorVerticalListActivity.this);
                } else if (!b) {
                    adapter.addPrereqs(prereqs, OnlineDoctorVerticalListActivity.this);
                }
            }
        });

        // Debounced text changes feed the suggestion search
        com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(searchBarEdit)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent>() {
                    @Override
                    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textChangeEvent) {
                        // Whitespace-only text counts as empty and sends no query.
                        if (!isTextEmpty(searchBarEdit)) {

                            if (searchBarEdit.getText().toString().length() > 0) {
                                // Old results are cleared before the query is emitted, so earlier
                                // rows are not mixed with the new suggestions.
                                adapter.clearModels();
                                progressBar.setVisibility(View.GONE);

                                searchSubject.onNext(searchBarEdit.getText().toString());
                            } else if (searchBarEdit.getText().toString().length() == 0) {
                                presenter.loadPrereqs(searchTag);
                            }
                        }
                    }
                });


        adapter = new ConsultDoctorsController(OnlineDoctorVerticalListActivity.this, getSupportFragmentManager(), issues, null, this);
        recyclerView.setAdapter(adapter);

        setupScrollListener();

        nextCursor = null;

        adapter.clearModels();
        // The spinner stays visible until onPrereqsReceived or onWarning hides it.
        progressBar.setVisibility(View.VISIBLE);

        presenter.loadPrereqs(searchTag);
    }

    /** The page cursor as the doctor list request takes it: a number, or 0 for none. */
    private static int parseCursor(String cursor) {
        try {
            return Integer.parseInt(cursor);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean canLoadMore(OnlineDoctorVerticalListActivity instance) {
        return instance.canLoadMore;
    }

    static rx.subjects.PublishSubject<String> getSearchSubject(OnlineDoctorVerticalListActivity instance) {
        return instance.searchSubject;
    }

    static void setCanLoadMore(OnlineDoctorVerticalListActivity instance, boolean canLoadMore) {
        instance.canLoadMore = canLoadMore;
    }

    static boolean isSearchTextEmpty(OnlineDoctorVerticalListActivity instance, EditText searchBarEdit) {
        return instance.isTextEmpty(searchBarEdit);
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    if (OnlineDoctorVerticalListActivity.canLoadMore(OnlineDoctorVerticalListActivity.this)) {
                        // The end is reached when the first visible position plus the visible
                        // count covers the total. For example, 5 rows visible from position 15 of
                        // 20 gives 20 ≥ 20.
                        if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                            // End has been reached
                            setCanLoadMore(OnlineDoctorVerticalListActivity.this, false);

                            if (nextCursor != null && !nextCursor.isEmpty()) {
                                // Page requests carry no filters: -1, NONE for availability and
                                // gender, and an empty list.
                                presenter.getOnlineDoctorList(issue, verticalId, healthCenterId, String.valueOf(-1), labOrderId,
                                        parseCursor(nextCursor),
                                        SelectFilterViewModel.AvailabilityFilter.NONE,
                                        SelectFilterViewModel.GenderFilter.NONE, new ArrayList<>()
                                );
                            }
                            Log.v("...", "Last Item Wow !");
                        }
                    }
                }
            }
        });
    }


    ResponsePrereqs prereqs;

    @Override
    public void onRelativesLoaded(List<Relative> relatives, boolean forUser) {
    }

    @Override
    public void onPrereqsReceived(ResponsePrereqs prereqs) {
        progressBar.setVisibility(View.GONE);
        no_internet_layout.setVisibility(View.GONE);
        // Only a response whose message equals "Success", ignoring case, is stored and shown.
        // Anything else just hides the spinner and the error layout. A null message throws
        // NullPointerException.
        if (prereqs != null && prereqs.message.equalsIgnoreCase("Success")) {
            relations = new ArrayList<>();
            relations.addAll(prereqs.relations);
            ResponsePrereqs temp = new ResponsePrereqs();
            this.prereqs = prereqs;
            searchBarEdit.setVisibility(View.VISIBLE);
            adapter.addPrereqs(prereqs, this);
        }
    }

    @Override
    public void onDisclaimerShown(String message) {
    }

    @Override
    public void onWarning(String error) {
        // On failure the list is emptied and the retry layout shows the error text. try_again
        // reloads prereqs from the start.
        no_internet_layout.setVisibility(View.VISIBLE);
        reason.setText(error);
        adapter.clearModels();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDoctorSelected(DoctorList doctorList) {

    }

    @Override
    public void onOnlineChosen(Online onlineDoctors, boolean fromSearchView) {
        // The cursor is only replaced by a non-empty next value. An empty or null next leaves the
        // previous cursor in place.
        if (onlineDoctors.next != null && !onlineDoctors.next.isEmpty())
            nextCursor = onlineDoctors.next;
        if (nextCursor != null && !nextCursor.isEmpty())
            canLoadMore = true;

        progressBar.setVisibility(View.GONE);
        adapter.addOnlineDoctors(onlineDoctors, fromSearchView, labOrderId, labPatientNameHolder, labAllowSearch, "Active doctors", "Inactive doctors", -1);
        Online temp = new Online();
        onlineResponse = onlineDoctors;
        no_internet_layout.setVisibility(View.GONE);
    }

    @Override
    public void onVerticalSelected(Vertical vertical) {
        // Verticals with sub-categories go to the issue screen and are not tracked here. The
        // others are tracked, then either returned to the caller or opened in the doctor list.
        if (vertical.subCategorization) {

            startActivity(OnlineConsultIssueActivity.Companion.createIntent(this, vertical.verticalId, vertical.verticalName,
                    labOrderId, labPatientNameHolder, labAllowSearch));

        } else {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("screenName", getString(R.string.verticalOnlineScreen));
                jsonObject.put("category", getString(R.string.gaCategoryOnlineConsult));
                jsonObject.put("verticalName", vertical.verticalName);
                jsonObject.put("verticalId", vertical.verticalId);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Visit.getInstance().trackEvent(getString(R.string.gaActionChooseVertical), jsonObject);

            if (fromOtherActivity) {
                // When started by another activity, the chosen vertical id is returned as a String
                // under "hv" and this screen closes.
                Intent intent = new Intent();
                intent.putExtra("ignoreVertical", true);
                intent.putExtra("hv", String.valueOf(vertical.verticalId));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(OnlineDoctorVerticalListActivity.this, OnlineDoctorListActivity.class);
                intent.putExtra("ignoreVertical", true);
                intent.putExtra("hv", String.valueOf(vertical.verticalId));
                intent.putExtra("fromVerticalListActivity", true);

                // The lab order values are passed along so the doctor list gets the same lab
                // context this screen was started with.
                intent.putExtra("labOrderId", labOrderId);
                intent.putExtra("labPatientName", labPatientNameHolder);
                intent.putExtra("labAllowSearch", labAllowSearch);

                startActivity(intent);
            }
        }
    }


    @Override
    public void onSuggestionSelected(String s) {

        searchBarEdit.setText(s);

        // Places the caret after the inserted suggestion text.
        int pos = searchBarEdit.length();
        Spannable spannableText = searchBarEdit.getText();
        Selection.setSelection(spannableText, pos);

        adapter.clearModels();
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRecentSearchClicked(String recentClick) {
        for (int i = 0; i < recentKeywords.size(); i++) {
            if (recentKeywords.get(i).equals(recentClick)) return;
        }
        roomInstance.searchDocs(recentClick, this);
    }

    /**
     * Trimmed before measuring, so spaces alone count as empty.
     */
    private boolean isTextEmpty(EditText editText) {
        return editText.getText().toString().trim().length() <= 0;
    }

    @Override
    public void onBackPressed() {
        // The first Back while the search box has focus clears it and restores prereqs. The next
        // Back closes the screen.
        if (searchBarEdit.hasFocus()) {
            searchBarEdit.setText("");
            searchBarEdit.clearFocus();
            adapter.addPrereqs(prereqs, OnlineDoctorVerticalListActivity.this);
        } else {
            OnlineDoctorVerticalListActivity.this.finish();
        }
    }

    private void searchSuggestions() {
        createSuggestionObserver();

        searchSubject.debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new rx.functions.Func1<String, rx.Observable<ResponseSuggestion>>() {
                    @Override
                    public rx.Observable<ResponseSuggestion> call(String searchQuery) {

                        // Each query string from searchSubject becomes a request built from
                        // autoSuggestOnlineUrl, and its result goes to suggestionObserver.
                        return OkHttpRequests.getRequest(ApiUrls.onlineAutoSuggestUrl(searchQuery),
                                ResponseSuggestion.class).subscribeOn(rx.schedulers.Schedulers.io());
                    }
                }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(suggestionObserver);
    }

    private void createSuggestionObserver() {
        suggestionObserver = new Subscriber<ResponseSuggestion>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure searchSuggestions runs again, building a fresh observer and
                // subscribing it anew, so later queries are still handled.
                retrySearch(OnlineDoctorVerticalListActivity.this);
            }

            @Override
            public void onNext(ResponseSuggestion responseSuggestion) {
                progressBar.setVisibility(View.GONE);

                // A non-success message or an empty list clears the suggestions. A null
                // suggestions list throws NullPointerException.
                if (responseSuggestion.message.equalsIgnoreCase("success") && responseSuggestion.suggestions.size() > 0) {
                    adapter.addSuggestions(responseSuggestion.suggestions, null, "online", OnlineDoctorVerticalListActivity.this, labOrderId, labPatientNameHolder, labAllowSearch);
                } else {
                    adapter.clearModels();
                }
            }
        };
    }

    static void retrySearch(OnlineDoctorVerticalListActivity onlineDoctorVerticalListActivity) {
        onlineDoctorVerticalListActivity.searchSuggestions();
    }

    @Override
    public void onRecentSearchDocsLoaded(List<RecentSearchDoc> searchDocs) {
        // Cleared first so that each load replaces the keywords rather than appending to them. A
        // null list leaves recentKeywords empty.
        recentKeywords.clear();
        if (searchDocs != null) {
            for (int i = 0; i < searchDocs.size(); i++) {
                recentKeywords.add(searchDocs.get(i).getKeyWord());
            }
        }
    }
}
