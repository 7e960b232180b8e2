package com.ixbelio.android.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseAddress;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import api.endpoints.ApiUrls;
import rx.subscriptions.CompositeSubscription;

/**
 * Screen for inviting a contact, either by entering a 10-character phone number or by sharing
 * shareText. rewardText, rewardImage and shareText come from the launching intent and are null
 * when the caller leaves them out.
 */
public class ReferAndEarnOpdActivity extends AppCompatActivity {

    @BindView(R.id.phoneNo)
    EditText phoneNo;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    Typeface mediumFont, regularFont, lightFont, boldFont;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.text4)
    TextView text4;
    ProgressDialog progressDialog;
    @BindView(R.id.banner)
    ImageView banner;
    String rewardText, rewardImage, shareText;
    CompositeSubscription disposables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_earn_opd);
        ButterKnife.bind(this);
        disposables = new CompositeSubscription();
        rewardText = getIntent().getStringExtra("rewardText");
        rewardImage = getIntent().getStringExtra("rewardImage");
        shareText = getIntent().getStringExtra("shareText");
        mediumFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        lightFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Light.otf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        titleToolbar.setTypeface(mediumFont);
        text.setTypeface(boldFont);
        text2.setTypeface(mediumFont);
        text3.setTypeface(mediumFont);
        button.setTypeface(boldFont);
        text4.setTypeface(boldFont);

        titleToolbar.setText("Refer & Earn");

        Visit.getInstance().openChat(getResources().getString(R.string.referandEarnOpdScreen), this);

        Picasso.get().load(rewardImage).into(banner);
        progressDialog = new ProgressDialog(this);


        // The share text is forwarded unchanged, so InviteOpdActivity sees whatever this screen
        // received, null included.
        text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReferAndEarnOpdActivity.this, InviteOpdActivity.class);
                intent.putExtra("shareText", shareText);
                startActivity(intent);
            }
        });

        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = ShareCompat.IntentBuilder.from(ReferAndEarnOpdActivity.this)
                        .setChooserTitle("Visit")
                        .setType("text/plain")
                        .setText(shareText)
                        .getIntent();

                // resolveActivity returns null when no installed app handles the intent. Guarding
                // here avoids ActivityNotFoundException, so in that case the tap does nothing.
                if (sendIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(sendIntent);
                }

            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The empty check trims whitespace. The length check below counts the raw text,
                // spaces included, and requires exactly 10 characters.
                if (!isEmpty(phoneNo)) {

                    if (phoneNo.getText().toString().length() == 10) {
                        sendInvite();
                    } else {
                        Toast.makeText(ReferAndEarnOpdActivity.this, "Please Enter Valid Phone No", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(ReferAndEarnOpdActivity.this, "Please Enter Phone No", Toast.LENGTH_LONG).show();
                }

            }
        });


        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReferAndEarnOpdActivity.this.finish();
            }
        });

        tintStatusBar(getResources().getColor(R.color.top_grey));


    }

    /**
     * True for empty or whitespace-only input.
     */
    private boolean isEmpty(EditText textField) {
        return textField.getText().toString().trim().length() <= 0;
    }


    /**
     * Restores the button and dialog so the user can retry after an error.
     */
    private void onInviteError(Throwable e1) {

        button.setClickable(true);
        progressDialog.dismiss();
    }


    /**
     * message must be non-null. Only "success" and "duplicate", matched case-insensitively, show a
     * toast and clear the field. Any other message just closes the dialog and keeps the number for
     * a retry.
     */
    private void onInviteResponse(ResponseAddress responseAddress) {

        button.setClickable(true);

        if (responseAddress.message.equalsIgnoreCase("success")) {
            Toast.makeText(this, "SMS sent", Toast.LENGTH_LONG).show();
            phoneNo.getText().clear();

        } else if (responseAddress.message.equalsIgnoreCase("duplicate")) {

            Toast.makeText(this, "Duplicate Request", Toast.LENGTH_LONG).show();
            phoneNo.getText().clear();
        }

        progressDialog.dismiss();

    }


    /**
     * Same cleanup as onInviteError, so whichever path reports the failure leaves the screen
     * usable.
     */
    private void onInviteFailure(Throwable e1) {

        progressDialog.dismiss();
        button.setClickable(true);
    }


    /**
     * Shows the dialog and disables the button before the request, so repeated taps cannot send
     * while one is in flight. Every result path re-enables it. The body is {"phone": "<entered
     * text>"}.
     */
    private void sendInvite() {

        progressDialog.setMessage("Sending Invite..");
        progressDialog.show();
        button.setClickable(false);

        JsonObject body = new JsonObject();
        body.addProperty("phone", phoneNo.getText().toString());
        disposables.add(OkHttpRequests.postRequest(ApiUrls.OPD_REFER_URL, body, ResponseAddress.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(e1 -> onInviteError(e1))
                .subscribe(responseAddress -> onInviteResponse(responseAddress), e1 -> onInviteFailure(e1)));
    }


    // Applies the given color, darkened by 20%, to the status bar.
    public void tintStatusBar(int color) {

        // Each RGB channel is scaled by 0.8 and rounded; alpha is kept. For example, 128 becomes
        // round(102.4) = 102.
        int A = Color.alpha(color);
        float factor = 0.8f;
        int R = Math.round(Color.red(color) * factor);
        int G = Math.round(Color.green(color) * factor);
        int B = Math.round(Color.blue(color) * factor);
        int darkerColor = Color.argb(A, Math.min(R, 255),
                Math.min(G, 255),
                Math.min(B, 255));
        Window window = getWindow();
        // setStatusBarColor only takes effect when the translucent-status flag is cleared and the
        // window draws system bar backgrounds, so both flag changes must come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darkerColor);
    }


}
