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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.InvitesList;
import com.ixbelio.android.model.Referrals;
import com.ixbelio.android.presenter.InvitesPresenter;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.dashboard.InvitedUsersController;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import results.FetchResult;

/**
 * Shows the user's referral results and lets them share their invite text.
 */
public class InviteActivity extends AppCompatActivity {
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.invite_user_parent)
    RelativeLayout invitedUserLayout;
    @BindView(R.id.no_invite_user_parent)
    RelativeLayout noInviteUserLayout;
    @BindView(R.id.rewards)
    TextView rewards;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.invites_count)
    TextView invitesCount;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.invite_button)
    TextView inviteButton;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    LinearLayoutManager layoutManager;
    InvitesPresenter presenter;
    private InvitedUsersController inviteAdapter;
    Typeface mediumFont;
    Typeface regularFont;
    Typeface lightFont;
    Typeface boldFont;

    /**
     * Fetches on the io scheduler and handles the result on the main thread, because the callback
     * touches views.
     */
    private void fetchInvites() {
        presenter.getInvites().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InvitesList>() {
                    @Override
                    public void call(InvitesList invitesList) {

                        // Hidden on every successful response, whether or not any referrals came
                        // back.
                        progressBar.setVisibility(View.GONE);

                        // A null or empty referrals list shows the no-invite layout instead.
                        if (invitesList.referrals != null && invitesList.referrals.size() > 0) {
                            invitedUserLayout.setVisibility(View.VISIBLE);
                            invitesCount.setText(Integer.toString(invitesList.successfulInvites));
                            rewards.setText(Integer.toString(invitesList.totalRewards));

                            // Each referral is copied field by field into a new Referrals for the
                            // adapter.
                            List<Referrals> refreals = new ArrayList<>();

                            for (int i = 0; i < invitesList.referrals.size(); i++) {
                                refreals.add(new Referrals(invitesList.referrals.get(i).userName,
                                        invitesList.referrals.get(i).userEmail,
                                        invitesList.referrals.get(i).profileImage,
                                        invitesList.referrals.get(i).rewards,
                                        invitesList.referrals.get(i).rewardsInfo,
                                        invitesList.referrals.get(i).verified));
                            }

                            // The adapter gets the application context, not the activity.
                            inviteAdapter = new InvitedUsersController(getApplicationContext(), refreals);
                            // layoutManager is created in onCreate before initPresenter, so it is
                            // already set when this callback runs.
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(inviteAdapter);
                        } else
                            noInviteUserLayout.setVisibility(View.VISIBLE);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // On failure only the stack trace is printed. The progress bar stays
                        // visible and neither layout is shown.
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * The presenter must exist before fetchInvites, which uses it immediately.
     */
    private void initPresenter() {
        presenter = new InvitesPresenter(InviteActivity.this);
        fetchInvites();
    }

    private UserInfo userInfo;

    /**
     * Darkens each RGB channel by 20% and keeps alpha. For example, a channel of 100 becomes 80.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_users);
        ButterKnife.bind(this);
        applyStatusBarColor(getResources().getColor(R.color.top_black));
        mediumFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        lightFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Light.otf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        titleToolbar.setTypeface(mediumFont);
        titleToolbar.setText("Invite");

        text2.setTypeface(mediumFont);
        text3.setTypeface(mediumFont);
        invitesCount.setTypeface(boldFont);
        rewards.setTypeface(boldFont);
        inviteButton.setTypeface(boldFont);
        text.setTypeface(mediumFont);

        layoutManager = new LinearLayoutManager(this);

        // Change animations are switched off only when the animator is a SimpleItemAnimator. Any other animator
        // is left as it is.
        RecyclerView.ItemAnimator ani = recyclerView.getItemAnimator();
        if (ani instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) ani).setSupportsChangeAnimations(false);

        initPresenter();

        Visit.getInstance().openChat("Referral Program Invite Detail Screen", InviteActivity.this);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // User info is read from the database afresh on each tap. When it comes back null,
                // nothing is tracked or shared.
                Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
                    @Override
                    public void onUserInfoFetched(UserInfo userInfo2, FetchResult fetchResult) {
                        if (userInfo2 != null) {
                            userInfo = userInfo2;
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("screenName","Invite Screen");
                                // The category is stored as the numeric resource id, not as its
                                // text.
                                jsonObject.put("category", R.string.gaCategoryFitProgram);
                            } catch (JSONException e) {
                                // A JSON failure is only printed. The event is still tracked with
                                // whatever fields were added.
                                e.printStackTrace();
                            }
                            String shareText = userInfo.getInviteShareText();
                            Visit.getInstance().trackEvent
                                    ("Referral Program Invite Detail Screen Invite Button",jsonObject);
                            shareInviteText(shareText);
                        }
                    }
                });
            }
        });
    }
}
