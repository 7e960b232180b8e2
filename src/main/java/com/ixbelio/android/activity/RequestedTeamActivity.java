package com.ixbelio.android.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;

import java.util.List;

import app.ui.listeners.ScoreCallback;

import app.dashboard.InviteListController;

/**
 * Lists requested teams passed in the "teamData" extra. The ScoreCallback methods have empty
 * bodies.
 */
public class RequestedTeamActivity extends AppCompatActivity implements ScoreCallback {

    @BindView(R.id.contactsList)
    RecyclerView contactsList;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    private InviteListController adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invited_team_member);
        ButterKnife.bind(this);
        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        title.setTypeface(boldFont);
        title.setText("Requested Teams");
        // Raw, unchecked cast. A missing extra yields null, which is passed on to
        // buildTeamInviteModels as is.
        List addresses = (List) getIntent().getSerializableExtra("teamData");


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is attached to the list before its models are built from the extra.
        adapter = new InviteListController(this,this);
        contactsList.setAdapter(adapter);
        adapter.buildTeamInviteModels(addresses);
    }

    @Override
    public void onScoreLoaded(int loadedScore) {

    }

    @Override
    public void onScoreRange(int message, int scoreRange) {

    }

    @Override
    public void onScoreError(String errorMessage) {

    }

    @Override
    public void onScoreUpdated(int increasedScore, int maxScoreRange, int currentScore) {

    }
}
