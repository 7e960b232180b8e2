package com.ixbelio.android.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.InviteListController;
import app.ui.listeners.ScoreCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;

import java.util.List;

/**
 * Shows the invites passed in the "invite" extra. The ScoreCallback methods are left empty.
 */
public class InvitedTeamMember extends AppCompatActivity implements ScoreCallback {
    private InviteListController adapter;
    @BindView(R.id.contactsList)
    RecyclerView contactsList;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invited_team_member);
        // The bound fields stay null until this call, so it must come before title, back and
        // contactsList are used.
        ButterKnife.bind(this);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        title.setTypeface(font);

        // This is a raw cast of the extra. A missing "invite" extra gives null, and that null
        // reaches buildInviteModels.
        List list = (List) getIntent().getSerializableExtra("invite");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is attached before its models are built, so the list fills in place.
        adapter = new InviteListController(this, this);
        contactsList.setAdapter(adapter);
        adapter.buildInviteModels(list);
    }

    @Override
    public void onScoreLoaded(int score) {

    }

    @Override
    public void onScoreUpdated(int score, int day, int week) {

    }

    @Override
    public void onScoreRange(int score, int highestScore) {

    }

    @Override
    public void onScoreError(String message) {

    }
}
