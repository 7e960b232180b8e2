package com.ixbelio.android.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.CirclePageIndicator;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.presenter.TaskRepository;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import rx.subscriptions.CompositeSubscription;

import analytics2.RxSchedulers;

import app.dashboard.FitRewardPagerAdapter;

import results.FetchResult;

import rx.functions.Action1;

/**
 * Three-page onboarding pager for rewards; finishing from the last page records that the rewards
 * info has been shown.
 */
public class RewardsInfoActivity extends AppCompatActivity {
    private static final String TAG = "RewardsInfoActivity";
    @BindView(R.id.cross_btn)
    AppCompatImageView crossBtn;
    @BindView(R.id.fit_logo)
    AppCompatImageView fitLogo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line_divider)
    AppCompatImageView lineDivider;
    @BindView(R.id.caption)
    TextView caption;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.btn_next)
    CardView btnNext;
    @BindView(R.id.btn_next_btn)
    TextView btnNextBtn;
    @BindView(R.id.ic_next)
    AppCompatImageView icNext;

    int taskId;
    CompositeSubscription requestManager;
    private TaskRepository presenter;

    boolean earnOnTransactionsAndHealth;
    boolean earnOnTransactions;
    boolean earnOnFitness;

    /**
     * Marks the task complete on the server. Both the success and the error callbacks set the
     * shown flag and close the screen, so a failed call never keeps the user here.
     */
    private void completeTask() {

        // The subscription is held in requestManager rather than being dropped.
        requestManager.add(presenter.completeTask(taskId).compose(RxSchedulers.applySchedulers())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        Visit.getInstance().getUserPrefs().setRewardIntroScreen(true);
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Visit.getInstance().getUserPrefs().setRewardIntroScreen(true);
                        throwable.printStackTrace();
                        finish();
                    }
                }));
    }

    /**
     * Must run after ButterKnife.bind, because the text views are null until then.
     */
    private void applyFonts() {
        final Typeface bronco_Medium_font = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        final Typeface bronco_Regular = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        final Typeface bronco_Light = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Light.otf");
        final Typeface bronco_Bold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        title.setTypeface(bronco_Bold);
        caption.setTypeface(bronco_Medium_font);
        btnNextBtn.setTypeface(bronco_Bold);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_info);

        // Binding must follow setContentView so the ids resolve against this layout.
        ButterKnife.bind(this);

        FitRewardPagerAdapter pagerAdapter = new FitRewardPagerAdapter(this);
        requestManager = new CompositeSubscription();
        presenter = new TaskRepository();

        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);

        indicator.setStrokeColor(Color.parseColor("#ffffff"));
        indicator.setFillColor(Color.parseColor("#af882f"));

        // taskId stays 0 when the extra is absent. Only a positive id leads to a server call.
        if (getIntent().hasExtra("TASK_ID")) {
            taskId = getIntent().getIntExtra("TASK_ID", 0);
            Log.d(TAG, "TASK_ID :" + taskId);
        }

        // The flags are set inside this listener. The caption below reads whatever values they
        // hold when it runs.
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo userInfo, FetchResult fetchResult) {
                // A null userInfo leaves all three flags at false.
                if (userInfo != null) {

                    earnOnTransactionsAndHealth = Visit.getInstance().getUserPrefs().isTransactionAndHealthRewardsEnabled();
                    earnOnTransactions = Visit.getInstance().getUserPrefs().isTransactionRewardsEnabled();
                    // Transaction rewards together with isFtAvailable upgrade the caption to the
                    // combined transactions-and-health text.
                    if (Visit.getInstance().getUserPrefs().isTransactionRewardsEnabled() && userInfo.isFtAvailable()) {
                        earnOnTransactionsAndHealth = true;
                    }
                }
            }
        });

        // When no flag is set, the caption keeps its layout text.
        if (earnOnTransactionsAndHealth) {
            caption.setText("Earn rewards on transactions and health tasks!");
        } else if (earnOnTransactions) {
            caption.setText("Earn rewards on every transaction you do!");
        } else if (earnOnFitness) {
            caption.setText("Earn rewards for staying fit!");
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Index 2 is treated as the final page, and the click handler uses the same index.
                // Change both if the page count changes. This runs on every scroll tick, so the
                // label flips mid-drag.
                if (position == 2) {
                    btnNextBtn.setText("START EARNING");
                    icNext.setVisibility(View.GONE);
                } else {
                    btnNextBtn.setText("NEXT");
                    icNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        applyFonts();

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int curPos = viewPager.getCurrentItem();
                if (curPos == 2) {
                    // Without a task to complete, the screen is marked shown locally and closed.
                    if (taskId > 0) {
                        completeTask();
                    } else {
                        Visit.getInstance().getUserPrefs().setRewardIntroScreen(true);
                        finish();
                    }
                } else {
                    viewPager.setCurrentItem((curPos + 1));
                }
            }
        });

        // Closing from here does not set the rewards-info-shown flag.
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
