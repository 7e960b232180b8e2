package com.ixbelio.android.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui3.ZeroSpacingDecoration;
import app.ui3.DialogUtils;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.PurchaseHistory;
import com.ixbelio.android.activity.RewardsInfoActivity;
import com.ixbelio.android.model.BotDirective;
import com.ixbelio.android.model.CategoriesItem;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.ProductsItem;
import com.ixbelio.android.presenter.ProductListPresenter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melsania.helper.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.FlagCallback;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.common.util.LoadingDialog;

import app.dashboard.ProductsAdapter;

/**
 * Rewards store tab. It shows the wallet balance and a two-column product grid grouped by
 * category. If loading fails, it shows an error layout with a retry action.
 */
public class RedeemRewardsFragment extends Fragment implements FlagCallback {

    ProductsAdapter productsAdapter;
    ProductListPresenter presenter;
    Unbinder unbinder;

    private GridLayoutManager gridLayoutManager;
    private LoadingDialog loadingDialog;
    private UserInfo userInfo;
    List<ConsultTabCard> trendingCards;
    ConsultTabCard medDelCard;
    /**
     * Column count for the grid. Items of view type 2 take one column; every other item takes all
     * of them.
     */
    final int spanCount = 2;
    BotDirective botDirective = new BotDirective();
    /**
     * Becomes true after the first successful product load. onResume refreshes the balance only
     * once this is set.
     */
    boolean productsLoaded = false;

    @BindView(R.id.no_internet_layout)
    View no_internet_layout;

    @BindView(R.id.reason)
    TextView reason;

    @BindView(R.id.try_again)
    TextView try_again;
    @BindView(R.id.rv_products_trending)
    RecyclerView rvProductsTrending;

    @BindView(R.id.earn_reward_label)
    TextView earn_reward_label;

    @BindView(R.id.banner)
    LinearLayout banner;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.my_purchases)
    Button my_purchases;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.info)
    ImageView info;

    @BindView(R.id.title)
    TextView title;

    private void loadFonts() {
        Typeface medTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Medium.otf");
        Typeface regTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface lightTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Light.otf");
        Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Bold.otf");
    }

    private static final String TAG = RedeemRewardsFragment.class.getSimpleName();

    /**
     * The user info goes into the arguments bundle under "userINFO", so it survives fragment
     * recreation. onCreate reads it back with the same key.
     */
    public static RedeemRewardsFragment newInstance(UserInfo userInfo) {
        RedeemRewardsFragment fragment = new RedeemRewardsFragment();
        Bundle args = new Bundle();
        args.putSerializable("userINFO", userInfo);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onFlagChanged(boolean flag) {
    }


    /**
     * Each call replaces the grid's previous span lookup, so calling this on every successful load
     * is harmless.
     */
    private void setSpanSizeLookup(ArrayList<Integer> layoutPositions) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // view type 2 takes a single column, every other item spans the whole row
            @Override
            public int getSpanSize(int i) {
                if (productsAdapter.getItemViewType(i) == 2) {
                    return 1;
                }
                productsAdapter.getItemViewType(i);
                return spanCount;
            }
        });
    }

    /**
     * Fetches services, wallet balance and store in one request. The banner and list stay hidden
     * behind the progress bar until the result arrives. On failure the no-internet layout shows a
     * message, and try_again runs this again.
     */
    private void loadProducts() {

        banner.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        rvProductsTrending.setVisibility(View.GONE);

        presenter.getProducts().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(responseProduct -> {

            productsLoaded = true;
            no_internet_layout.setVisibility(View.GONE);

            // Rebuilt on every load, so a retry never adds the same cards twice.
            trendingCards = new ArrayList<>();

            // Only "con-assistant" and "con-search" cards go into trendingCards, and a "med-del"
            // card is kept on its own. Other card types are dropped. Type matching ignores case.
            if (responseProduct.services != null && responseProduct.services.cards.size() > 0) {
                for (int i = 0; i < responseProduct.services.cards.size(); i++) {

                    if (responseProduct.services.cards.get(i).cardType.equalsIgnoreCase("con-assistant")) {
                        trendingCards.add(responseProduct.services.cards.get(i));
                    } else if (responseProduct.services.cards.get(i).cardType.equalsIgnoreCase("con-search")) {
                        trendingCards.add(responseProduct.services.cards.get(i));
                    } else if (responseProduct.services.cards.get(i).cardType.equalsIgnoreCase("med-del")) {
                        medDelCard = new ConsultTabCard();
                        medDelCard = responseProduct.services.cards.get(i);
                    }
                }
            }


            earn_reward_label.setText(String.valueOf(responseProduct.getWalletBalance()));
            earn_reward_label.setContentDescription(String.valueOf(responseProduct.getWalletBalance()) + " Fitcoins");
            // Vertical gradient from the top of the text down one text size, measured in pixels.
            // CLAMP keeps the end colours beyond that span.
            LinearGradient textGradientShader = new LinearGradient(0, 0, 0, earn_reward_label.getTextSize(), Color.parseColor("#ede67b"), Color.parseColor("#a37520"), Shader.TileMode.CLAMP);
            earn_reward_label.getPaint().setShader(textGradientShader);

            progressBar.setVisibility(View.GONE);

            // If the store is empty, the list and banner stay hidden and only the balance is
            // shown.
            if (responseProduct.getStore().size() > 0) {
                rvProductsTrending.setVisibility(View.VISIBLE);
                banner.setVisibility(View.VISIBLE);
                scrollView.setFocusableInTouchMode(true);
                scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

                // Flattens the categories into one list, with each header item followed by its
                // products. For example, categories with 3 and 2 products give 7 items.
                List<ProductsItem> productList = new ArrayList<>();
                ArrayList<Integer> fullWidthPositions = new ArrayList<>();

                for (int j = 0; j < responseProduct.getStore().size(); j++) {
                    CategoriesItem categoriesItem = responseProduct.getStore().get(j);
                    ProductsItem categoryHeader = new ProductsItem();
                    categoryHeader.setCategory(categoriesItem.getLabel());
                    categoryHeader.setCategoryHeader(true);
                    productList.add(categoryHeader);
                    fullWidthPositions.add(productList.size());
                    for (int k = 0; k < categoriesItem.getProducts().size(); k++) {
                        ProductsItem productsItem = categoriesItem.getProducts().get(k);
                        if (productsItem.getLayout().equalsIgnoreCase("fullwidth")) {
                            fullWidthPositions.add(productList.size());
                        }
                        productList.add(productsItem);
                    }

                }

                setSpanSizeLookup(fullWidthPositions);
                RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_RGB_565);
                productsAdapter.updateProducts(productList, getActivity(), String.valueOf(responseProduct.getWalletBalance()), responseProduct.services.cards, responseProduct.portals.cards, requestOptions);
            }

        }, throwable -> {
            // The error is reported to Crashlytics and shown in the no-internet layout.
            // productsLoaded keeps its previous value.
            throwable.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(throwable);
            no_internet_layout.setVisibility(View.VISIBLE);
            reason.setText(DialogUtils.getErrorMessage(throwable));
            progressBar.setVisibility(View.GONE);
        });

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_redeem_rewards, container, false);

        // Views must be bound here, before any code below touches them.
        unbinder = ButterKnife.bind(this, v);
        presenter = new ProductListPresenter();
        productsAdapter = new ProductsAdapter();

        // Item content does not change the list's own size, so adapter updates skip a full
        // relayout of the RecyclerView.
        rvProductsTrending.setHasFixedSize(true);
        // Keeps up to 50 off-screen item views ready instead of rebinding them.
        rvProductsTrending.setItemViewCacheSize(50);
        rvProductsTrending.setDrawingCacheEnabled(true);
        rvProductsTrending.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvProductsTrending.setAdapter(productsAdapter);
        gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        rvProductsTrending.setLayoutManager(gridLayoutManager);

        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), RewardsInfoActivity.class);
                startActivity(i);
            }
        });


        my_purchases.setOnClickListener(view -> {
            Intent i = new Intent(getActivity(), PurchaseHistory.class);
            startActivity(i);

        });

        rvProductsTrending.addItemDecoration(new ZeroSpacingDecoration());
        loadFonts();

        try_again.setOnClickListener(view -> {
            loadProducts();
        });


        loadingDialog = new LoadingDialog(getActivity());
        // Loading starts here, so every view recreation fetches the store again.
        loadProducts();


        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            userInfo = (UserInfo) getArguments().getSerializable("userINFO");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 42 triggers a full reload; other results are ignored.
        if (requestCode == 42) {
            loadProducts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "OnResume");
        // Before the first successful load, nothing is fetched here. After it, every resume
        // fetches again but only updates the balance text and leaves the list as it is.
        if (productsLoaded) {
            presenter.getProducts().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(responseProduct -> {

                earn_reward_label.setText(String.valueOf(responseProduct.getWalletBalance()));

            }, throwable -> {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            });
        }
        // Runs on every resume, whether or not products have loaded.
        Visit.getInstance().openChat(getResources().getString(R.string.redeemableRewardsTab), getActivity());
    }
}
