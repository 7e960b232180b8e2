package com.ixbelio.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixbelio.android.Adapter.ActivityTypeSelectorAdapter;
import com.ixbelio.android.Fragment.StatsViewFragment;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.CustomTextViewNormal;
import com.ixbelio.android.model.MajorAchievementsItem;
import com.ixbelio.android.model.MinorAchievementsItem;
import com.ixbelio.android.pojo.ActivityStatsType;
import com.ixbelio.android.pojo.RexWorkoutResponse;
import com.ixbelio.android.presenter.RewardsPresenter;
import com.ixbelio.android.presenter.StatsPresenter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BaseChatClient;
import app.callbacks.StepsCounter;
import app.dashboard.StatsPagerAdapter;
import app.dialogs2.BigRewardsDialogs;
import app.dialogs2.MinorRewardsDialog;
import app.ui.listeners.AchievementsCallback;
import app.ui.listeners.RexWorkoutCallback;

/**
 * Shows stats for one activity type (steps, distance, calories, sleep or nutrition): a horizontal
 * type selector, a gradient header and a tabbed pager. It also receives the achievement and
 * workout callbacks.
 */
public class StatsActivity extends AppCompatActivity implements StatsViewFragment.FragmentListener, ActivityTypeSelectorAdapter.OnItemClickListener, AchievementsCallback, RexWorkoutCallback {
    /**
     * This is static, so it outlives the activity. A new instance without the "selectedOption"
     * extra opens on whichever type was chosen last.
     */
    public static String selectedType = "steps";
    private ViewPager viewPager;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private SmartTabLayout statsTabLayout;
    private ActivityTypeSelectorAdapter activityTypeAdapter;
    private List<ActivityStatsType> activityTypes;
    @BindView(R.id.rv_stats_type)
    RecyclerView rvActivityTypes;
    @BindView(R.id.gradient_header_layout)
    LinearLayout gradientHeaderLayout;
    @BindView(R.id.layout_header2)
    LinearLayout layoutHeader2;
    @BindView(R.id.titleForDietHistory)
    TextView titleForDietHistory;
    @BindView(R.id.selected__activity_title)
    TextView selectedActivityTitle;

    private String[] tabTitles;
    private BaseChatClient signInClient;
    private RewardsPresenter statsPresenter;
    private StatsPagerAdapter pagerAdapter;
    List<Bundle> pageBundles = new ArrayList<>();
    private RexWorkoutResponse workoutResponse;
    private StatsPresenter rewardsPresenter;
    private StepsCounter fitClient;
    Typeface titleTypeface;

    private void setupSignIn() {
        signInClient = new BaseChatClient(this, getString(R.string.default_web_client_id), new BaseChatClient.SignInCallback() {
            @Override
            public void onSignInStarted() {

            }

            @Override
            public void onSignInError(String message) {

            }

            @Override
            public void onComplete() {
                Log.d("StatsActivity", "onComplete: ");
            }
        });

    }


    /**
     * Maps a type to its pager tabs. Steps, distance and calories get three tabs (Daily, Weekly,
     * Monthly); sleep and nutrition get two. An unknown type changes neither field and returns the
     * previous tabTitles.
     */
    private String[] selectType(String type) {
        switch (type) {
            case "steps":
                selectedType = "steps";
                tabTitles = new String[]{"Daily", "Weekly", "Monthly"};
                break;
            case "distance":
                selectedType = "distance";
                tabTitles = new String[]{"Daily", "Weekly", "Monthly"};
                break;
            case "calories":
                selectedType = "calories";
                tabTitles = new String[]{"Daily", "Weekly", "Monthly"};
                break;
            case "sleep":
                selectedType = "sleep";
                tabTitles = new String[]{"Daily", "Weekly"};
                break;
            case "nutrition":
                selectedType = "nutrition";
                tabTitles = new String[]{"Daily", "Weekly"};
                break;
        }
        return tabTitles;

    }


    /**
     * Builds the five selector entries in display order. Only the entry matching selectedType is
     * marked selected and drives the header title, gradient and status bar. If nothing matches,
     * the header keeps its layout defaults.
     */
    private void setupActivityTypes() {

        activityTypeAdapter = new ActivityTypeSelectorAdapter(this);
        activityTypes = new ArrayList<>();
        // Both gradient stops are the same colour, so the header fill is flat. The first stop is
        // also passed to tintStatusBar.
        activityTypes.add(new ActivityStatsType(R.drawable.ic_foot_steps, "Step Count", "steps", false, new int[]{Color.parseColor("#5A68E7"), Color.parseColor("#5A68E7")}));
        activityTypes.add(new ActivityStatsType(R.drawable.ic_distance_walked, "Distance Walked", "distance", false, new int[]{Color.parseColor("#5A68E7"), Color.parseColor("#5A68E7")}));
        activityTypes.add(new ActivityStatsType(R.drawable.ic_calories, "Calories burnt", "calories", false, new int[]{Color.parseColor("#714FFF"), Color.parseColor("#714FFF")}));
        activityTypes.add(new ActivityStatsType(R.drawable.ic_sleep, "Sleep", "sleep", false, new int[]{Color.parseColor("#3A2CA0"), Color.parseColor("#3A2CA0")}));
        activityTypes.add(new ActivityStatsType(R.drawable.ic_meal_logging, "Nutrition Data", "nutrition", false, new int[]{Color.parseColor("#1EB865"), Color.parseColor("#1EB865")}));

        for (int i = 0; i < activityTypes.size(); i++) {
            if (activityTypes.get(i).getType().equals(selectedType)) {
                activityTypes.get(i).setSelected(true);
                selectedActivityTitle.setText(activityTypes.get(i).getTitle());
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, activityTypes.get(i).getGradientColors());
                gd.setCornerRadius(0f);
                gd.setShape(GradientDrawable.RECTANGLE);
                gradientHeaderLayout.setBackground(gd);
                tintStatusBar(activityTypes.get(i).getGradientColors()[0]);
            }
        }
        activityTypeAdapter.setItems(activityTypes);
        activityTypeAdapter.setOnItemClickListener(this);

        rvActivityTypes.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvActivityTypes.setAdapter(activityTypeAdapter);

    }


    /**
     * Runs from onRexWorkoutLoaded, so the pager exists only once a workout response has arrived.
     * It runs again on every later response.
     */
    private void setupViewPager() {
        int tabSelected = 0;
        tabTitles = selectType(selectedType);
        // The list is reused across calls, so without clearing it the bundles from earlier
        // responses would pile up behind the new tabs.
        pageBundles.clear();
        for (String title : tabTitles) {
            Bundle bundle = new Bundle();
            bundle.putInt("SCREEN", 321);
            bundle.putString("Type", title);
            pageBundles.add(bundle);
        }

        pagerAdapter = new StatsPagerAdapter(getSupportFragmentManager(), workoutResponse);

        // Only sleep, calories and nutrition change the second argument to setData; steps and
        // distance pass 0.
        if (selectedType.equalsIgnoreCase("sleep")) {
            tabSelected = 4;
        } else if (selectedType.equalsIgnoreCase("calories")) {
            tabSelected = 3;
        } else if (selectedType.equalsIgnoreCase("nutrition")) {
            tabSelected = 3;
        }
        pagerAdapter.setData(pageBundles, tabSelected);
        pagerAdapter.setViewPager(viewpager);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // A limit of 2 keeps every page within two of the current one alive, so all three tabs of
        // a three-tab type stay created.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        statsTabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);


        // Tab 0 starts at full opacity and the others at 0.5, matching the pager's first page.
        // onPageSelected keeps this scheme as pages change.
        statsTabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {

                CustomTextViewNormal tab = (CustomTextViewNormal) inflater.inflate(R.layout.simple_spinner_item_view, container, false);

                tab.setTypeface(titleTypeface);

                // This assumes tabTitles has as many entries as the adapter has pages.
                tab.setText(tabTitles[position]);
                tab.setTextColor(getResources().getColor(R.color.white));
                if (position == 0) {
                    tab.setAlpha(1);
                } else {
                    tab.setAlpha(0.5f);
                }
                return tab;

            }

        });
        statsTabLayout.setViewPager(viewPager);

        statsTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("StatsActivity", "onPageSelected: " + position);
                // Both branches set the same white text; only the alpha marks the current tab.
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    if (i == position) {
                        ((CustomTextViewNormal) (statsTabLayout.getTabAt(i))).setTextColor(getResources().getColor(R.color.white));
                        statsTabLayout.getTabAt(i).setAlpha(1);
                    } else {
                        ((CustomTextViewNormal) (statsTabLayout.getTabAt(i))).setTextColor(getResources().getColor(R.color.white));
                        statsTabLayout.getTabAt(i).setAlpha(0.5f);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Calls openChat with the screen string for selectedType. An unknown type calls nothing.
     */
    private void trackSelectedScreen() {
        switch (selectedType) {
            case "steps":
                Visit.getInstance().openChat(getString(R.string.stepsDetailedScreen), this);
                break;
            case "distance":
                Visit.getInstance().openChat(getString(R.string.distanceDetailedScreen), this);
                break;
            case "calories":
                Visit.getInstance().openChat(getString(R.string.coloriesDetailedScreen), this);
                break;
            case "sleep":
                Visit.getInstance().openChat(getString(R.string.sleepDetailedScreen), this);
                break;
            case "nutrition":
                Visit.getInstance().openChat(getString(R.string.nutritionDetailedScreen), this);
                break;
        }
    }


    /**
     * selectedType must be read from the intent before trackSelectedScreen and setupActivityTypes,
     * because both read it. ButterKnife.bind must run before any bound view is touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);
        ButterKnife.bind(this);
        titleTypeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        titleForDietHistory.setTypeface(titleTypeface);

        if (getIntent().hasExtra("selectedOption")) {
            selectedType = getIntent().getStringExtra("selectedOption");
        }

        trackSelectedScreen();

        // Created here so onActivityResult can forward results to it.
        fitClient = StepsCounter.create(this);
        selectedActivityTitle.setTypeface(titleTypeface);
        setupActivityTypes();
        setupSignIn();
        // statsPresenter holds the RewardsPresenter and loads achievements in onResume.
        // rewardsPresenter holds the StatsPresenter, whose fetch ends in onRexWorkoutLoaded.
        statsPresenter = new RewardsPresenter(this, this);
        rewardsPresenter = new StatsPresenter(this, this);
        rewardsPresenter.fetchWorkout();

        if (getIntent().hasExtra("REMOVE_NOTIFICATION_ID")) {
            // remove the notification whose id was passed in the intent

            int id = getIntent().getIntExtra("REMOVE_NOTIFICATION_ID", 0);
            NotificationHelper.removeNotification(this, id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    // Colors the status bar with the given color darkened by 20%.
    public void tintStatusBar(int color) {
        // Worked example for #5A68E7: red 90 → 72, green 104 → 83 (83.2 rounded), blue 231 → 185
        // (184.8 rounded), giving #4853B9. Alpha is kept as is.
        int alpha = Color.alpha(color);
        int red = Math.round(Color.red(color) * 0.8f);
        int green = Math.round(Color.green(color) * 0.8f);
        int blue = Math.round(Color.blue(color) * 0.8f);
        color = Color.argb(alpha,
                Math.min(red, 255),
                Math.min(green, 255),
                Math.min(blue, 255));

        Window window = getWindow();
        // setStatusBarColor only takes effect with translucent status cleared and system bar
        // backgrounds drawn by the window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * This is null until setupSignIn has run in onCreate.
     */
    public BaseChatClient getSignInClient() {
        return signInClient;
    }

    @Override
    public void onItemClick(int position, View view) {
        Log.d("StatsActivity", "onClick: " + position);
        ActivityStatsType item = activityTypes.get(position);
        // Tapping the type already selected does nothing, so the pager is not rebuilt.
        if (item.isSelected()) return;

        if (item.getType().equalsIgnoreCase("calories")) {
            Log.d("StatsActivity", "onClick: call rex workout");
        }

        // Every entry is cleared first so that exactly one stays selected after the redraw.
        for (int i = 0; i < activityTypes.size(); i++) activityTypes.get(i).setSelected(false);
        item.setSelected(true);
        activityTypeAdapter.notifyDataSetChanged();
        tabTitles = selectType(item.getType());
        trackSelectedScreen();
        selectedActivityTitle.setText(item.getTitle());
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, item.getGradientColors());
        gd.setCornerRadius(0f);
        gd.setShape(GradientDrawable.RECTANGLE);
        tintStatusBar(item.getGradientColors()[0]);
        gradientHeaderLayout.setBackground(gd);

        // This local list shadows the field. Unlike setupViewPager, it also carries
        // "urlQueryParamsType", and it passes the clicked position to setData.
        List<Bundle> pageBundles = new ArrayList<>();
        for (String title : tabTitles) {
            Bundle bundle = new Bundle();
            bundle.putString("Type", title);
            bundle.putInt("SCREEN", 321);
            bundle.putString("urlQueryParamsType", selectedType);
            pageBundles.add(bundle);
        }

        // The adapter is rebuilt with whatever workoutResponse holds now, which is null if no
        // workout has loaded yet.
        pagerAdapter = new StatsPagerAdapter(getSupportFragmentManager(), workoutResponse);
        pagerAdapter.setData(pageBundles, position);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.invalidate();
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setViewPager(viewPager);
        statsTabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        statsTabLayout.invalidate();
        statsTabLayout.setViewPager(viewPager);


    }

    @Override
    public void onMinorAchievementsLoaded(List<MinorAchievementsItem> items) {
        Log.d("StatsActivity", "showSmallRewards: " + items.size());

        // An empty list shows no dialog.
        if (items.size() > 0) {
            MinorRewardsDialog.showRewardQueue(this, items);
        }
    }

    @Override
    public void onMajorAchievementsLoaded(List<MajorAchievementsItem> items) {
        // A null or empty list shows no dialog.
        if (items != null && items.size() > 0) {
            BigRewardsDialogs.showFirstAchievement(this, items);
        }
    }

    @Override
    public void onRexWorkoutLoaded(RexWorkoutResponse workout) {
        Log.d("StatsActivity", "onWorkoutPlanAvailable: " + workout.getMessage());
        // The response is stored before setupViewPager, because the new adapter is built from this
        // field.
        workoutResponse = workout;

        setupViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both clients and then to super.
        if (signInClient != null) {
            signInClient.handleActivityResult(requestCode, resultCode, data);
        }

        if (fitClient != null) {
            fitClient.handleActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Achievements reload on every resume, so reward dialogs can appear when returning to this
        // screen.
        statsPresenter.loadAchievements();
    }
}
