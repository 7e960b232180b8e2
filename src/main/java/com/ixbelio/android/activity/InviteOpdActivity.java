package com.ixbelio.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.model.InvitesList;

import api.endpoints.ApiUrls;
import app.dashboard.InvitesSummaryController;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Lists OPD invite results fetched from buyOpdInvitesUrl and shares the invite text passed in by
 * the caller.
 */
public class InviteOpdActivity extends AppCompatActivity {
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.no_invite_user_parent)
    RelativeLayout noInviteUserLayout;
    @BindView(R.id.invite_button)
    TextView inviteButton;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.text)
    TextView text;

    Typeface mediumFont;
    Typeface regularFont;
    Typeface lightFont;
    Typeface boldFont;
    /**
     * Taken from the "shareText" intent extra. It is null when the caller did not supply one, and
     * is passed on to the share intent unchanged.
     */
    String shareText;

    InvitesSummaryController inviteAdapter;

    /**
     * Created in onCreate before fetchInvites, which adds the request to it.
     */
    CompositeSubscription subscriptions;

    private void fetchInvites() {
        subscriptions.add(OkHttpRequests.getRequest(ApiUrls.buyOpdInvitesUrl, InvitesList.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InvitesList>() {
                    @Override
                    public void call(InvitesList invitesList) {

                        progressBar.setVisibility(View.GONE);

                        // The response message decides the view, compared case-insensitively.
                        // "noInvites" shows the empty layout and "success" fills the list. Any
                        // other message leaves only the progress bar hidden.
                        if (invitesList.message.equalsIgnoreCase("noInvites")) {
                            recyclerView.setVisibility(View.GONE);
                            noInviteUserLayout.setVisibility(View.VISIBLE);
                        } else if (invitesList.message.equalsIgnoreCase("success")) {
                            // The adapter is set on the list before its models are built from the
                            // response.
                            inviteAdapter = new InvitesSummaryController(InviteOpdActivity.this);
                            recyclerView.setAdapter(inviteAdapter);
                            inviteAdapter.buildSummaryModels(invitesList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // Failures are only printed, so the progress bar stays visible.
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invited_opd_user);
        ButterKnife.bind(this);

        shareText = getIntent().getStringExtra("shareText");
        subscriptions = new CompositeSubscription();

        mediumFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        lightFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Light.otf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        titleToolbar.setTypeface(mediumFont);
        inviteButton.setTypeface(boldFont);
        inviteButton.setText("Invite");

        titleToolbar.setText("Refer & Earn");
        text.setTypeface(mediumFont);
        text.setText("You have not invited anyone yet. Start Inviting your friends to earn rewards.");

        applyStatusBarColor(getResources().getColor(R.color.top_black));

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareInviteText(shareText);
            }
        });

        fetchInvites();
    }

    /**
     * Darkens each RGB channel by 20% and keeps alpha. For example, a channel of 50 becomes 40.
     */
    public void applyStatusBarColor(int color) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        float factor = 0.8f;
        r = Math.round(r * factor);
        g = Math.round(g * factor);
        b = Math.round(b * factor);

        int darker = Color.argb(
                a,
                Math.min(r, 255),
                Math.min(g, 255),
                Math.min(b, 255)
        );

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darker);
    }


    /**
     * Starts the share intent only if some activity resolves it. Otherwise the tap does nothing.
     */
    public void shareInviteText(String text) {

        Intent intent = ShareCompat.IntentBuilder.from(this)
                .setChooserTitle("Visit")
                .setType("text/plain")
                .setText(text)
                .getIntent();
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
