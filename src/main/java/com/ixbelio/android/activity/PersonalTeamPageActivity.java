package com.ixbelio.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseDeleteTeamApi;
import com.ixbelio.android.model.ResponseLeaderBoard;
import com.ixbelio.android.model.Theme;
import com.ixbelio.android.presenter.TeamRepository;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.dashboard.LeaderBoardController;
import api.endpoints.ApiUrls;
import app.ui.listeners.ScoreCallback;
import rx.functions.Action0;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one team's leaderboard within a challenge. Only the team leader sees the delete icon and
 * the invite button. Implements ScoreCallback so the list controller can ask this screen to remove
 * a member.
 */
public class PersonalTeamPageActivity extends AppCompatActivity implements ScoreCallback {

    private static final String TAG = "PersonalTeamPageActivity";

    @BindView(R.id.back)
    AppCompatImageView back;

    LottieAnimationView progressIcon;

    LeaderBoardController leaderBoardAdapter;
    private RecyclerView recyclerView;
    private Subscriber<ResponseLeaderBoard> leaderBoardSubscriber;
    TeamRepository teamPresenter;
    CompositeSubscription disposables;

    int teamId;
    int challengeId;
    String teamName;
    boolean isTeamLeader;
    Theme theme;
    @BindView(R.id.top_bar_title)
    TextView topBarTitle;
    @BindView(R.id.icon_delete)
    AppCompatImageView iconDelete;

    private Typeface boldTypeface;


    @BindView(R.id.fab_team_manange)
    FloatingActionButton fabTeamManange;


    @Override
    public void onScoreLoaded(int score) {

    }

    @Override
    public void onScoreUpdated(int position, int memberId, int score) {

    }

    /**
     * The controller passes teamId first, and removeMember takes memberId first, so the arguments
     * are swapped here on purpose.
     */
    @Override
    public void onScoreRange(int teamId, int memberId) {
        removeMember(memberId, teamId);
    }

    /**
     * Seeded from the last leaderboard response. memberCount is then lowered locally after each
     * removal, so the header changes without a reload.
     */
    int memberCount, maxTeamSize;
    String teamTitle;
    AlertDialog.Builder deleteDialogBuilder;
    private AlertDialog deleteDialog;
    private Subscriber<ResponseDeleteTeamApi> deleteTeamSubscriber;



    @Override
    public void onScoreError(String message) {

    }

    /**
     * Posts a removal request. A "removedMember" reply lowers the header count, and a
     * "serverError" reply shows the server's errorMessage. Any other message is ignored, and
     * network or JSON failures are only logged.
     */
    public void removeMember(int memberId, int teamId) {
        try {
            String removeFragment = "removeFragment";
            // Captured as final so the anonymous subscriber below can read it.
            final int finalTeamId = teamId;
            JSONObject removeJSON = new JSONObject();
            removeJSON.put("teamMemberId", memberId);
            removeJSON.put("teamId", this.teamId);
            // Observed on the main thread because onNext touches the adapter and shows a Toast.
            OkHttpRequests.postRequestHandler(ApiUrls.removeTeamMemberUrl, removeJSON, removeFragment)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(JSONObject jsonObject) {
                            try {
                                Log.d(TAG, "onNext: remove :" + jsonObject);
                                // getString throws when "message" is absent, which lands in the
                                // catch below and leaves the count unchanged.
                                if (jsonObject.getString("message").equals("removedMember")) {
                                    // Local decrement only, e.g. a header showing 4 members shows
                                    // 3 until the next leaderboard load replaces it.
                                    memberCount--;
                                    leaderBoardAdapter.updateHeader(finalTeamId,
                                            teamTitle,
                                            memberCount,
                                            maxTeamSize,
                                            theme);


                                } else if (jsonObject.getString("message").equalsIgnoreCase("serverError")) {
                                    Toast.makeText(PersonalTeamPageActivity.this, jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                                }
                                onCompleted();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_team_page);
        ButterKnife.bind(this);
        Visit.getInstance().openChat(getString(R.string.teamScreen), this);

        // Missing extras fall back to 0 or false, so a caller that omits "isteamLeader" gets the
        // non-leader view. The key spelling must match the sender's.
        teamId = getIntent().getIntExtra("teamId", 0);
        theme = (Theme) getIntent().getSerializableExtra("theme");
        teamName = getIntent().getStringExtra("teamName");
        isTeamLeader = getIntent().getBooleanExtra("isteamLeader", false);
        challengeId = getIntent().getIntExtra("challengeId", 0);
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        topBarTitle.setTypeface(boldTypeface);
        topBarTitle.setText(teamName);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Hiding the icon also keeps non-leaders away from the delete dialog, since its click
        // listener sits on this same view.
        if(!isTeamLeader) {
            iconDelete.setVisibility(View.GONE);
        }

        iconDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new builder on every tap, so each dialog is fresh. deleteDialog keeps the
                // latest one for the delete subscriber to dismiss.
                deleteDialogBuilder = new AlertDialog.Builder(PersonalTeamPageActivity.this, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
                deleteDialogBuilder.setTitle("Delete Team")
                        .setMessage("Are you sure you want to delete your team?")
                        .setPositiveButton("Delete",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        deleteTeam();
                                    }
                                })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).setCancelable(false)
                        .setIcon(android.R.drawable.ic_dialog_alert);
                deleteDialog = deleteDialogBuilder.create();
                // Must come before show(), because window features cannot be requested once
                // content is added.
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.show();

            }
        });
        fabTeamManange.setImageResource(R.drawable.ic_invite_person);
        if (isTeamLeader) {
            fabTeamManange.setVisibility(View.VISIBLE);
        } else {
            fabTeamManange.setVisibility(View.GONE);
        }
        fabTeamManange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent manageTeamIntent = new Intent(PersonalTeamPageActivity.this, TeamManagementActivity.class);
                // Both ids are sent as strings, so the receiving screen has to read them as
                // strings, not ints.
                manageTeamIntent.putExtra("challengeId", String.valueOf(challengeId));
                manageTeamIntent.putExtra("teamId", String.valueOf(teamId));

                startActivity(manageTeamIntent);

            }
        });

        // These two views are not among the ButterKnife bindings and are looked up directly.
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressIcon = (LottieAnimationView) findViewById(R.id.progressIcon);

        leaderBoardAdapter = new LeaderBoardController(this, this);
        teamPresenter = new TeamRepository();
        disposables = new CompositeSubscription();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(leaderBoardAdapter);
        loadLeaderBoard();
    }

    /**
     * Loads the team leaderboard on an IO thread. Any earlier subscriber still running is
     * unsubscribed first, so two responses cannot both fill the adapter.
     */
    private void loadLeaderBoard() {
    if (leaderBoardSubscriber != null && !leaderBoardSubscriber.isUnsubscribed()) leaderBoardSubscriber.unsubscribe();
    leaderBoardSubscriber = new Subscriber<ResponseLeaderBoard>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            Toast.makeText(PersonalTeamPageActivity.this, "Please check your network", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onNext(ResponseLeaderBoard responseLeaderBoard) {
            // An empty rankings list leaves the progress animation visible and the counts
            // unchanged.
            if (responseLeaderBoard != null && responseLeaderBoard.rankings.size() > 0) {
                memberCount = responseLeaderBoard.rankings.size();
                maxTeamSize = responseLeaderBoard.challengeDetails.maxTeamSize;
                teamTitle = responseLeaderBoard.title;
                progressIcon.setVisibility(View.GONE);
                leaderBoardAdapter.addLeaderBoard(responseLeaderBoard, theme, isTeamLeader);
            }
        }
    };
    teamPresenter.getLeaderBoard(challengeId, teamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                }
            })
            .doOnError(PersonalTeamPageActivity::logError)
            .subscribe(leaderBoardSubscriber);
    // Tracked in disposables together with the delete subscriber.
    disposables.add(leaderBoardSubscriber);
}




    private static void logError(Throwable throwable) {
        Log.d(TAG, throwable.getMessage());
    }
    /**
     * Deletes the team by its id. On error the dialog is dismissed and the
     * screen stays. On success it is dismissed and the activity finishes.
     */
    private void deleteTeam() {
        if (deleteTeamSubscriber != null && !deleteTeamSubscriber.isUnsubscribed()) {
            deleteTeamSubscriber.unsubscribe();
        }

        deleteTeamSubscriber = new Subscriber<ResponseDeleteTeamApi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(PersonalTeamPageActivity.this, "Unable to delete the team. Please try again later", Toast.LENGTH_LONG).show();
                deleteDialog.dismiss();

            }

            @Override
            public void onNext(ResponseDeleteTeamApi responseDeleteTeamApi) {
                Log.d(TAG, "onNext: " + responseDeleteTeamApi);
                Toast.makeText(PersonalTeamPageActivity.this, "Team: " + teamName + " deleted!", Toast.LENGTH_LONG).show();
                deleteDialog.dismiss();
                // Closes the screen, since the team it showed is gone.
                finish();
            }
        };

        teamPresenter.deleteTeam(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteTeamSubscriber);
        disposables.add(deleteTeamSubscriber);
    }
}
