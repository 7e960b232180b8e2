package com.ixbelio.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import org.json.JSONException;
import org.json.JSONObject;

import results.FetchResult;

/**
 * Referral screen: it shows the user's referral code, shares the invite text, and links to the
 * how-it-works and invites screens.
 */
public class ReferAndEarnActivity extends AppCompatActivity {
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.text4)
    TextView text4;

    Typeface typefaceMedium, typefaceRegular, typefaceLight, typefaceBold;
    private UserInfo userInfo;

    public void shareInviteText(String sharedInfoText) {

        Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                .setChooserTitle("Wellbeing")
                .setType("text/plain")
                .setText(sharedInfoText)
                .getIntent();
        // Without an app that can take the share, startActivity would throw
        // ActivityNotFoundException. Here the share is skipped instead.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {

            startActivity(shareIntent);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_earn);
        ButterKnife.bind(this);

        // The fonts are applied to bound views, so this must follow ButterKnife.bind.
        typefaceMedium = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        typefaceLight = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Light.otf");
        typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        titleToolbar.setTypeface(typefaceMedium);
        text.setTypeface(typefaceBold);
        text1.setTypeface(typefaceBold);
        text2.setTypeface(typefaceMedium);
        text3.setTypeface(typefaceMedium);
        button.setTypeface(typefaceBold);
        text4.setTypeface(typefaceBold);

        titleToolbar.setText("Refer & Earn");

        Visit.getInstance().openChat(getResources().getString(R.string.referandEarnScreen), this);

        Picasso.get().load("https://api.wellbeing-app.example/apiv3/static-resources/view/ft-cdn/ft-refer-b2b.png").into(banner);

        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject props = new JSONObject();
                try {
                    props.put("screenName", R.string.referandEarnScreen);
                    props.put("category", R.string.gaCategoryFitProgram);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Intent i = new Intent(getApplicationContext(), HowItWorksActivity.class);
                startActivity(i);

            }
        });

        // The user row arrives through a callback. Until it does, userInfo stays null and the
        // invite button does nothing. A null user leaves the referral code text unchanged.
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoFetched(UserInfo user, FetchResult fetchResult) {
                if (user != null) {
                    userInfo = user;
                    text3.setText(userInfo.getReferralCode());

                }

            }
        });


        text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // InviteActivity opens first, and the event is tracked whether or not that screen
                // shows.
                Intent i = new Intent(getApplicationContext(), InviteActivity.class);
                startActivity(i);

                JSONObject props = new JSONObject();
                try {
                    props.put("screenName", R.string.referandEarnScreen);
                    props.put("category", R.string.gaCategoryFitProgram);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Referral Program See Successful Invites Button", props);

            }
        });


        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // User info is loaded asynchronously and may not be available yet
                if (userInfo == null) {
                    return;
                }
                String invitationMessage = userInfo.getInviteShareText();


                JSONObject props = new JSONObject();
                try {
                    props.put("screenName", R.string.referandEarnScreen);
                    props.put("category", R.string.gaCategoryFitProgram);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent("Referral Program Invite Detail Screen Invite Button", props);

                shareInviteText(invitationMessage);
            }
        });

        // Uses top_grey darkened by 20%, so this must run after the window exists, which it does
        // in onCreate.
        tintStatusBar(getResources().getColor(R.color.top_grey));
    }


    // Darkens the given color by 20% and uses it for the status bar
    public void tintStatusBar(int color) {
        int a = Color.alpha(color);

        // For example, a channel of 200 becomes 160, and alpha passes through unchanged.
        int r = Math.round(Color.red(color) * 0.8f);
        int g = Math.round(Color.green(color) * 0.8f);
        int b = Math.round(Color.blue(color) * 0.8f);

        color = Color.argb(a, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));

        Window window = getWindow();
        // Without these two flags, setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

}
