package com.ixbelio.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.ui.listeners.TeamSearchCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.CustomTextViewNormal;
import com.ixbelio.android.model.ResponseTeamSearch;
import com.ixbelio.android.model.TeamsData;
import com.ixbelio.android.pojo.ContactsData;
import com.ixbelio.android.presenter.TeamPresenter;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for naming a new team in a challenge. Only a few TeamSearchCallback methods do anything
 * here; the rest are left empty.
 */
public class CreateTeamActivity extends AppCompatActivity implements TeamSearchCallback {


    @BindView(R.id.info_text)
    TextView infoText;
    @BindView(R.id.team_name)
    EditText teamName;
    @BindView(R.id.btn_create_team)
    Button btnCreateTeam;
    @BindView(android.R.id.content)
    View snackBarContent;

    @BindView(R.id.back)
    AppCompatImageView btnBack;
    @BindView(R.id.txt_challenge_title)
    CustomTextViewNormal txtChallengeTitle;
    private TeamPresenter presenter;
    private String challengeId;
    private String challengeTitle;

    private String logTag = CreateTeamActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_team);
        ButterKnife.bind(this);
        Visit.getInstance().openChat(getString(R.string.createTeam), CreateTeamActivity.this);


        // Either extra may be absent, and getStringExtra then returns null.
        challengeId = getIntent().getStringExtra("challengeId");
        challengeTitle = getIntent().getStringExtra("challengeTitle");

        txtChallengeTitle.setText(challengeTitle);
        presenter = new TeamPresenter(this);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * action must not be null. An empty action gives a long snackbar with no button. Any other
     * text makes it indefinite, with that text as its button.
     */
    private void showSnackBar(String string, String action) {
        int duration;
        if (action.isEmpty()) {
            duration = Snackbar.LENGTH_LONG;
        } else {
            duration = Snackbar.LENGTH_INDEFINITE;
        }

        Snackbar snackbar = Snackbar.make(snackBarContent, string, duration).setActionTextColor(Color.YELLOW);
        if (!action.isEmpty()) {
            snackbar.setAction(action, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
    }


    /**
     * Wired to btn_create_team by CreateTeamActivity_ViewBinding. A name needs at least 6
     * characters, so "Alpha" (5) is rejected and "Alphas" (6) goes ahead.
     */
    @OnClick(R.id.btn_create_team)
    public void onViewClicked() {
        if (teamName.getText().toString().length() > 5) {
            btnCreateTeam.setEnabled(false);
            Log.d(logTag, "onViewClicked: " + teamName.getText().toString());

            JSONObject propertiesObject = new JSONObject();
            try {
                propertiesObject.put("screenName", R.string.createTeam);
                propertiesObject.put("category", R.string.gaCategoryWalkathon);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Visit.getInstance().trackEvent("Challenges Create Team", propertiesObject);


            // Back stays disabled while the request runs, and onSearchFinished enables it again.
            btnBack.setEnabled(false);
            presenter.createTeam(teamName.getText().toString());
        } else {
            showSnackBar("Please enter a valid team name", "ok");
        }

        // This runs on both branches, so the keyboard closes whether or not the name passed.
        if (teamName.isFocused()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(teamName.getWindowToken(), 0);
        }


    }

    /**
     * Acts as the failure path for team creation.
     */
    @Override
    public void onSearchFinished() {
        showSnackBar("Unable to create your team. Please try again later", "ok");
        btnBack.setEnabled(true);
    }

    @Override
    public void onSearchStarted() {

    }

    @Override
    public String getSearchQuery() {
        return null;
    }

    @Override
    public void onSearchCleared() {

    }

    @Override
    public void onTeamSearchLoaded(ResponseTeamSearch responseTeamSearch) {

    }

    @Override
    public void onTeamSearchUpdated(ResponseTeamSearch responseTeamSearch) {

    }

    @Override
    public void onTeamSizeChanged(int size) {

    }

    @Override
    public void onTeamSelected(int position, int teamId, TeamsData teamsData) {

    }

    @Override
    public void onContactsLoaded(List<ContactsData> contactsData) {

    }

    @Override
    public void onContactSelected(int position, int contactId, ContactsData contactsData) {

    }

    @Override
    public void onContactToggled(boolean isSelected, ContactsData contactsData) {

    }

    @Override
    public void onInviteSent(String message) {
        Toast.makeText(CreateTeamActivity.this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Acts as the success path. The received string goes back to the caller as the teamId extra
     * with RESULT_OK. TeamManagementActivity is finished too when its static instance is set.
     */
    @Override
    public void onInviteError(String error) {
        JSONObject propertiesObject = new JSONObject();
        try {
            propertiesObject.put("screenName", R.string.createTeam);
            propertiesObject.put("category", R.string.gaCategoryWalkathon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent("Challenges Team Created", propertiesObject);
        Intent i = new Intent();
        i.putExtra("teamId", error);
        setResult(Activity.RESULT_OK, i);
        if (TeamManagementActivity.instance != null) {
            TeamManagementActivity.instance.finishWithResult();
        }
        finish();
    }


    @Override
    public void onTeamJoined() {

    }

    @Override
    public void onTeamNameChanged(String teamName) {
    }


    @Override
    public void onTeamError(String message) {
    }

    /**
     * Returns the challenge id from the intent, not the text typed into teamName.
     */
    @Override
    public String getTeamName() {
        return challengeId;
    }
}
