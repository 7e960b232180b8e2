package com.ixbelio.android.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.Button.Button;
import com.ixbelio.android.customViews.CustomTextViewNormal;
import com.ixbelio.android.model.ResponseTeamSearch;
import com.ixbelio.android.model.TeamsData;
import com.ixbelio.android.pojo.ContactsData;
import com.ixbelio.android.presenter.TeamPresenter;
import com.google.android.material.snackbar.Snackbar;
import com.calroto.atlas.util.ChatLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.listeners.TeamSearchCallback;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Observable;

import app.common.util.LoadingDialog;

import app.dashboard.ContactsTeamsAdapter;

import rx.subjects.BehaviorSubject;

import api.endpoints.ApiUrls;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Func1;

/**
 * Screen for joining, creating and filling a team in one challenge. The presenter reports back
 * through the TeamSearchCallback methods below.
 */
public class TeamManagementActivity extends AppCompatActivity implements TeamSearchCallback {

    /**
     * Set in onCreate to the most recently created instance of this screen.
     */
    public static TeamManagementActivity instance;
    private boolean userInteracted = false;
    private TeamPresenter presenter;
    private BehaviorSubject<String> searchSubject;
    private Subscriber<ResponseTeamSearch> searchCallback;
    private ProgressDialog progressDialog;
    private ContactsTeamsAdapter contactAdapter;
    private String teamId, challengeId, challengeTitle;
    private String chatType, chatTopic, sourceTag;
    private boolean dashboard;
    private int searchMode;
    int maxTeamSize;

    /**
     * These static accessors let the anonymous listeners below read and write the activity's
     * private state.
     */
    private static boolean isDashboard(TeamManagementActivity activity) {
        return activity.dashboard;
    }

    private static BehaviorSubject getSearchSubject(TeamManagementActivity activity) {
        return activity.searchSubject;
    }

    private static String getTeamId(TeamManagementActivity activity) {
        return activity.teamId;
    }

    private static TeamPresenter getPresenter(TeamManagementActivity activity) {
        return activity.presenter;
    }

    private static void setUserInteracted(TeamManagementActivity activity, boolean value) {
        activity.userInteracted = value;
    }

    private static void refreshContactList(TeamManagementActivity activity, int searchMode) {
        activity.setupContactList(searchMode);
    }

    /**
     * The cast needs the layoutCreateTeam background to be a GradientDrawable. Any other drawable
     * throws ClassCastException here.
     */
    private void removeCreateTeamCornerRadius() {
        LinearLayout layout = layoutCreateTeam;
        GradientDrawable shape = (GradientDrawable) layout.getBackground();
        shape.setCornerRadius(0.0f);
        layout.setBackground(shape);
    }

    @BindView(R.id.empty_state)
    View empty_state;
    @BindView(android.R.id.content)
    View snackBarContent;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.action_btn)
    TextView actionBtn;
    @BindView(R.id.add_team_title)
    TextView addTeamTitle;
    @BindView(R.id.add_email_invite)
    TextView addEmailInvite;
    @BindView(R.id.show_all)
    TextView showAll;
    @BindView(R.id.team_requested_text)
    TextView teamRequestedText;
    @BindView(R.id.total_team)
    TextView totalTeam;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.search_text_default)
    TextView searchTextDefault;
    @BindView(R.id.search_hint)
    TextView searchHint;
    @BindView(R.id.header_layout)
    ConstraintLayout headerLayout;
    @BindView(R.id.btn_create_team)
    Button btnCreateTeam;
    @BindView(R.id.max_team)
    CustomTextViewNormal maxTeam;
    @BindView(R.id.contact_search)
    EditText contactSearch;
    @BindView(R.id.contacts_list)
    RecyclerView contactsList;
    @BindView(R.id.invite_new_email)
    AppCompatEditText inviteNewEmail;
    @BindView(R.id.layout_create_team)
    LinearLayout layoutCreateTeam;
    @BindView(R.id.layout_invite_by_email)
    LinearLayout layoutInviteByEmail;
    @BindView(R.id.txt_challenge_title)
    CustomTextViewNormal txtChallengeTitle;

    /**
     * Builds a new adapter each call. Mode 1 is used once the user has a team, mode 2 for browsing
     * teams and invites.
     */
    private void setupContactList(int i) {
        contactsList.setVisibility(View.VISIBLE);
        contactSearch.setVisibility(View.VISIBLE);
        searchText.setVisibility(View.VISIBLE);
        contactsList.setLayoutManager(new ChatLayoutManager(this));

        contactAdapter = new ContactsTeamsAdapter(this, i);

        contactAdapter.setListener(new ContactsTeamsAdapter.ActionListener() {
            @Override
            public void onJoinTeam(TeamsData team, int position) {
                setUserInteracted(TeamManagementActivity.this, true);
                if (getPresenter(TeamManagementActivity.this) != null) {
                    getPresenter(TeamManagementActivity.this).joinTeam(team, position);
                }

            }

            @Override
            public void onRequestResponse(int action, ContactsData contact, int position) {
                setUserInteracted(TeamManagementActivity.this, true);
                if (getPresenter(TeamManagementActivity.this) != null) {
                    getPresenter(TeamManagementActivity.this).respondToJoinRequest(contact, action, position);
                }

            }

            @Override
            public void onInvite(ContactsData contacts, String action, int position) {
                setUserInteracted(TeamManagementActivity.this, true);
                // Only the exact action "Remove" removes the member. Every other action string
                // sends an invite.
                if (action.equals("Remove")) {
                    getPresenter(TeamManagementActivity.this).removeMember(contacts, position);

                } else {
                    getPresenter(TeamManagementActivity.this).inviteMember(contacts);
                }

            }
        });

        contactsList.setAdapter(contactAdapter);

        contactSearch.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                empty_state.setVisibility(View.GONE);
                searchHint.setVisibility(View.VISIBLE);
                // Queries shorter than 4 characters are never sent. For example, "wal" only shows
                // the hint, "walk" fires a search, and clearing the box brings back the empty
                // state.
                if(s.length() >= 4) {
                    JSONObject params = new JSONObject();
                    try {
                        // R.string values are int resource ids, so the event carries the numeric
                        // id, not the text.
                        params.put("screenName", R.string.teamManage);
                        params.put("category", R.string.gaCategoryWalkathon);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Visit.getInstance().trackEvent("Challenges Search", params);
                    searchHint.setVisibility(View.GONE);
                    // Feeds the query into the pipeline subscribed in startTeamSearch.
                    getSearchSubject(TeamManagementActivity.this).onNext(s.toString());
                }else if(s.length()==0){
                    empty_state.setVisibility(View.VISIBLE);
                    searchHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * createSearchObserver must run first, because searchCallback is the subscriber attached at
     * the end of this chain.
     */
    private void startTeamSearch() {
        createSearchObserver();

        // Each query typed into the search box becomes a team search request for this challenge
        searchSubject
                .debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new Func1<String, Observable<ResponseTeamSearch>>() {
                    @Override
                    public Observable<ResponseTeamSearch> call(String s) {
                        // challengeId is read when each query arrives, not when the chain is
                        // built. So the "challengeId" extra assigned later in onCreate is the one
                        // used. parseInt throws NumberFormatException if the id is null or not
                        // numeric.
                        return OkHttpRequests.getRequest(ApiUrls.challengeTeamsSearchUrl(s,Integer.parseInt(getChallengeId(TeamManagementActivity.this))), ResponseTeamSearch.class)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchCallback);

    }

    private void createSearchObserver() {
        searchCallback = new Subscriber<ResponseTeamSearch>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseTeamSearch responseTeam) {
                Log.d("TeamManaAct", String.valueOf(responseTeam));

                // A "topLimit" message asks the user to type a longer query. Any teams returned
                // are still shown below.
                if(responseTeam.message.equalsIgnoreCase("topLimit")) {
                    searchHint.setVisibility(View.VISIBLE);
                    searchHint.setText("Keep typing to narrow your search");
                }
                // An empty result leaves the previous list on screen. Type 2900 marks a team found
                // by search, and onTeamSelected picks its messages from that type.
                if (responseTeam.teamsInfo.size() > 0) {
                    searchHint.setVisibility(View.GONE);
                    List<TeamsData> baseResponses = new ArrayList<>();
                    for (int index = 0; index < responseTeam.teamsInfo.size(); index++) {
                        baseResponses.add(responseTeam.teamsInfo.get(index));
                        baseResponses.get(index).type = 2900;
                    }
                    getContactAdapter(TeamManagementActivity.this).setTeams(baseResponses, "All Teams");
                }
            }

        };
    }

    /**
     * With an empty action the bar hides itself after a long delay. With an action it stays until
     * that action is tapped.
     */
    private void showSnackBar(String msg, String action) {
        int duration = Snackbar.LENGTH_INDEFINITE;
        if (action.isEmpty()) duration = Snackbar.LENGTH_LONG;
        Snackbar snackbar = Snackbar.make(snackBarContent, msg, duration).setActionTextColor(0xffffff00);
        if (!action.isEmpty())
            snackbar.setAction(action, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
        snackbar.show();
    }

    private static ContactsTeamsAdapter getContactAdapter(TeamManagementActivity activity) {
        return activity.contactAdapter;
    }

    private static String getChallengeId(TeamManagementActivity activity) {
        return activity.challengeId;
    }

    private static String getChallengeTitle(TeamManagementActivity activity) {
        return activity.challengeTitle;
    }

    @Override
    public void onSearchStarted() {
        Toast.makeText(getApplicationContext(), "Unable to remove teammate...", Toast.LENGTH_LONG).show();
    }

    /**
     * On success the new contact is added, the list is scrolled and the email field is cleared so
     * the next address can be typed.
     */
    @Override
    public void onContactToggled(boolean b, ContactsData inviteData) {
        if (!b)
            showSnackBar("Unable to invite the user", "ok");
        else {
            contactAdapter.addInvitedContact(inviteData);
            contactsList.smoothScrollToPosition(0);
            inviteNewEmail.setText("");
        }
    }

    @Override
    public void onContactsLoaded(List<ContactsData> allcontacts) {
        // progressDialog is null after onDestroy, so late callbacks must check it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        actionBtn.setVisibility(View.VISIBLE);
        // The team's people are listed in mode 1 (onTeamSearchLoaded has set up mode 2 since)
        setupContactList(1);
        contactAdapter.setContacts(allcontacts);
    }

    /**
     * The caller can tell this screen finished normally from the "fromTeamFragment" extra.
     */
    public void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("fromTeamFragment", true);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public String getSearchQuery() {
        return teamId;
    }

    @Override
    public String getTeamName() {
        return challengeId;
    }

    /**
     * The dialog cannot be cancelled, so it stays up until a later callback dismisses it.
     */
    @Override
    public void onSearchCleared() {
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Checking team status....");
            progressDialog.show();
        }
    }

    /**
     * Switches the screen to managing the named team: member list in mode 1, create-team hidden,
     * email invite shown.
     */
    @Override
    public void onTeamNameChanged(String teamName) {
        this.teamId = teamName;
        setupContactList(1);
        layoutCreateTeam.setVisibility(View.GONE);
        layoutInviteByEmail.setVisibility(View.VISIBLE);
        presenter.setTeamName(teamName);
        titleText.setText("Manage your team");
        contactSearch.setHint("Search individuals");
        addEmailInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String email = inviteNewEmail.getText().toString();
                Log.d("TeamManaAct", "onClick: " + email);
                // Blank text or text that fails Patterns.EMAIL_ADDRESS is ignored with no message.
                if (email.trim().length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                    Log.d("TeamManaAct", "onClick: " + email);

                    // Placeholder row for the invited address. Type 600, the address as display
                    // name, and empty email and phone.
                    ContactsData contact = new ContactsData();
                    contact.setDisplayName(email);
                    contact.setInvited(true);
                    contact.setEmail("");
                    contact.setPhoneNumber("");
                    contact.setType(600);

                    // This listener passes the teamName it was created with, so a later change to
                    // teamId does not affect it.
                    getPresenter(TeamManagementActivity.this).inviteByEmail(email, teamName, getChallengeId(TeamManagementActivity.this), contact);
                    setUserInteracted(TeamManagementActivity.this, true);

                } else {
                    return;
                }


            }
        });
    }

    /**
     * Any team error closes the screen after the message is shown.
     */
    @Override
    public void onTeamError(String message) {
        showSnackBar(message, "ok");
        onSearchFinished();
        finish();
    }

    @Override
    public void onSearchFinished() {

    }

    @Override
    public void onInviteSent(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInviteError(String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 331 is the request code used when CreateTeamActivity is started from the create-team
        // button.
        if (requestCode == 331) {
            if (resultCode == RESULT_OK) {
                String teamID = data.getStringExtra("teamId");
                teamId = teamID;
                Log.d("TeamManaAct", "onActivityResult: " + teamId);
                progressDialog.show();
                setupContactList(1);
                layoutCreateTeam.setVisibility(View.GONE);
                layoutInviteByEmail.setVisibility(View.VISIBLE);
                presenter.setTeamName(teamID);
                userInteracted = true;
                addEmailInvite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String email = inviteNewEmail.getText().toString();
                        Log.d("TeamManaAct", "onClick: " + email);
                        if (email.trim().length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                            Log.d("TeamManaAct", "onClick: " + email);

                            ContactsData contact = new ContactsData();
                            contact.setDisplayName(email);
                            contact.setInvited(true);
                            contact.setEmail("");
                            contact.setPhoneNumber("");
                            contact.setType(600);

                            // Unlike onTeamNameChanged, this reads teamId at click time.
                            getPresenter(TeamManagementActivity.this).inviteByEmail(email, getTeamId(TeamManagementActivity.this), getChallengeId(TeamManagementActivity.this), contact);
                            setUserInteracted(TeamManagementActivity.this, true);

                        } else {
                            return;
                        }

                    }
                });

            }

        }
        // Called for every request code, including 331.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // super finishes the activity. If it was the root of its task, StartActivity is opened
        // without the splash, so back leads home rather than out of the app.
        super.onBackPressed();
        if (isTaskRoot()) {
            Intent home = new Intent(TeamManagementActivity.this, StartActivity.class);
            home.putExtra("SHOW_SPLASH", false);
            startActivity(home);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_managment);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        contactsList.setVisibility(View.GONE);

        Typeface fontBold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface fontMed = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        Typeface fontReg = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");

        progressDialog = new ProgressDialog(this);

        searchSubject = BehaviorSubject.create();
        searchText.setTypeface(fontBold);
        searchHint.setTypeface(fontMed);
        totalTeam.setTypeface(fontBold);
        searchTextDefault.setTypeface(fontMed);
        showAll.setTypeface(fontBold);
        teamRequestedText.setTypeface(fontBold);

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Visit.getInstance().openChat(getString(R.string.teamManage), this);

        Intent intent = getIntent();
        // For example, a path /a/b/c/d/42 has segments [a, b, c, d, 42], which gives challengeId
        // "42". A "challengeId" extra read further down replaces it.
        if(intent != null && intent.getData() != null){
            List<String> list = intent.getData().getPathSegments();
            // the challenge id is the fifth path segment of the deep link
            if(list.size() > 4) {
                challengeId = list.get(4);
            }
        }
        startTeamSearch();

        instance = this;

        if (getIntent().hasExtra("challengeId")) {
            challengeId = getIntent().getStringExtra("challengeId");
        }
        if (getIntent().hasExtra("dashboard")) {
            dashboard = getIntent().getBooleanExtra("dashboard", false);
        }
        actionBtn.setTypeface(fontBold);
        actionBtn.setTextColor(Color.parseColor("#7a7a7a"));
        titleText.setTypeface(fontBold);

        // Created after challengeId is settled, because searchTeam and later fetchTeam calls
        // depend on it.
        presenter = new TeamPresenter(new LoadingDialog(this), this, this);
        presenter.setConversationId(getIntent().getStringExtra("conversationId"));
        presenter.setTeamAndChallengeIds(chatTopic, chatType);
        presenter.setSearchText(sourceTag);

        if (searchMode == 2) {
            presenter.searchTeam(challengeId);
        } else {
            presenter.searchTeam(challengeId);
        }

        actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so a second tap before finish takes effect does nothing.
                v.setEnabled(false);

                if (isDashboard(TeamManagementActivity.this)) {
                    finish();
                } else {
                    finish();
                }


            }
        });
        removeCreateTeamCornerRadius();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the dialog makes the null checks in later presenter callbacks skip it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    /**
     * Same exit rule as back: if this screen is the task root, it returns to StartActivity without
     * the splash.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        if (isTaskRoot()) {
            Intent home = new Intent(TeamManagementActivity.this, StartActivity.class);
            home.putExtra("SHOW_SPLASH", false);
            startActivity(home);
            finish();
        } else {
            finish();
        }
    }


    /**
     * 1 means added, -1 means removed, anything else means failure. The row at index is replaced
     * in every case.
     */
    @Override
    public void onContactSelected(int selection, int index, ContactsData contact) {
        String message = "";
        switch (selection) {
            case 1:
                message = "Member has been added to your team";
                break;
            case -1:
                message = "Request removed successfully";
                break;
            default:
                message = "unable to send request";

        }
        if (contactAdapter != null)
            contactAdapter.replaceContact(index, contact);
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onTeamSearchLoaded(ResponseTeamSearch responseTeam) {
        challengeTitle = responseTeam.challengeTitle;
        if (responseTeam.showAllCTA) {
            showAll.setVisibility(View.VISIBLE);
        } else {
            showAll.setVisibility(View.GONE);
        }

        if (responseTeam.showCreateTeam) {
            layoutCreateTeam.setVisibility(View.VISIBLE);
        } else {
            layoutCreateTeam.setVisibility(View.GONE);
        }

        showAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empty_state.setVisibility(View.GONE);
                refreshContactList(TeamManagementActivity.this, 2);
                // Shows every team for the challenge, listed in mode 2.
                getPresenter(TeamManagementActivity.this).fetchTeam(Integer.parseInt(getChallengeId(TeamManagementActivity.this)));
            }
        });
        totalTeam.setText(responseTeam.participants + " Teams Participating");

        if (responseTeam.maxTeamSize > 0) {
            // runOnUiThread runs this at once only on the main thread. Otherwise it is posted, and
            // maxTeamSize may still hold its old value when the invites loop below copies it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    maxTeam.setText("Maximum team size: " + responseTeam.maxTeamSize);
                    maxTeamSize = responseTeam.maxTeamSize;
                }
            });
        } else {
            maxTeam.setVisibility(View.GONE);
        }

        setupContactList(2);

        // The server can ask for the full team list straight away instead of the empty state.
        if (responseTeam.showAllDefault) {
            empty_state.setVisibility(View.GONE);
            presenter.fetchTeam(Integer.parseInt(challengeId));
        }
        if (responseTeam.requests.size() > 0) {
            teamRequestedText.setVisibility(View.VISIBLE);
            teamRequestedText.setText("See teams you requested (" + (responseTeam.requests.size()) + ")");
            teamRequestedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TeamManagementActivity.this, RequestedTeamActivity.class);
                    // The cast requires the requests list object itself to implement Serializable.
                    intent.putExtra("teamData", (Serializable) responseTeam.requests);
                    startActivity(intent);
                }
            });
        }

        if (responseTeam.invites.size() > 0) {
            // Invites replace whatever list the showAllDefault branch set up.
            setupContactList(2);
            List<TeamsData> baseResponses = new ArrayList<>();
            for (int index = 0; index < responseTeam.invites.size(); index++) {
                baseResponses.add(responseTeam.invites.get(index));
                // Copied as text. If maxTeamSize was never set this is "0".
                baseResponses.get(index).maxTeamSize = String.valueOf(maxTeamSize);
                baseResponses.get(index).showAcceptButton = true;
            }
            contactAdapter.setTeams(baseResponses, "Requesting you to join team");
        }
    }

    /**
     * Same tagging as the live search results, so both sources look the same to the adapter.
     */
    @Override
    public void onTeamSearchUpdated(ResponseTeamSearch responseTeam) {

        if (responseTeam.teamsInfo.size() > 0) {
            List<TeamsData> baseResponses = new ArrayList<>();
            for (int index = 0; index < responseTeam.teamsInfo.size(); index++) {
                baseResponses.add(responseTeam.teamsInfo.get(index));
                baseResponses.get(index).type = 2900;
            }
            contactAdapter.setTeams(baseResponses, "All Teams");
        }
    }

    /**
     * Drops the row at index from the current list.
     */
    @Override
    public void onTeamSizeChanged(int index) {
        contactAdapter.removeContact(index);
    }

    @Override
    public void onTeamSelected(int selection, int index, TeamsData teamsData) {
        String message = "";
        switch (selection) {
            case 1:
                // Type 2900 is a team found by search, where selecting it sends a request to the
                // leader. Other teams are joined directly.
                message = teamsData.getType() == 2900 ? "The team leader has been notified!"
                        : "You've joined the team!";
                break;
            case 0:
                message = teamsData.getType() == 2900 ? "The leader has already been informed."
                        : "You are already a member of a team.";
                break;
            default:
                message = "unable to send request";
                break;
        }
        if (contactAdapter != null)
            contactAdapter.replaceTeam(index, teamsData);
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Only once team status is known does the create-team button get its action. Its result comes
     * back to onActivityResult under 331.
     */
    @Override
    public void onTeamJoined() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        btnCreateTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject params = new JSONObject();
                try {
                    params.put("screenName", R.string.teamManage);
                    params.put("category", R.string.gaCategoryWalkathon);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Challenges Team Creation Started", params);
                Intent intent = new Intent(TeamManagementActivity.this, CreateTeamActivity.class);

                intent.putExtra("challengeId", getChallengeId(TeamManagementActivity.this));
                intent.putExtra("challengeTitle", getChallengeTitle(TeamManagementActivity.this));
                startActivityForResult(intent, 331);

            }
        });
    }
}
