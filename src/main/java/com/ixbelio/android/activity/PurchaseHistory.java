package com.ixbelio.android.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui3.ZeroSpacingDecoration;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponsePurchase;
import com.ixbelio.android.presenter.PurchaseRepository;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import app.dashboard.PurchaseHistoryAdapter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import results.FetchResult;

/**
 * Shows the user's past purchases in a grid, with an empty-state placeholder when there are none.
 */
public class PurchaseHistory extends AppCompatActivity {
    @BindView(R.id.title_toolbar)
    TextView title_toolbar;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Typeface typefaceMedium, typefaceRegular;
    private PurchaseRepository presenter;
    private PurchaseHistoryAdapter adapter;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.placeHolder)
    ImageView placeHolder;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);
        ButterKnife.bind(this);
        typefaceMedium = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");

        presenter = new PurchaseRepository();
        title_toolbar.setText("My Purchase History");
        title_toolbar.setTypeface(typefaceMedium);
        adapter = new PurchaseHistoryAdapter();
        recyclerView.setAdapter(adapter);

        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new ZeroSpacingDecoration());
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fetched asynchronously. userInfo is only ever replaced by a non-null value, and is read
        // for the user's phone when the purchases arrive.
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoFetched(UserInfo userInfo1, FetchResult fetchResult) {
                if (userInfo1 != null) {
                    PurchaseHistory.this.userInfo = userInfo1;
                }
                // The purchases need the user's phone, so they load once it is read.
                loadPurchases();
            }
        });
        // White becomes #CCCCCC, since each channel is 255 × 0.8 = 204.
        tintStatusBar(getResources().getColor(R.color.white));
    }

    // Darkens the given colour by 20% and uses it for the status bar
    public void tintStatusBar(int statusBarColor) {
        // Same formula as in PurchaseActivity: alpha is kept and each channel is scaled to 80% and
        // rounded.
        int alpha = Color.alpha(statusBarColor);
        int red = Math.round(Color.red(statusBarColor) * 0.8f);
        int green = Math.round(Color.green(statusBarColor) * 0.8f);
        int blue = Math.round(Color.blue(statusBarColor) * 0.8f);
        int darker = Color.argb(alpha, Math.min(red, 255), Math.min(green, 255),
                Math.min(blue, 255));

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darker);
    }

    /**
     * Hides the list and shows the spinner until the response arrives. A null response or an empty
     * list shows the placeholder instead of the grid.
     */
    public void loadPurchases() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        presenter.getPurchases().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponsePurchase>() {
            @Override
            public void call(ResponsePurchase responsePurchase) {
                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                if (responsePurchase != null && responsePurchase.purchases.size() > 0) {
                    adapter.setItems(responsePurchase.purchases, PurchaseHistory.this, userInfo.getUserPhone());
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                    placeHolder.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }
}
