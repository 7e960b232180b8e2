package com.ixbelio.android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ShareCompat;

import api.endpoints.ApiUrls;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.ProductsItem;
import com.ixbelio.android.model.RewardCard;
import com.ixbelio.android.presenter.WalletPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import results.FetchResult;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ProductCallback;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import app.ui3.CustomTypefaceSpan;
import app.ui3.DialogUtils;

import app.util2.AppUtils;

public class RewardsProductDescriptionActivity extends AppCompatActivity implements ProductCallback {

    public static Activity currentActivity;

    @BindView(R.id.layout_invite_type_layout)
    ConstraintLayout layoutInviteType;

    @BindView(R.id.layout_invite_product_title)
    TextView layoutInviteProductTitle;

    @BindView(R.id.layout_invite_txt_invite_count)
    TextView layoutInviteTxtInviteCount;

    @BindView(R.id.layout_invite_btn)
    CardView layoutInviteBtn;


    @BindView(R.id.layout_invite_invite_friends)
    TextView layoutInviteInviteFriends;

    @BindView(R.id.layout_invite_invite_friends2)
    TextView layoutInviteInviteFriends2;


    @BindView(R.id.layout_invite_invite_friends3)
    TextView layoutInviteInviteFriends3;


    @BindView(R.id.see_all)
    View seeAll;

    @BindView(R.id.invite_friends)
    TextView inviteFriends;


    @BindView(R.id.back_title)
    ImageView backTitle;

    @BindView(R.id.share_layout)
    CardView cardView;


    @BindView(R.id.buy_layout)
    CardView buyLayout;


    @BindView(R.id.product_title)
    TextView product_title;

    @BindView(R.id.screen_title)
    TextView screenTitle;

    @BindView(R.id.subTitle1)
    TextView subTitle1;

    @BindView(R.id.subTitle2)
    TextView subTitle2;

    @BindView(R.id.count_purchases)
    TextView countPurchases;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.coin_off)
    TextView coinOff;

    @BindView(R.id.offers_txt)
    TextView offersTxt;

    @BindView(R.id.see_detail)
    TextView seeDetail;

    @BindView(R.id.price_title)
    TextView priceTitle;

    @BindView(R.id.product_already_bought)
    AppCompatImageView productAlreadyBought;

    @BindView(R.id.how_to_txt)
    TextView howToTxt;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.view)
    LinearLayout view;

    @BindView(R.id.parent1)
    LinearLayout parent1;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.parent2)
    LinearLayout linearLayout;

    @BindView(R.id.parent3)
    LinearLayout linearLayout1;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.image)
    CarouselView imageView;


    List<RewardCard> rewardCards;
    List<ConsultTabCard> services;
    ProductsItem product;
    WalletPresenter presenter;

    int productId;
    String totalCoins;
    private UserInfo userInfo;


    private CompositeSubscription disposables;

    /**
     * email verify subscriber
     */
    private Subscriber<Boolean> verifySubscriber;

    /**
     * The listener reads the product field at the moment each page is requested, so position
     * indexes into that field's productImages.
     */
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            //You can use Picasso or Glide library to load images in carousel
            Picasso.get().load(product.productImages.get(position)).placeholder(R.drawable.rewardplaceholder).into(imageView);
        }
    };

    /**
     * This requires the bound views, so it must run after ButterKnife.bind. Each call loads the
     * font files from assets again.
     */
    private void setupTypefaces() {

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        Typeface face2 = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface light = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Light.otf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface black = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Black.otf");
        product_title.setTypeface(bold);
        countPurchases.setTypeface(face);
        description.setTypeface(face2);
        inviteFriends.setTypeface(bold);
        coinOff.setTypeface(bold);
        offersTxt.setTypeface(bold);
        howToTxt.setTypeface(bold);
        text.setTypeface(bold);
        price.setTypeface(bold);
        priceTitle.setTypeface(bold);
        screenTitle.setTypeface(bold);
        subTitle1.setTypeface(face2);
        subTitle2.setTypeface(bold);
        seeDetail.setTypeface(black);
        layoutInviteTxtInviteCount.setTypeface(bold);
        layoutInviteInviteFriends.setTypeface(black);
        layoutInviteProductTitle.setTypeface(bold);
        layoutInviteInviteFriends2.setTypeface(bold);
        layoutInviteInviteFriends3.setTypeface(bold);
    }

    private void onSeeInvitesClicked(View view) {

        startActivity(new Intent(getApplicationContext(), InviteActivity.class));

        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("screenName", getResources().getString(R.string.redeemableProductDescriptionScreen));
            eventProperties.put("category", getResources().getString(R.string.gaCategoryFitProgram));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent("Referral Program See Successful Invites Button", eventProperties);

    }

    private void checkEmailStatus() {
        resendVerifyEmail("1");

    }

    private void bindProduct(ProductsItem product) {


        imageView.setImageListener(imageListener);
        try {
            // If productImages is null, the exception is caught and no page count is set.
            imageView.setPageCount(product.productImages.size());
        } catch (Exception e) {
            e.printStackTrace();
        }


        price.setText(Integer.toString(product.cost));
        // The content description adds the "Fitcoins" unit that the visible number lacks.
        price.setContentDescription(product.cost+" Fitcoins");
        priceTitle.setText(Integer.toString(product.cost));
        priceTitle.setContentDescription(Integer.toString(product.cost)+" Fitcoins");

        product_title.setText(product.title);
        screenTitle.setText(product.title);
        countPurchases.setText(product.count + " Purchases");
        description.setText(product.description);

        // Both the know-more text and link must be non-null and non-empty. If either fails, both
        // lines are hidden together.
        if ((product.knowMoreText != null && product.knowMoreLink != null) && ((!product.knowMoreText.isEmpty()) && (!product.knowMoreLink.isEmpty()))) {
            subTitle1.setVisibility(View.VISIBLE);
            subTitle2.setVisibility(View.VISIBLE);

            subTitle1.setText(product.knowMoreText);
            subTitle2.setText(product.knowMoreLink);

        } else {

            subTitle1.setVisibility(View.GONE);
            subTitle2.setVisibility(View.GONE);
        }

        seeAll.setOnClickListener(view -> onSeeInvitesClicked(view));

        Typeface black = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Black.otf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        // The type "invite" matched ignoring case shows the invite panel and hides the buy and
        // share cards. Any other type shows the reverse.
        if (product.type.equalsIgnoreCase("invite")) {
            // This places the text view below the invite panel with a 21dp left margin, only in
            // invite mode.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.layout_invite_type_layout);
            params.leftMargin = (int) AppUtils.dpToPx(21, this);
            text.setLayoutParams(params);

            layoutInviteInviteFriends3.setText("Earned from " + product.invites + " invites");
            // This label is provisional. The user-info callback below always overwrites it with
            // "CLAIM NOW", "FRIENDS" or "COLLEAGUES". Here n = invites - availableInvites, for
            // example 5 - 2 gives "INVITE 3 COLLEAGUES".
            layoutInviteInviteFriends.setText("INVITE " + (product.invites - product.availableInvites) + " COLLEAGUES");
            layoutInviteTxtInviteCount.setText(product.availableInvites + " of " + product.invites + " Successful Invites");
            layoutInviteInviteFriends2.setText("Price : " + (product.cost) + " ");

            SpannableStringBuilder str = new SpannableStringBuilder("Avail this offer \n" + "with " + product.invites + " invites");
            // The split at index 25 is fixed, not computed from the text. "Avail this offer \nwith
            // " is 23 characters, so with 5 invites the string is 32 long: bold covers "Avail this
            // offer \nwith 5 " and black starts at "invites". With a two-digit count such as 10,
            // index 25 is the space after "10". The string is always at least 32 characters, so
            // index 25 is in range.
            str.setSpan(new CustomTypefaceSpan("", bold), 0, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            str.setSpan(new CustomTypefaceSpan("", black), 25, str.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Once no more invites are required, the styled "Avail this offer" text is replaced by
            // a plain success headline.
            if (product.getMoreInvitesRequired() == 0) {
                layoutInviteProductTitle.setText(product.invites + " Successful Invites!");
            } else {
                layoutInviteProductTitle.setText(str);
            }


            cardView.setVisibility(View.GONE);
            buyLayout.setVisibility(View.GONE);
            layoutInviteType.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.VISIBLE);
            layoutInviteType.setVisibility(View.GONE);
        }

        PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor("#c2a62f"), PorterDuff.Mode.SRC_ATOP);
        productAlreadyBought.setColorFilter(filter);

        // userInfo is only filled in here, asynchronously. Until this callback runs, shareInvite
        // does nothing and the purchase intent is sent without "phoneNo".
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo info, FetchResult fetchResult) {
                userInfo = info;


                coinOff.setText(info.getInviteFitReward() + " OFF");
                // There are two ways to reach "CLAIM NOW". One is when all invites are done and
                // totalCoins covers the cost. The other is when getMoreInvitesRequired() is zero
                // or less and the coins fall short. Every other case wires the button to sharing
                // and replaces the "INVITE n" label set earlier in bindProduct.
                if ((product.invites - product.availableInvites) <= 0 && (Integer.valueOf(totalCoins) >= product.cost)) {
                    layoutInviteInviteFriends.setText("CLAIM NOW");
                    layoutInviteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            checkEmailStatus();
                        }
                    });
                } else if ((product.getMoreInvitesRequired() <= 0)
                        && (Integer.valueOf(totalCoins) < product.cost)) {
                    layoutInviteInviteFriends.setText("CLAIM NOW");
                    layoutInviteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            checkEmailStatus();
                        }
                    });
                } else {
                    layoutInviteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareInvite();
                        }
                    });

                    // A sponsor id of "0" gets the "FRIENDS" wording. Any other sponsor gets
                    // "COLLEAGUES".
                    if (info.getSponsorId().equalsIgnoreCase("0")) {
                        layoutInviteInviteFriends.setText("INVITE " + (product.invites - product.availableInvites) + " FRIENDS");
                    } else {
                        layoutInviteInviteFriends.setText("INVITE " + (product.invites - product.availableInvites) + " COLLEAGUES");
                    }
                }


            }
        });


        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The ratio is only logged and does not drive any view.
                float percentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                Log.d("percentage", "recycler_view current offset: " + percentage);

                // The extra header view fades in only when the app bar is fully collapsed and is
                // hidden only when fully expanded. Offsets in between leave it as it was.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    Animation animation = AnimationUtils.loadAnimation(RewardsProductDescriptionActivity.this.getApplicationContext(), android.R.anim.fade_in);
                    view.setAnimation(animation);
                    view.setVisibility(View.VISIBLE);

                } else if (verticalOffset == 0) {
                    view.setVisibility(View.GONE);
                }
            }
        });

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareInvite();

                JSONObject eventProperties = new JSONObject();
                try {
                    eventProperties.put("category", getResources().getString(R.string.gaActionInvite));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Fitcoin Rewards Tab Products Page Referral Offer", eventProperties);
            }
        });

        backTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              checkEmailStatus();
            }
        });


        Typeface face2 = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        LayoutInflater inflater = LayoutInflater.from(this);
        // The "offers" heading is shown only when there is at least one entry. Rows are numbered
        // from 1.
        for (int i = 0; i < product.offerDetails.size(); i++) {

            offersTxt.setVisibility(View.VISIBLE);
            final View cardView = inflater.inflate(R.layout.offer_details_view, null, false);
            TextView num = (TextView) cardView.findViewById(R.id.num);
            TextView text = (TextView) cardView.findViewById(R.id.text);
            text.setTypeface(face2);
            num.setTypeface(face2);
            text.setText(product.offerDetails.get(i));
            num.setText(String.valueOf(i + 1));
            linearLayout.addView(cardView);

        }

        // This uses the same row layout and numbering as the offers. The "how to" heading appears
        // only if redeemDetails is non-empty.
        for (int i = 0; i < product.redeemDetails.size(); i++) {
            howToTxt.setVisibility(View.VISIBLE);
            final View cardView = inflater.inflate(R.layout.offer_details_view, null, false);
            TextView num = (TextView) cardView.findViewById(R.id.num);
            TextView text = (TextView) cardView.findViewById(R.id.text);
            text.setTypeface(face2);
            num.setTypeface(face2);
            text.setText(product.redeemDetails.get(i));
            num.setText(String.valueOf(i + 1));
            linearLayout1.addView(cardView);
        }

        JSONObject gaData = new JSONObject();
        try {
            gaData.put("screenName", getResources().getString(R.string.gaActionOpenRewardProduct));
            gaData.put("category", getResources().getString(R.string.gaCategoryRewardsProducts));
            gaData.put("productId", productId);
            gaData.put("productName", product.title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent("Fitcoin Product Description Viewed", gaData);

    }

   private void shareInvite(){

        // Nothing is shared until user info has loaded, because the share text comes from it.
        if(userInfo != null){
            String msg = userInfo.getInviteShareText();
            ShareCompat.IntentBuilder.from(this).setText(msg).setType("text/plain").setChooserTitle(shareChooserTitle).startChooser();
        }
   }

    /**
     * type "1" checks status. It shows a progress dialog, then opens PurchaseActivity if the email
     * is verified, or the verification dialog if not. Any other type, such as "0", only shows an
     * "Email Sent" toast on the result. The type is appended straight to the request URL.
     */
    public void resendVerifyEmail(String type) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        if (type.equalsIgnoreCase("1")) {
            progressDialog.setMessage("Checking status.. ");
            progressDialog.show();
        }
        verifySubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean getVisitEmailVerified) {
                if (type.equalsIgnoreCase("1")) {
                    progressDialog.dismiss();

                    if (getVisitEmailVerified) {
                        Intent intent = new Intent(RewardsProductDescriptionActivity.this.getApplicationContext(), PurchaseActivity.class);
                        intent.putExtra("product", product);
                        if (userInfo != null) {
                            intent.putExtra("phoneNo", userInfo.getUserPhone());
                        }
                        startActivity(intent);
                    } else {
                        final Dialog dialog = DialogUtils.createVerificationDialog(RewardsProductDescriptionActivity.this);
                        dialog.show();
                        Button button = dialog.findViewById(R.id.button);
                        ImageView cross = dialog.findViewById(R.id.cross);
                        cross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This asks the server to resend the mail using type "0", so the
                                // progress dialog and purchase flow are not triggered again.
                                resendVerifyEmail("0");
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    Toast.makeText(RewardsProductDescriptionActivity.this, "Email Sent", Toast.LENGTH_LONG).show();
                }
                unsubscribe();
            }
        };

        OkHttpRequests.getRequestHandler(ApiUrls.sendVerificationMailUrl + type, "RESEND_VERIFY_EMAIL")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<Boolean>>() {
                    @Override
                    public rx.Observable<Boolean> call(JSONObject jsonObject) {
                        try {
                            Log.d("Email", "onNext: RESEND_VERIFY_EMAIL: " + jsonObject);
                            // "notVerified" is matched ignoring case, while "emailSent" and
                            // "emailVerified" must match exactly. Any other message, or a missing
                            // "message" key, maps to false.
                            if (jsonObject.getString("message").equalsIgnoreCase("notVerified")) {
                                return rx.Observable.just(false);
                            } else if (jsonObject.getString("message").equals("emailSent")) {
                                return rx.Observable.just(true);
                            } else if (jsonObject.getString("message").equals("emailVerified")) {
                                return rx.Observable.just(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return rx.Observable.just(false);
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(verifySubscriber);
        disposables.add(verifySubscriber);
    }

    public static String shareChooserTitle = "Share with friends";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_product_description);
        // Views must be bound before setupTypefaces or bindProduct touch any of the fields.
        ButterKnife.bind(this);
        setupTypefaces();
        // This static field always points at the most recently created instance.
        currentActivity = this;
        this.rewardCards = new ArrayList<>();
        this.services = new ArrayList<>();

        disposables = new CompositeSubscription();

        // With no "product" extra nothing is bound in onCreate. Binding then happens in
        // onProductSelected, and productId defaults to 0 when absent.
        this.product = (ProductsItem) getIntent().getSerializableExtra("product");
        this.productId = getIntent().getIntExtra("productId", 0);
        this.rewardCards = (List<RewardCard>) getIntent().getSerializableExtra("rewardCard");
        this.services = (List<ConsultTabCard>) getIntent().getSerializableExtra("services");
        this.totalCoins = getIntent().getStringExtra("totalCoins");

        presenter = new WalletPresenter(this);
        if (product != null) {
            bindProduct(product);
        } else {
            presenter.fetchWalletBalance(productId);
        }

    }

    @Override
    public void onProductSelected(ProductsItem product, int totalCoins) {
        // This is kept as a String because the user-info callback parses totalCoins with
        // Integer.valueOf when deciding the invite button.
        this.totalCoins = String.valueOf(totalCoins);
        this.product = new ProductsItem();
        this.product = product;
        bindProduct(product);
    }
}
