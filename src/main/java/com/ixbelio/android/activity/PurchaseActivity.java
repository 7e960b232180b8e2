package com.ixbelio.android.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui3.DialogUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ProductsItem;
import com.ixbelio.android.presenter.ProductOrderPresenter;
import com.squareup.picasso.Picasso;

import analytics2.RxSchedulers;
import helpers.SessionsCallback;

import api.endpoints.ApiUrls;

import rx.subscriptions.CompositeSubscription;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Confirms and places a FIT-coin purchase for one product, then shows the post-purchase state and
 * may ask for an app rating. The intent supplies "product" (required), "isPurchased" (defaults to
 * false) and "phoneNo".
 */
public class PurchaseActivity extends AppCompatActivity {
    @BindView(R.id.title_toolbar)
    TextView title;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.phoneNo)
    EditText phoneNoedit;
    ProductOrderPresenter presenter;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.instruction)
    TextView instruction;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.fit_token)
    TextView fitToken;
    @BindView(R.id.buy_text)
    TextView buyText;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rewards_lottie)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.before_transcation)
    View beforeTranscation;
    @BindView(R.id.after_transcation)
    View afterTranscation;
    @BindView(R.id.success)
    TextView success;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.instruction2)
    TextView instruction2;
    @BindView(R.id.phoneNoText)
    TextView phoneNoText;
    @BindView(R.id.price_details2)
    TextView priceDetails2;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.fit_token2)
    TextView fitToken2;
    @BindView(R.id.buy_layout)
    CardView buyLayout;
    @BindView(R.id.see_more_card)
    CardView seeMore;
    @BindView(R.id.offers_txt)
    TextView offersTxt;
    @BindView(R.id.how_to_txt)
    TextView howToTxt;
    Typeface typefaceBold;
    @BindView(R.id.parent_offer_details)
    LinearLayout linearLayout;
    @BindView(R.id.parent_how_to)
    LinearLayout linearLayout1;

    @BindView(R.id.address_section)
    LinearLayout addressSection;

    @BindView(R.id.address_et)
    EditText addressEt;

    @BindView(R.id.city_et)
    EditText cityEt;

    @BindView(R.id.pincode_et)
    EditText pincodeEt;

    ProductsItem product;
    boolean isPurchased;
    Typeface typefaceMedium, typefaceRegular, typefaceLight;
    String phoneNo;
    CompositeSubscription repository;

    // Darkens the given colour by 20% and uses it for the status bar
    public void tintStatusBar(int statusBarColor) {
        // Alpha is kept, and each colour channel is scaled to 80% and rounded. For example,
        // #272734 becomes red and green 39→31 and blue 52→42, giving #1F1F2A.
        int alpha = Color.alpha(statusBarColor);
        int red = Math.round(Color.red(statusBarColor) * 0.8f);
        int green = Math.round(Color.green(statusBarColor) * 0.8f);
        int blue = Math.round(Color.blue(statusBarColor) * 0.8f);
        int darker = Color.argb(alpha, Math.min(red, 255), Math.min(green, 255),
                Math.min(blue, 255));

        Window window = getWindow();
        // The translucent flag must be cleared and the bar-background flag set, otherwise
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darker);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_purchase);
        // Binding must happen before applyTypefaces and before any other use of the annotated
        // fields, because they are null until then.
        ButterKnife.bind(this);
        typefaceMedium = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        typefaceLight = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Light.otf");
        typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        // Keeps the keyboard closed on entry, even though the phone field is filled in below.
        getWindow().
                setSoftInputMode
                        (WindowManager.
                                LayoutParams.
                                SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        applyTypefaces();
        presenter = new ProductOrderPresenter();
        repository = new CompositeSubscription();

        title.setText("Your Purchase");

        // Every launcher must supply this extra, because it and its type are used below without a
        // null check.
        product = (ProductsItem) getIntent().getSerializableExtra("product");
        isPurchased = getIntent().getBooleanExtra("isPurchased", false);
        phoneNo = getIntent().getStringExtra("phoneNo");
        phoneNoedit.setText(phoneNo);

        // Only type "product" needs a delivery address. validateInput makes the same split, so
        // keep the two conditions in step.
        if (product.type.equals("product")) {
            addressSection.setVisibility(View.VISIBLE);
        } else {
            addressSection.setVisibility(View.GONE);
        }

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text1.setText(product.getTitle());
        fitToken.setText(product.getCost() + " FIT");
        fitToken2.setText(product.getCost() + " FIT");
        instruction.setText(product.getEnterPhoneCaption());
        instruction2.setText(product.getEnterPhoneCaption());
        // Only the first image link is shown, so the list must hold at least one entry.
        Picasso.get().load(product.getImageLinks().get(0)).placeholder(R.drawable.rewardplaceholder).fit().into(image);
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput())
                    showConfirmDialog();
            }
        });
        // Before a purchase, this also finishes the product description screen, so the user does
        // not land back on it. This relies on its static currentActivity being set.
        seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPurchased) {
                    Intent i = new Intent(PurchaseActivity.this, RedeemRewardsActivity.class);
                    startActivity(i);
                } else {
                    RewardsProductDescriptionActivity.currentActivity.finish();
                    finish();
                }
            }
        });

        // Launched for an item that is already bought: skip the form and show the completed state
        // at once.
        if (isPurchased) {
            phoneNoText.setText(phoneNo);
            beforeTranscation.setVisibility(View.GONE);
            afterTranscation.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
        }

        // Both lists use the same row layout and are numbered from 1. For example, three offers
        // show 1, 2 and 3.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < product.getOfferDetails().size(); i++) {
            // Inflating with a null parent ignores the row root's layout_ attributes, so addView
            // applies the LinearLayout defaults.
            View offerView = inflater.inflate(R.layout.offer_details_view, null, false);
            TextView num = offerView.findViewById(R.id.num);
            TextView text = offerView.findViewById(R.id.text);
            text.setTypeface(typeface);
            num.setTypeface(typeface);
            text.setText(product.getOfferDetails().get(i));
            num.setText(String.valueOf(i + 1));
            linearLayout.addView(offerView);
        }
        for (int i = 0; i < product.getRedeemDetails().size(); i++) {
            View offerView = inflater.inflate(R.layout.offer_details_view, null, false);
            TextView num = offerView.findViewById(R.id.num);
            TextView text = offerView.findViewById(R.id.text);
            text.setTypeface(typeface);
            num.setTypeface(typeface);
            text.setText(product.getRedeemDetails().get(i));
            num.setText(String.valueOf(i + 1));
            linearLayout1.addView(offerView);
        }
        // Shown as #1F1F2A after darkening (see tintStatusBar).
        tintStatusBar(Color.parseColor("#272734"));
    }


    /**
     * Returns true when the form may be submitted; otherwise it shows a toast for the first rule
     * that fails. For type "product", address, city, pincode and phone must be non-blank and the
     * pincode exactly six characters. Other types need only a phone.
     */
    private boolean validateInput() {
        // Validation for product
        if (product.type.equals("product")) {
            if (addressEt.getText().toString().trim().isEmpty() ||
                    cityEt.getText().toString().trim().isEmpty() ||
                    pincodeEt.getText().toString().trim().isEmpty() ||
                    phoneNoedit.getText().toString().trim().isEmpty()) {

                Toast.makeText(this, "Please enter the details to continue", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (pincodeEt.getText().toString().length() != 6) {
                Toast.makeText(this, "Please enter correct pincode", Toast.LENGTH_SHORT).show();
                return false;
            }

            return true;

        } else {
            // other types only need a phone number
            if (phoneNoedit.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter the details to continue", Toast.LENGTH_SHORT).show();
                return false;
            }

            return true;
        }
    }

    /**
     * Asks the user to confirm the cost. On confirm it places the order and, on success, switches
     * to the post-purchase state.
     */
    private void showConfirmDialog() {
        Dialog dialog = DialogUtils.createConfirmDialog(this);
        dialog.show();
        TextView title = dialog.findViewById(R.id.title);
        TextView message = dialog.findViewById(R.id.message);
        TextView cancel = dialog.findViewById(R.id.cancel);
        LinearLayout parent = dialog.findViewById(R.id.parent);
        ProgressBar progress = dialog.findViewById(R.id.progress);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView confirm = dialog.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the buttons and shows the spinner, so the order cannot be sent twice from
                // this dialog while it is in flight.
                parent.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                // The subscription is kept in repository so it can be disposed with the others.
                // All fields are sent trimmed.
                repository.add(presenter.requestOrder(phoneNoedit.getText().toString().trim(), product
                        , addressEt.getText().toString().trim(), cityEt.getText().toString().trim(),
                        pincodeEt.getText().toString().trim())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe
                                (new Action1<ApiResponse>() {
                                    @Override
                                    public void call(ApiResponse apiResponse) {
                                        dialog.dismiss();
                                        // Any message other than "serverError" (case ignored)
                                        // counts as success. For that value, errorMessage is shown
                                        // instead.
                                        if (!apiResponse.getMessage().equalsIgnoreCase("serverError")) {
                                            // The number displayed is the raw field text, not the
                                            // trimmed value that was sent.
                                            phoneNoText.setText(phoneNoedit.getText().toString());
                                            beforeTranscation.setVisibility(View.GONE);
                                            afterTranscation.setVisibility(View.VISIBLE);
                                            lottieAnimationView.playAnimation();
                                            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animator) {

                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animator) {
                                                    // Waits one second after the animation ends, and
                                                    // only prompts users who have not rated yet.
                                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (!Visit.getInstance().getUserPrefs().getRatingGiven()) {
                                                                showRatingDialog();
                                                            }
                                                        }
                                                    }, 1000);
                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animator) {

                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animator) {

                                                }
                                            });
                                        } else {
                                            Toast.makeText(getApplicationContext(), apiResponse.errorMessage, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                },
                                        new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                throwable.printStackTrace();
                                            }
                                        }));
            }
        });
        cancel.setTypeface(typefaceBold);
        confirm.setTypeface(typefaceBold);
        title.setTypeface(typefaceBold);
        // For example, a cost of 500 reads "500 FIT coins will be deducted ...".
        message.setText(product.getCost() + " FIT coins will be deducted from your total rewards. Would you like to confirm your purchase? ");
        message.setTypeface(typefaceRegular);
    }

    /**
     * Because of the delayed post, this can run after the activity has started finishing. Showing
     * is skipped then, but the views are still wired.
     */
    private void showRatingDialog() {

        Dialog dialog = DialogUtils.createRatingDialog(this);
        if (!isFinishing())
            dialog.show();

        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");

        TextView title = dialog.findViewById(R.id.title);
        Button button = dialog.findViewById(R.id.button);
        title.setTypeface(boldTypeface);
        ((TextView) dialog.findViewById(R.id.subTitle)).setTypeface(regularTypeface);
        button.setTypeface(boldTypeface);
        ((ImageView) dialog.findViewById(R.id.cross)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        RatingBar ratingBar = dialog.findViewById(R.id.rating_bar2);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Low ratings ask for written feedback
                if (ratingBar.getProgress() <= 3) {
                    // The rating dialog is closed first. The local name below shadows it, so the
                    // later dismiss calls close the feedback dialog.
                    dialog.dismiss();
                    Dialog dialog = DialogUtils.createTextFeedbackDialog(PurchaseActivity.this, ratingBar.getProgress());
                    dialog.show();
                    ((ImageView) dialog.findViewById(R.id.cross_text)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    TextView textTitle = dialog.findViewById(R.id.feedback_text);
                    textTitle.setTypeface(boldTypeface);
                    TextView editText = dialog.findViewById(R.id.feedback_editText);
                    editText.setTypeface(regularTypeface);
                    Button button = dialog.findViewById(R.id.submit_button);
                    button.setTypeface(boldTypeface);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The rating is read from the bar again at submit time.
                            postRating(ratingBar.getProgress(),
                                    editText.getText().toString());
                        }
                    });
                } else {
                    // Higher ratings send a single space as the text, not an empty string.
                    postRating(ratingBar.getProgress(), " ");
                    dialog.dismiss();

                    SessionsCallback.onPositiveRating(PurchaseActivity.this, PurchaseActivity.this);
                }
            }
        });
    }

    private void postRating(int rating, String text) {
        // Marked as rated before the request is sent, so the prompt does not return even if
        // posting fails.
        Visit.getInstance().getUserPrefs().markRatingGiven();
        JSONObject object = new JSONObject();
        try {
            object.put("text", text);
            object.put("rating", rating);
            object.put("version", 1800009462);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Fire and forget: results are ignored, errors are only logged, and the subscription is
        // not added to repository.
        OkHttpRequests.postRequestHandler(ApiUrls.rateVersionUrl, object, "POST_RATING")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Must run after ButterKnife.bind and after the four typefaces are loaded.
     */
    private void applyTypefaces() {
        title.setTypeface(typefaceBold);
        text1.setTypeface(typefaceBold);
        text2.setTypeface(typefaceRegular);
        instruction.setTypeface(typefaceBold);
        price.setTypeface(typefaceBold);
        fitToken.setTypeface(typefaceBold);
        buyText.setTypeface(typefaceBold);
        success.setTypeface(typefaceBold);
        contact.setTypeface(typefaceBold);
        instruction2.setTypeface(typefaceBold);
        phoneNoText.setTypeface(typefaceRegular);
        priceDetails2.setTypeface(typefaceBold);
        price2.setTypeface(typefaceRegular);
        fitToken2.setTypeface(typefaceBold);
    }
}
