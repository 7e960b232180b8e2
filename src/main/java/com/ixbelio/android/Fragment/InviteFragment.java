package com.ixbelio.android.Fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.InvitedTeamMember;
import com.ixbelio.android.model.Invite;
import com.ixbelio.android.model.ResponseTeamSearch;
import com.ixbelio.android.model.TeamsData;
import com.ixbelio.android.presenter.TeamManageRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.dashboard.InviteListController;
import app.ui.listeners.ScoreCallback;

import api.endpoints.ApiUrls;

import rx.subscriptions.CompositeSubscription;

import rx.functions.Func1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for searching a challenge's participants and inviting them. Invites arrive through the
 * ScoreCallback methods: onScoreLoaded with a member id, onScoreError with an email address.
 */
public class InviteFragment extends Fragment implements ScoreCallback {

    private final static String TAG = InviteFragment.class.getName();
    TeamManageRepository presenter;
    String challengeId;
    String teamId;
    /**
     * onCreateView replaces this with the list from the arguments. The empty default is used only
     * when no arguments are set.
     */
    List<Invite> inviteList = new ArrayList<>();
    int totalParticipants, invitesRemaining;
    boolean showAll;
    String placeHolderText;
    Typeface boldTypeface, regularTypeface, mediumTypeface;
    private InviteListController contactsAdapter;
    private CompositeSubscription subscriptions;
    private rx.subjects.PublishSubject<String> searchSubject;
    @BindView(R.id.contactSearch)
    EditText contactSearch;
    @BindView(R.id.contactsList)
    RecyclerView contactsList;
    @BindView(R.id.empty_state)
    View empty_state;
    @BindView(R.id.search_hint)
    TextView searchHint;
    @BindView(R.id.invited_colleagues)
    TextView invitedColleagues;
    @BindView(R.id.total_team)
    TextView totalTeam;
    @BindView(R.id.show_all)
    TextView showAllTextView;
    @BindView(R.id.search_text_default)
    TextView searchTextDefault;
    private rx.Subscriber<ResponseTeamSearch> searchObserver;
    private rx.Subscriber<ResponseTeamSearch> teamSearchObserver;

    /**
     * Holds the latest search result. inviteUserByEmail marks every entry as invited and rebuilds
     * the list from it. It is null until the first result arrives.
     */
    public List<TeamsData> teamMembers;

    public InviteFragment() {
    }

    /**
     * Loads the challenge's participant list for the "show all" action. challengeId must hold an
     * integer, or Integer.parseInt throws NumberFormatException before any request is made.
     */
    private void searchTeamMembers() {
        if (teamSearchObserver != null && teamSearchObserver.isUnsubscribed()) {
            teamSearchObserver.unsubscribe();
        }
        teamSearchObserver = new rx.Subscriber<ResponseTeamSearch>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ResponseTeamSearch responseTeamSearch) {
                // An empty result leaves the current list and view visibility as they were.
                if (responseTeamSearch.usersInfo.size() > 0) {

                    empty_state.setVisibility(View.GONE);
                    searchHint.setVisibility(View.VISIBLE);
                    invitedColleagues.setVisibility(View.GONE);
                    contactsAdapter.buildTeamModels(responseTeamSearch.usersInfo);
                    teamMembers = responseTeamSearch.usersInfo;
                }
            }
        };
        presenter.getTeamSearch(Integer.parseInt(challengeId))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(teamSearchObserver);

        subscriptions.add(teamSearchObserver);
    }

    /**
     * Visibility changes on every edit of the search field, but a query is only sent once the text
     * has at least four characters.
     */
    private void setupContactSearch() {

        contactsList.setVisibility(View.VISIBLE);
        contactSearch.setVisibility(View.VISIBLE);

        contactSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Typed text shows the hint and the results. Cleared text brings back the empty
                // state and the invited-colleagues link.
                if (charSequence.length() > 0) {
                    empty_state.setVisibility(View.GONE);
                    searchHint.setVisibility(View.VISIBLE);
                    invitedColleagues.setVisibility(View.GONE);
                    contactsList.setVisibility(View.VISIBLE);
                    invitedColleagues.setVisibility(View.GONE);
                } else {
                    empty_state.setVisibility(View.VISIBLE);
                    searchHint.setVisibility(View.GONE);
                    invitedColleagues.setVisibility(View.GONE);
                    contactsList.setVisibility(View.GONE);
                    invitedColleagues.setVisibility(View.VISIBLE);
                }
                // With "abc" only the views change. With "abcd" a tracking event fires and a
                // search is sent. Every further keystroke sends another query, so "abcde" sends a
                // second one.
                if (charSequence.length() >= 4) {

                    JSONObject object = new JSONObject();

                    try {

                        object.put("screenName", R.string.teamManage);
                        object.put("category", R.string.gaCategoryWalkathon);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Visit.getInstance().trackEvent("Challenges Search", object);
                    // observeSearchQuery turns each value pushed here into a participants search
                    // request.
                    searchSubject.onNext(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * createSearchObserver must run first, because searchObserver is passed to R below.
     * searchSubject must already exist. The query goes into the URL together with this challenge's
     * id.
     */
    private void observeSearchQuery() {
        createSearchObserver();
        searchSubject.debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new Func1<String, rx.Observable<ResponseTeamSearch>>() {
                    @Override
                    public rx.Observable<ResponseTeamSearch> call(String searchQuery) {
                        return OkHttpRequests.getRequest(ApiUrls.challengeParticipantsSearchUrl(searchQuery, Integer.parseInt(challengeId)),
                                ResponseTeamSearch.class)
                                .subscribeOn(rx.schedulers.Schedulers.io());
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(searchObserver);
    }

    /**
     * Hides the hint for each result. The hint text changes when the server reports "topLimit",
     * and the list is only rebuilt when users were returned.
     */
    private void createSearchObserver() {
        searchObserver = new rx.Subscriber<ResponseTeamSearch>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseTeamSearch responseTeamSearch) {
                searchHint.setVisibility(View.GONE);
                Log.d(TAG, String.valueOf(responseTeamSearch));

                // "topLimit" means the query matched too many users, so the hint asks for more
                // characters.
                if (responseTeamSearch.message.equalsIgnoreCase("topLimit")) {
                    searchHint.setText("Keep typing to narrow your search");
                }

                if (responseTeamSearch.usersInfo.size() > 0) {
                    contactsAdapter.buildTeamModels(responseTeamSearch.usersInfo);
                }

                // This is stored even when empty, while the list keeps showing the previous
                // results.
                teamMembers = responseTeamSearch.usersInfo;
            }
        };
    }

    private void onShowAllClick(View view) {
        searchTeamMembers();
    }

    /**
     * The keys here must match the ones read in onCreateView. inviteList is cast to Serializable,
     * so the list passed in must implement it (ArrayList does), or a ClassCastException is thrown.
     */
    public static InviteFragment newInstance(String challangeId, String teamId, List<Invite> inviteList, int totalParticipants, int invitesRemaining, boolean showAll, String placeHolderText) {
        InviteFragment fragment = new InviteFragment();

        Bundle bundle = new Bundle();
        bundle.putString("challengeId", challangeId);
        bundle.putString("teamId", teamId);
        bundle.putSerializable("inviteList", (Serializable) inviteList);
        bundle.putInt("totalParticipants", totalParticipants);
        bundle.putInt("invitesRemaining", invitesRemaining);
        bundle.putBoolean("showAll", showAll);
        bundle.putString("placeHolderText", placeHolderText);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onScoreUpdated(int totalThrows, int rethrowCount, int itemPosition) {

    }

    @Override
    public void onScoreRange(int from, int to) {

    }

    /**
     * The score argument is used as the team member id to invite.
     */
    @Override
    public void onScoreLoaded(int score) {
        inviteTeamMember(score);
    }

    /**
     * Adds a member to the team. A "serverError" reply shows its errorMessage as a long toast. Any
     * other reply is only logged.
     */
    public void inviteTeamMember(int teamMemberId) {
        JSONObject object = new JSONObject();

        try {
            object.put("teamMemberId", teamMemberId);
            object.put("challengeId", challengeId);
            object.put("teamId", teamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpRequests.postRequestHandler(ApiUrls.addTeamMemberUrl, object, "add_team")
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        Log.d(TAG, "onNext: invite : " + jsonObject);

                        try {
                            // If "message" is missing, getString throws a JSONException, which is
                            // caught and printed.
                            if (jsonObject.getString("message").equalsIgnoreCase("serverError")) {
                                Toast.makeText(getContext(), jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        unsubscribe();
                    }
                });
    }

    /**
     * The argument is used as an email address to invite.
     */
    @Override
    public void onScoreError(String emailText) {
        Log.d(TAG, "addTeamMember() called");
        inviteUserByEmail(emailText);
    }

    /**
     * Invites by email. An "inviteStored" reply marks all current search results as invited and
     * rebuilds the list. Any other message is shown as a toast. Errors go to Crashlytics.
     */
    public void inviteUserByEmail(String email) {

        try {

            JSONObject jsonObject = new JSONObject();


            jsonObject.put("teamId", teamId);
            jsonObject.put("challengeId", challengeId);
            jsonObject.put("userEmail", email);

            Log.d(TAG, "payload: " + jsonObject);

            OkHttpRequests.postRequestHandler(ApiUrls.inviteMemberUrl, jsonObject, "INVITE_USER_BY_EMAIL")
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        @Override
                        public void onNext(JSONObject jsonObject) {
                            try {
                                Log.d(TAG, "onNext: " + jsonObject.toString());
                                if (jsonObject.has("message")) {
                                    String msg = jsonObject.get("message").toString();

                                    if (msg.equals("inviteStored")) {
                                        if (teamMembers != null) {
                                            for (TeamsData data : teamMembers) {
                                                data.isInvited = true;
                                            }
                                            contactsAdapter.buildTeamModels(teamMembers);
                                        }
                                    } else {
                                        // requireActivity throws if the fragment is no longer
                                        // attached. The catch below records that.
                                        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fargment_invite, container, false);
        ButterKnife.bind(this, root);

        // Without arguments, challengeId stays null, and the first search throws
        // NumberFormatException from Integer.parseInt.
        if (getArguments() != null) {
            challengeId = getArguments().getString("challengeId");
            teamId = getArguments().getString("teamId");
            // If null was passed to newInstance, this returns null and the size check below
            // throws.
            inviteList = (List<Invite>) getArguments().getSerializable("inviteList");
            totalParticipants = getArguments().getInt("totalParticipants");
            invitesRemaining = getArguments().getInt("invitesRemaining");
            showAll = getArguments().getBoolean("showAll");
            placeHolderText = getArguments().getString("placeHolderText");
        }

        boldTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BrandonText-Bold.otf");
        regularTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BrandonText-Regular.otf");
        mediumTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Medium.otf");

        presenter = new TeamManageRepository();
        subscriptions = new CompositeSubscription();

        invitedColleagues.setTypeface(mediumTypeface);
        searchHint.setTypeface(mediumTypeface);
        totalTeam.setTypeface(boldTypeface);
        showAllTextView.setTypeface(boldTypeface);
        searchTextDefault.setTypeface(mediumTypeface);


        if (showAll)
            showAllTextView.setVisibility(View.VISIBLE);
        else
            showAllTextView.setVisibility(View.GONE);

        showAllTextView.setOnClickListener(InviteFragment.this::onShowAllClick);

        // For example, 120 gives "120+ Colleagues Participating".
        totalTeam.setText(totalParticipants + "+ Colleagues Participating");

        if (inviteList.size() > 0) {
            invitedColleagues.setVisibility(View.VISIBLE);
            // For example, three invites gives "See Invited Colleagues (3)".
            invitedColleagues.setText("See Invited Colleagues (" + inviteList.size() + ")");
        } else {
            invitedColleagues.setVisibility(View.GONE);
        }


        invitedColleagues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), InvitedTeamMember.class);
                intent.putExtra("invite", (Serializable) inviteList);
                startActivity(intent);
            }
        });


        searchTextDefault.setText(placeHolderText);


        // The subject must exist before observeSearchQuery subscribes to it and before the text
        // watcher pushes queries into it.
        searchSubject = rx.subjects.PublishSubject.create();
        observeSearchQuery();
        contactsList.setVisibility(View.VISIBLE);
        contactSearch.setVisibility(View.VISIBLE);
        // Passing this lets the controller call back into the ScoreCallback methods above.
        contactsAdapter = new InviteListController(getContext(), this);
        contactsList.setAdapter(contactsAdapter);
        setupContactSearch();

        return root;
    }

}
