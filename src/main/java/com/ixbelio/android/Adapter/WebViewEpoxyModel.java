package com.ixbelio.android.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.mvp.DashboardActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.ChooseVaccinationCategoryActivity;
import com.ixbelio.android.activity.ConsultationActivity;
import com.ixbelio.android.activity.DataStatsActivity;
import com.ixbelio.android.activity.HealthDataActivity;
import com.ixbelio.android.activity.OnlineDoctorListActivity;
import com.ixbelio.android.activity.OnlineDoctorVerticalListActivity;
import com.ixbelio.android.activity.RewardsProductDescriptionActivity;
import com.ixbelio.android.activity.WalkathonActivity;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.activity.enrollment.HowItWorksEnrollmentActivity;
import com.ixbelio.android.activity.getFitnessWatch.AddBankDetailsFDPActivity;
import com.ixbelio.android.activity.getFitnessWatch.FitnessDeviceProgramActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.playback.NowPlayingActivity;
import com.ixbelio.android.playback.PlaybackQueue;
import com.ixbelio.android.dorlevik.activity.PlayerActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melsania.helper.model.Session;
import com.melsania.helper.model.UserInfo;
import com.melsania.pharmacy.mvp.MedicineDeliveryActivity;

import analytics.CleverTapTracker;
import app.dashboard.DashboardActionAdapter;
import app.ui.listeners.ScreenActionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ClickableViewAccessibility")
@EpoxyModelClass(layout = R.layout.layout_webview)
public abstract class WebViewEpoxyModel extends EpoxyModelWithHolder<WebViewEpoxyModel.WebViewEpoxyViewHolder> {

    @EpoxyAttribute
    ConsultTabCard card;
    @EpoxyAttribute
    Typeface typeface;
    @EpoxyAttribute
    Context context;
    @EpoxyAttribute
    int position;
    @EpoxyAttribute
    ScreenActionCallback actionListener;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String category;
    @EpoxyAttribute
    UserInfo userInfo;

    private long lastTouchTime = 0;
    private WebView webView;
    private DashboardActionAdapter adapter;


    @Override
    public void bind(@NonNull WebViewEpoxyViewHolder holder) {
        webView = holder.webView;
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Authorization", Visit.getInstance().getUserPrefs().getAuthToken());
        WebSettings webSettings = holder.webView.getSettings();


        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();

        holder.webView.setVisibility(View.INVISIBLE);
        holder.webViewParent.setVisibility(View.GONE);
        holder.cardActionList.setVisibility(View.GONE);


        holder.dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onLinkClicked(card.cardKey);
            }
        });


        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        holder.webView.addJavascriptInterface(new JsBridge(), "Android");


        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                holder.webViewParent.setVisibility(View.VISIBLE);

                if (card.dismiss) {
                    holder.dismiss.setVisibility(View.VISIBLE);
                }
                holder.webView.setVisibility(View.VISIBLE);
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);


                if (card.cardDirective.elements.size() > 0) {

                    holder.cardActionList.setVisibility(View.VISIBLE);

                    adapter = new DashboardActionAdapter();
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(Visit.getInstance());
                    holder.cardActionList.setLayoutManager(mLayoutManager);
                    holder.cardActionList.setItemAnimator(new DefaultItemAnimator());
                    holder.cardActionList.setAdapter(adapter);
                    adapter.updateData(card.cardDirective.elements, typeface, position, context, card.ftLabel, card.cardKey, actionListener);

                } else {
                    holder.cardActionList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                view.loadUrl("about:blank");
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);

                holder.webViewParent.setVisibility(View.GONE);
                holder.no_internet_layout.setVisibility(View.VISIBLE);

            }


        });

        holder.webView.loadUrl(card.link, extraHeaders);

        holder.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchTime = event.getEventTime();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a short press counts as a tap on the card
                        if (event.getEventTime() - lastTouchTime <= 200) {
                            if (card.cardDirective != null && card.cardDirective.action != null) {
                                if (card.cardDirective.action.redirectTo.equalsIgnoreCase("bsStats")) {
                                    Intent intent = new Intent(context, DataStatsActivity.class);
                                    intent.putExtra("selectedOption", "bs");
                                    intent.putExtra("cardKey", card.cardKey);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("weightStats")) {
                                    Intent intent = new Intent(context, DataStatsActivity.class);
                                    intent.putExtra("selectedOption", "weight");
                                    intent.putExtra("cardKey", card.cardKey);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("weightLog")) {
                                    Intent intent = new Intent(context, HealthDataActivity.class);
                                    intent.putExtra("type", 4);
                                    intent.putExtra("cardKey", card.cardKey);
                                    intent.putExtra("position", position);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("bot")) {
                                    actionListener.onItemSelected(null);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("benefits")) {
                                    actionListener.onScreenTapped();
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("challenges")) {
                                    Intent intent = new Intent(context, WalkathonActivity.class);
                                    intent.putExtra("noTeamChallenge", card.cardDirective.noTeamChallenge);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("consult")) {
                                    if (card.cardDirective.action.showVerticals) {
                                        Intent intent = new Intent(context, OnlineDoctorVerticalListActivity.class);
                                        intent.putExtra("t", "treat");
                                        intent.putExtra("allowSearch", card.cardDirective.action.allowSearch);
                                        intent.putExtra("hv", Integer.toString(card.cardDirective.action.verticalId));
                                        context.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(context, OnlineDoctorListActivity.class);
                                        intent.putExtra("hv", Integer.toString(card.cardDirective.action.verticalId));
                                        intent.putExtra("t", "treat");
                                        intent.putExtra("allowSearch", card.cardDirective.action.allowSearch);
                                        context.startActivity(intent);
                                    }
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("whatsapp")) {
                                    actionListener.onScreenPaused();
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("ftInviteShare")) {
                                    shareText(card.cardDirective.action.shareText);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("labs-ahc")) {
                                    Intent intent = new Intent(context, DashboardActivity.class);
                                    intent.putExtra("scrollToBottom", true);
                                    context.startActivity(intent);
                                    trackOfferCard();
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("vaccination")) {
                                    Intent intent = ChooseVaccinationCategoryActivity.Companion.createIntent(context, card.cardDirective.vaccinationName, card.cardDirective.allowSearch);
                                    context.startActivity(intent);
                                    trackOfferCard();
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("video-album")) {
                                    JSONObject properties = new JSONObject();
                                    try {
                                        properties.put("screenName", R.string.dashboardScreen);
                                        properties.put("category", "video");
                                        properties.put("id", card.cardDirective.data.id);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Visit.getInstance().trackEvent("Podcast/Video Home App Card", properties);
                                    Intent intent = new Intent(context, PlayerActivity.class);
                                    card.cardDirective.data.videoUrl = card.cardDirective.data.audioUrl;
                                    intent.putExtra("session", card.cardDirective.data);
                                    context.startActivity(intent);

                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("podcast") || card.cardDirective.action.redirectTo.equalsIgnoreCase("podcast-stories")) {
                                    JSONObject properties = new JSONObject();
                                    try {
                                        properties.put("screenName", R.string.dashboardScreen);
                                        properties.put("category", "podcast");
                                        properties.put("id", card.cardDirective.data.id);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Visit.getInstance().trackEvent("Podcast/Video Home App Card", properties);

                                    Session session = new Session();
                                    session.title = card.cardDirective.data.albumTitle;
                                    session.albumsSessionsId = card.cardDirective.data.albumsSessionsId;
                                    session.description = card.cardDirective.data.albumDescription;
                                    session.completionRatio = card.cardDirective.data.completionRatio;
                                    session.videoUrl = card.cardDirective.data.videoUrl;
                                    session.calorie = card.cardDirective.data.calorie;
                                    session.category = card.cardDirective.data.category;
                                    session.audioUrl = card.cardDirective.data.audioUrl;
                                    session.backgroundImage = card.cardDirective.data.backgroundImage;
                                    session.coachName = card.cardDirective.data.coachName;
                                    ArrayList<Session> sessionList = new ArrayList<>();
                                    sessionList.add(session);
                                    PlaybackQueue.INSTANCE.getQueue().clear();
                                    PlaybackQueue.INSTANCE.addSongs(sessionList);
                                    Intent intent = new Intent(context, NowPlayingActivity.class);
                                    intent.putExtra("mediaId", session.audioUrl);
                                    intent.putExtra("session", session);
                                    intent.putExtra("sessionList", sessionList);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("new-journey")) {
                                    CleverTapTracker.INSTANCE.trackScreen("Home Tab Smartwatch Program Card Clicked", new Activity());
                                    actionListener.onTitleChanged(card.cardDirective.action.redirectTo);
                                    Intent intent = FitnessDeviceProgramActivity.Companion.createIntent(context, card.cardDirective.data.challengeId);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("new-journey-fitcoin")) {
                                    Intent intent = HowItWorksEnrollmentActivity.IntentCreator
                                            .createIntent(context, card.cardDirective.data.challengeId, card.cardDirective.data.addInfo.getFitcoinCost(), userInfo.getWalletBalance());
                                    context.startActivity(intent);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("bankdetail-journey")) {
                                    CleverTapTracker.INSTANCE.trackScreen("Home Tab Bank Details Card Clicked", new Activity());
                                    actionListener.onTitleChanged(card.cardDirective.action.redirectTo);
                                    Intent intent = new Intent(context, AddBankDetailsFDPActivity.class);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("labs")) {
                                    Intent intent = new Intent(context, DashboardActivity.class);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("pharmacy")) {
                                    Intent intent = new Intent(context, MedicineDeliveryActivity.class);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("offline-consult")) {
                                    Intent intent = new Intent(context, ConsultationActivity.class);
                                    intent.putExtra("specialist", true);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.actionType.equalsIgnoreCase("ftproduct-description")) {
                                    Intent intent = new Intent(context, RewardsProductDescriptionActivity.class);
                                    intent.putExtra("productId", card.cardDirective.productId);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.actionType.equalsIgnoreCase("webview")) {
                                    JSONObject properties = new JSONObject();
                                    try {
                                        properties.put("screenName", R.string.dashboardScreen);
                                        properties.put("action", card.cardDirective.action.redirectTo);
                                        properties.put("category", R.string.gaCategoryDashboardLink);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Visit.getInstance().trackEvent(context.getString(R.string.gaActionDashboadOpenLink), properties);

                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("WEB_VIEW", card.cardDirective.action.redirectTo);
                                    intent.putExtra("HIDE_SHARE", "true");
                                    intent.putExtra("NAV_COLOR", R.color.primary);
                                    intent.putExtra("POSITION", position);
                                    intent.putExtra("cardKey", card.cardKey);
                                    context.startActivity(intent);
                                } else if (card.cardDirective.actionType.equalsIgnoreCase("fullWebView")) {
                                    JSONObject properties = new JSONObject();
                                    try {
                                        properties.put("screenName", R.string.dashboardScreen);
                                        properties.put("action", card.cardDirective.action.redirectTo);
                                        properties.put("category", R.string.gaCategoryDashboardLink);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Visit.getInstance().trackEvent(context.getString(R.string.gaActionDashboadOpenLink), properties);

                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("WEB_VIEW", card.cardDirective.action.redirectTo);
                                    intent.putExtra("HIDE_SHARE", "true");
                                    intent.putExtra("full", true);
                                    intent.putExtra("NAV_COLOR", R.color.primary);
                                    intent.putExtra("POSITION", position);
                                    intent.putExtra("cardKey", card.cardKey);
                                    context.startActivity(intent);
                                }
                            } else if (card.cardDirective.actionType.equalsIgnoreCase("ftproduct-description")) {

                                Intent intent = new Intent(context, RewardsProductDescriptionActivity.class);
                                intent.putExtra("productId", card.cardDirective.productId);
                                context.startActivity(intent);
                            } else if (card.cardDirective.actionType.equalsIgnoreCase("download-pdf")) {
                                actionListener.onTextChanged(card.cardDirective.action.redirectTo);
                            }
                        }
                        break;
                }
                return false;
            }
        });


    }

    private class JsBridge {
        @JavascriptInterface
        public void persistProgressOnAndroid(final String value) {
            Activity activity = (Activity) webView.getContext();

            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // call the js function with value here

                    webView.evaluateJavascript(value, null);
                    webView.evaluateJavascript("setInterval(function() {" + value + "}, 1000);", null);
                }
            });
        }
    }

    public void trackOfferCard() {

        try {
            JSONObject properties = new JSONObject();
            if (category != null) {
                properties.put("category", category);
            }
            if (title != null) {
                properties.put("title", title);
            }
            if (category != null) {
                properties.put("cardKey", card.cardKey);
            }
            if (card.cardDirective != null && card.cardDirective.action != null) {
                properties.put("redirectTo ", card.cardDirective.action.redirectTo);
            }
            Visit.getInstance().trackEvent("App Offerings Home Tab Offer Card", properties);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void shareText(String bodyText) {
        Intent contentIntent = ShareCompat.IntentBuilder.from((Activity) context)
                .setChooserTitle("Visit")
                .setType("text/plain")
                .setText(bodyText)
                .getIntent();

        if (contentIntent.resolveActivity(this.context.getPackageManager()) != null)
            context.startActivity(contentIntent);
    }


    static class WebViewEpoxyViewHolder extends EpoxyHolder {

        @BindView(R.id.dismiss)
        ImageView dismiss;


        @BindView(R.id.shimmer_view_container)
        ShimmerFrameLayout shimmerFrameLayout;

        @BindView(R.id.webview)
        WebView webView;

        @BindView(R.id.cardActionList)
        RecyclerView cardActionList;


        @BindView(R.id.webview_parent)
        LinearLayout webViewParent;

        @BindView(R.id.no_internet_layout)
        View no_internet_layout;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
