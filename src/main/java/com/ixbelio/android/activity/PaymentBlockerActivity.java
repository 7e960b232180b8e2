package com.ixbelio.android.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui3.CustomTypefaceSpan;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Online;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.ResponsePrereqs;
import com.ixbelio.android.model.ResponseStatus;
import com.ixbelio.android.model.Vertical;
import com.ixbelio.android.presenter.OnlineDoctorPresenter;
import com.ixbelio.android.presenter.ResponseStatusPresenter;
import com.squareup.picasso.Picasso;

import api.endpoints.ApiUrls;

import rx.subscriptions.CompositeSubscription;

import java.util.List;

/**
 * Of the ConsultationSearchClickListener callbacks, only onPrereqsReceived does any work. The rest
 * are empty so the interface is satisfied.
 */
public class PaymentBlockerActivity extends AppCompatActivity implements ConsultationSearchClickListener {


    @BindView(R.id.parent1)
    LinearLayout parent;

    @BindView(R.id.image_doctor)
    ImageView image_doctor;

    Typeface mediumFont, regularFont;
    OnlineDoctorPresenter presenter;
    ResponseStatusPresenter appointmentPresenter;
    CompositeSubscription disposables;
    int consultationId;

    String screen;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.doctor_name)
    TextView doctor_name;
    @BindView(R.id.need_help)
    TextView need_help;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.button)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_blocker);
        ButterKnife.bind(this);

        // consultationId is still 0 at this point, so a missing extra leaves it at 0. The cancel
        // URL and the status request then use 0.
        consultationId = getIntent().getIntExtra("consultationId", consultationId);

        screen = getIntent().getStringExtra("screen");

        regularFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        mediumFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        text.setTypeface(regularFont);

        Visit.getInstance().openChat(getResources().getString(R.string.paymentBlocker), this);


        disposables = new CompositeSubscription();
        presenter = new OnlineDoctorPresenter(this, this, null);
        appointmentPresenter = new ResponseStatusPresenter();

        // The status lookup is started from onPrereqsReceived, so doctor details appear only after
        // this prereq call answers.
        presenter.loadPrereqs("treat");


        // The cancel URL is the base URL with consultationId appended, e.g. id 42 gives
        // cancelConsultUrl + "42".
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PaymentBlockerActivity.this, DoctorAssistantPaymentActivity.class);
                intent.putExtra("screen", screen);
                intent.putExtra("url", ApiUrls.cancelConsultUrl + consultationId);
                startActivity(intent);
                // finish() keeps this screen off the back stack once payment starts. The help link
                // below does not finish, so Back returns here.
                finish();


            }
        });

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // the stored token carries a three-character prefix that is cut off here
                String url = Visit.getInstance().getUserPrefs().getHelpUrl() + "?token=" + Visit.getInstance().getUserPrefs().getAuthToken().substring(3);


                Intent intent = new Intent(PaymentBlockerActivity.this, FullWebviewActivity.class);

                intent.putExtra("WEB_VIEW", url);
                intent.putExtra("HIDE_SHARE", "true");
                intent.putExtra("NAV_COLOR", R.color.primary);
                startActivity(intent);

            }
        });

    }

    private static void logError(Throwable e) {
        e.printStackTrace();
    }

    private static void ignoreError(Throwable e) {
    }

    @Override
    public void onVerticalSelected(Vertical vertical) {

    }

    @Override
    public void onOnlineChosen(Online online, boolean isForPatient) {

    }

    @Override
    public void onDoctorSelected(DoctorList doctorList) {

    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onRelativesLoaded(List<Relative> relatives, boolean onLaunchSearch) {

    }

    @Override
    public void onDisclaimerShown(String disclaimer) {

    }

    @Override
    public void onPrereqsReceived(ResponsePrereqs responsePrereqs) {


        // The title keeps its layout text unless the prereq message equals "Success", ignoring
        // case.
        if (responsePrereqs != null) {
            if (responsePrereqs.message.equalsIgnoreCase("Success")) {

                String cancellationFee = "\u20b9" + responsePrereqs.cancellationFee;
                // Span offsets depend on this exact wording: the prefix is 38 chars and the suffix
                // " to book another appointment " is 29. Changing either text without the numbers
                // shifts the fonts or makes setSpan throw.
                Spannable spannableText = new SpannableString("Kindly pay the cancellation amount of " + cancellationFee + " to book another appointment ");
                spannableText.setSpan(new CustomTypefaceSpan("", regularFont), 0, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // With "₹500" the medium span covers 38–42 and the regular tail covers 42–71, the
                // full string length.
                spannableText.setSpan(new CustomTypefaceSpan("", mediumFont), 38, cancellationFee.length() + 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableText.setSpan(new CustomTypefaceSpan("", regularFont), cancellationFee.length() + 38, 38 + cancellationFee.length() + 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                title.setText(spannableText);
            }
        }
        // This request runs even when responsePrereqs is null or not a success, so doctor details
        // can load without the fee title.
        disposables.add(appointmentPresenter.getStatus(consultationId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(e -> ignoreError(e))
                .subscribe(
                        status -> {
                            // Only a successful emission reaches showDoctorDetails. Failures go to
                            // logError, which only prints the stack trace.
                            showDoctorDetails(status);
                        }, e -> logError(e)
                )
        );

    }

    private void showDoctorDetails(ResponseStatus status) {

        if (status.message.equalsIgnoreCase("success")) {

            // With a null or empty URL no load is issued, and image_doctor keeps whatever it
            // showed before.
            if (status.result.profilePicUrl != null && !status.result.profilePicUrl.isEmpty()) {
                Picasso.get()
                        .load(status.result.profilePicUrl)
                        .error(R.drawable.doctor_profile_placeholder)
                        .placeholder(R.drawable.doctor_profile_placeholder).into(image_doctor);

            }
            // Date and name are set whenever the message is "success", whether or not a picture
            // URL exists.
            date.setText(status.result.requestedTime);
            doctor_name.setText(status.result.doctorName);

        }
    }
}
