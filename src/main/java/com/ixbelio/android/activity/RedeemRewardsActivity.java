package com.ixbelio.android.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui3.ZeroSpacingDecoration;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.CategoriesItem;
import com.ixbelio.android.model.ProductsItem;
import com.ixbelio.android.model.ResponseProduct;
import com.ixbelio.android.presenter.ProductListPresenter;
import com.ixbelio.android.presenter.LocationPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import rx.Subscriber;

import com.tbruyelle.rxpermissions.RxPermissions;

import app.dashboard.ProductsAdapter;

import app.ui.listeners.FlagCallback;

/**
 * Shows the redeemable products grid and the wallet balance. Products load only once the location
 * permission question has been settled one way or another.
 */
public class RedeemRewardsActivity extends AppCompatActivity implements FlagCallback {
    private static final String TAG = "RedeemRewardsActivity";

    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.fit_token)
    AppCompatImageView imageView;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.rv_products_trending)
    RecyclerView rvProductsTrending;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.view)
    LinearLayout view;
    ProductsAdapter adapter;
    ProductListPresenter productPresenter;
    private RxPermissions locationPermission;
    private LocationPresenter locationHelper;
    private GridLayoutManager gridLayoutManager;
    final int spanCount = 2;

    public RedeemRewardsActivity() {

    }

    private void applyFonts() {

        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface light = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Light.otf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        screenTitle.setTypeface(medium);
        textView.setTypeface(bold);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_rewards);
        // Binding must come before anything below that touches the annotated views, including
        // applyFonts.
        ButterKnife.bind(this);
        productPresenter = new ProductListPresenter();
        adapter = new ProductsAdapter();
        rvProductsTrending.setAdapter(adapter);
        gridLayoutManager = new GridLayoutManager(RedeemRewardsActivity.this, spanCount);
        rvProductsTrending.setLayoutManager(gridLayoutManager);
        rvProductsTrending.addItemDecoration(new ZeroSpacingDecoration());

        applyFonts();


        tintStatusBar(getResources().getColor(R.color.top_black));


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Visit.getInstance().openChat(getResources().getString(R.string.redeemableRewardsScreen), this);

        locationPermission = new RxPermissions(this);
        boolean hasLocationPermission = locationPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        locationHelper = new LocationPresenter(this);
        // With permission already granted, products load at once and the location is fetched
        // alongside them.
        if (hasLocationPermission) {
            loadProducts();
            locationHelper.requestLocation(this);
        } else {
            // Once the explanation screen has been shown before, the runtime permission is asked
            // for directly.
            if (Visit.getInstance().getUserPrefs().isLocationPromptShown()) {
                requestLocationPermission();
            } else {
                // Shows the location explanation screen first; products load when it returns
                startActivityForResult(new Intent(this, RequestLocationActivity.class), 42);
            }
        }
    }

    private void applySpanSizes(ArrayList<Integer> locationIndexes) {
        // Type 1 rows span all columns. Type 2 rows take one column, so two of them share a row.
        // Any other type takes two columns, which is the whole width while spanCount is 2.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {


                if (adapter.getItemViewType(i) == 1) {
                    return spanCount;
                }

                if (adapter.getItemViewType(i) == 2) {
                    return 1;
                }

                return 2;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void loadProducts() {

        progressBar.setVisibility(View.VISIBLE);
        rvProductsTrending.setVisibility(View.GONE);

        productPresenter.getProducts()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<ResponseProduct>() {
                    @Override
                    public void call(ResponseProduct s) {
                        if (s != null)
                            if (s.getStore().size() > 0) {

                                progressBar.setVisibility(View.GONE);
                                rvProductsTrending.setVisibility(View.VISIBLE);

                                // Flattens the categories into one list, each category preceded by a header item
                                List<ProductsItem> finalList = new ArrayList<>();
                                ArrayList<Integer> locationIndexes = new ArrayList<>();
                                for (int i = 0; i < s.getStore().size(); i++) {
                                    CategoriesItem categoriesItem = s.getStore().get(i);
                                    ProductsItem product = new ProductsItem();
                                    product.setCategory(categoriesItem.getLabel());
                                    product.setCategoryHeader(true);
                                    finalList.add(product);
                                    // This records the index of the category's first product,
                                    // since the header was just added. Example: a first category
                                    // with 3 products records 1; the next header then sits at 4
                                    // and records 5.
                                    locationIndexes.add(finalList.size());
                                    for (int j = 0; j < categoriesItem.getProducts().size(); j++) {
                                        ProductsItem productsItem = categoriesItem.getProducts().get(j);
                                        // getLayout() must not be null here, since calling
                                        // equalsIgnoreCase on null throws.
                                        if (productsItem.getLayout().equalsIgnoreCase("fullwidth")) {
                                            // A full-width product records its own index, which is
                                            // taken before the product is added.
                                            locationIndexes.add(finalList.size());
                                        }
                                        finalList.add(productsItem);
                                    }
                                }
                                // For example, a balance of 150 shows as "150 FIT".
                                textView.setText(s.getWalletBalance() + " FIT");


                                applySpanSizes(locationIndexes);


                                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

                                RequestOptions options = RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                                adapter.updateProducts(finalList, RedeemRewardsActivity.this, String.valueOf(s.getWalletBalance()), s.services.cards, s.portals.cards, options);
                            }

                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    private void requestLocationPermission() {
        // If permission is already granted, only the location is fetched; products are not loaded
        // on this path.
        if (locationPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationHelper.requestLocation(this);
        } else {

            locationPermission
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(e.getMessage());
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            Log.d(TAG, "onNext: take permissions: "+aBoolean);
                            // Products load whether the user grants or denies the permission. The
                            // location is fetched only on grant.
                            if (aBoolean) {
                                locationHelper.requestLocation(RedeemRewardsActivity.this);
                            }
                            loadProducts();
                        }
                    });

        }
    }

    @Override
    public void onFlagChanged(boolean isClosed) {

    }

    // Darkens the given color by 20% and uses it for the status bar
    public void tintStatusBar(int color) {
        int a = Color.alpha(color);

        // Each channel is scaled by 0.8 and rounded, and alpha is kept. For example, (100, 100,
        // 100) becomes (80, 80, 80).
        int r = Math.round(Color.red(color) * 0.8f);
        int g = Math.round(Color.green(color) * 0.8f);
        int b = Math.round(Color.blue(color) * 0.8f);

        color = Color.argb(a, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));

        Window window = getWindow();
        // The status bar color takes effect only with translucent status cleared and system bar
        // background drawing turned on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 42 is the explanation screen started in onCreate. Products load whatever result
        // code it returns.
        if (requestCode == 42) {
            loadProducts();
        }
    }
}
