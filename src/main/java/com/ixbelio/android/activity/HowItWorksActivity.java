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
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import results.FetchResult;

/**
 * Referral program explainer screen. Its button shares the user's invite text.
 */
public class HowItWorksActivity extends AppCompatActivity {
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.button)
    TextView button;

    Typeface mediumFont;
    Typeface regularFont;
    Typeface lightFont;
    Typeface boldFont;

    private UserInfo userInfo;

    /**
     * Starts the built intent only when some installed activity can handle it. Otherwise the tap
     * does nothing.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.how_it_works_activity);
        // Must come after setContentView so the annotated fields find their views.
        ButterKnife.bind(this);

        mediumFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        lightFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Light.otf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        titleToolbar.setTypeface(mediumFont);
        titleToolbar.setText("How it Works");

        button.setTypeface(boldFont);

        applyStatusBarColor(getResources().getColor(R.color.top_grey));

        // userInfo is filled asynchronously by this callback. The share button reads the field at
        // click time rather than fetching a fresh copy.
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoFetched(UserInfo userInfo2, FetchResult fetchResult) {
                userInfo = userInfo2;
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        Visit.getInstance().openChat("Referral Program How it Works", HowItWorksActivity.this);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareText = userInfo.getInviteShareText();
                shareInviteText(shareText);
            }
        });
    }

    /**
     * Darkens the color by 20% per RGB channel and keeps alpha. For example, a channel of 200
     * becomes 160 and 255 becomes 204.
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
        // The translucent flag is cleared and system bar drawing is enabled so that
        // setStatusBarColor takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darker);
    }
}
