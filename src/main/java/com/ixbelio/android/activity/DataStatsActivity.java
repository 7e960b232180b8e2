package com.ixbelio.android.activity;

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
import com.ixbelio.android.model.UserData;
import com.ixbelio.android.pojo.ActivityStatsType;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.StatsPagerAdapter2;

/**
 * Shows stats for one measurement type at a time. A row of selectable types sits above a pager
 * with one tab per period.
 */
public class DataStatsActivity extends AppCompatActivity implements StatsViewFragment.FragmentListener, ActivityTypeSelectorAdapter.OnItemClickListener {
    private static final String logTag = DataStatsActivity.class.getSimpleName();
    private boolean isDietHistory = false;
    private boolean isSleepStats = false;
    private boolean isChronicCareStats = false;
    private StatsPagerAdapter2 pagerAdapter;
    private ViewPager viewPager;
    private SmartTabLayout tabLayout;

    private ActivityTypeSelectorAdapter typeAdapter;
    private List<ActivityStatsType> activityTypes;

    private String[] periods;
    @BindView(R.id.titleForDietHistory)
    TextView titleForDietHistory;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.selected_activity_title)
    TextView selectedActivityTitle;
    @BindView(R.id.rv_activity_types)
    RecyclerView rvActivityTypes;

    @BindView(R.id.gradient_header_layout)
    LinearLayout gradientHeaderLayout;

    /**
     * This field is static, so the last choice outlives the activity. Without a selectedOption
     * extra, a new instance opens on the previous type, or on weight the first time.
     */
    public static String selectedType = "weight";


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_stats);
        ButterKnife.bind(this);

        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        periods = new String[]{"Weekly", "Monthly"};


        titleForDietHistory.setTypeface(boldFont);

        if (getIntent().hasExtra("selectedOption")) {
            selectedType = getIntent().getStringExtra("selectedOption");
        }
        // These four types get a single Yearly tab, and all others keep Weekly and Monthly.
        // onItemClick applies the same rule, so keep both lists matching.
        if (selectedType.equals("hb")) {
            periods = new String[]{"Yearly"};
        }
        if (selectedType.equals("wc")) {
            periods = new String[]{"Yearly"};
        }
        if (selectedType.equals("hemoglobin")) {
            periods = new String[]{"Yearly"};
        }
        if (selectedType.equals("cholestrol")) {
            periods = new String[]{"Yearly"};
        }


        /*
         *Update the gradient header here
         */
        selectedActivityTitle.setTypeface(boldFont);
        setupActivityTypes();


        Typeface regularFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface mediumFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");


        // One fragment bundle per period. onItemClick builds the same keys, so change both
        // together.
        List<Bundle> bundles = new ArrayList<>();
        for (String period : periods) {
            Bundle bundle = new Bundle();
            bundle.putString("Type", period);
            bundle.putInt("SCREEN", 587);
            bundle.putBoolean("isDietHistory", isDietHistory);
            bundle.putBoolean("isSleepStats", isSleepStats);
            bundle.putBoolean("isChronicCareStats", isChronicCareStats);
            bundle.putString("urlQueryParamsType", selectedType);
            bundles.add(bundle);
        }

        pagerAdapter = new StatsPagerAdapter2(getSupportFragmentManager());
        pagerAdapter.setData(bundles);
        pagerAdapter.setViewPager(viewpager);


        // This is the same view as the bound viewpager field, which the adapter was already
        // attached to above.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // There are at most two pages, so a limit of 2 keeps every page alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Reads periods each time tabs are built, so periods must be updated before setViewPager
        // rebuilds the tabs.
        SmartTabLayout.TabProvider smartTabView = new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View view = inflater.inflate(R.layout.simple_spinner_item_view, container, false);
                CustomTextViewNormal title = (CustomTextViewNormal) view;

                title.setTypeface(boldFont);
                title.setText(periods[position]);
                Log.d(logTag, "createTabView: " + periods[position]);
                title.setTextColor(getResources().getColor(R.color.white));

                // Only the first tab starts at full opacity, matching the page shown on start.
                if (position == 0) {
                    title.setAlpha(1f);
                } else {
                    title.setAlpha(0.5f);
                }
                return title;
            }
        };
        tabLayout.setCustomTabView(smartTabView);
        tabLayout.setViewPager(viewPager);

        //set the first element to be active always on intialisation
        ((CustomTextViewNormal) tabLayout.getTabAt(0)).setTextColor(getResources().getColor(R.color.white));
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The selected tab goes to full opacity and the others to half. Text stays white
                // either way.
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    if (i == position) {
                        ((CustomTextViewNormal) tabLayout.getTabAt(i)).setTextColor(getResources().getColor(R.color.white));
                        ((CustomTextViewNormal) tabLayout.getTabAt(i)).setAlpha(1f);
                    } else {
                        ((CustomTextViewNormal) tabLayout.getTabAt(i)).setTextColor(getResources().getColor(R.color.white));
                        ((CustomTextViewNormal) tabLayout.getTabAt(i)).setAlpha(0.5f);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds the type list, marks the entry matching selectedType and applies its title and header
     * colors.
     */
    private void setupActivityTypes() {
        typeAdapter = new ActivityTypeSelectorAdapter(this);
        activityTypes = new ArrayList<>();
        int[] colorsWeight = {Color.parseColor("#985DE4"), Color.parseColor("#B982FE")};

        activityTypes.add(new ActivityStatsType(R.drawable.ic_weight, "Weight (in kgs)", "weight", false, colorsWeight));

        int[] bloodPressureGradient = {Color.parseColor("#1E88E5"), Color.parseColor("#64B5F6")};


        activityTypes.add(new ActivityStatsType(R.drawable.ic_bloodpressure, "Blood Pressure", "bp", false, bloodPressureGradient));

        int[] bloodSugar = {Color.parseColor("#FF86AE"), Color.parseColor("#FFCC7F")};
        activityTypes.add(new ActivityStatsType(R.drawable.ic_bloodsugar, "Blood Sugar(mg/dL)", "bs", false, bloodSugar));

        int[] h1bac = {Color.parseColor("#F4511E"), Color.parseColor("#FF8A65")};
        activityTypes.add(new ActivityStatsType(R.drawable.ic_h1bac, "hbA1c", "hb", false, h1bac));

        //cholesterol, hemoglobin and waist are shown only for sponsor id 75

        Visit.getInstance().getChatClient().fetchUserData(new callbacks.RequestListener() {
            @Override
            public void onRequestSuccessWithData(Object userData) {
                UserData obj = (UserData) userData;
                obj.getUserInfo();
                if (obj.getSponsorInfo() != null && obj.getUserInfo().getSponsorId().equals("75")) {

                    activityTypes.add(new ActivityStatsType(R.drawable.ic_cholesterol, "Cholesterol", "cholestrol", false, new int[]{Color.parseColor("#B73C9C"), Color.parseColor("#FF396F")}));
                    activityTypes.add(new ActivityStatsType(R.drawable.ic_hemoglobin, "Hemoglobin", "hemoglobin", false, new int[]{Color.parseColor("#FB793B"), Color.parseColor("#D4145A")}));
                    activityTypes.add(new ActivityStatsType(R.drawable.ic_waist_circumference, "Waist", "wc", false, new int[]{Color.parseColor("#84FFF2"), Color.parseColor("#4AA4F3")}));
                }
            }
        });

        //mark the preselected type and apply its header gradient
        for (int i = 0; i < activityTypes.size(); i++) {
            // If no entry matches selectedType, nothing is marked and the header title and
            // gradient stay unset.
            if (activityTypes.get(i).getType().equals(selectedType)) {
                activityTypes.get(i).setSelected(true);

                selectedActivityTitle.setText(activityTypes.get(i).getTitle());

                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, activityTypes.get(i).getGradientColors());
                gradientDrawable.setCornerRadius(0f);
                // 0 is GradientDrawable.RECTANGLE.
                gradientDrawable.setShape(0);
                // The status bar takes a darker shade of the gradient's first, top color.
                applyStatusBarColor(activityTypes.get(i).getGradientColors()[0]);
                gradientHeaderLayout.setBackground(gradientDrawable);

            }
        }

        typeAdapter.setItems(activityTypes);
        typeAdapter.setOnItemClickListener(DataStatsActivity.this);

        rvActivityTypes.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvActivityTypes.setAdapter(typeAdapter);
    }

    /**
     * Scales each RGB channel to 80% and keeps alpha. For example, #985DE4 has red 152, green 93
     * and blue 228, which round to 122, 74 and 182.
     */
    public void applyStatusBarColor(int baseColor) {
        // Extract alpha and the RGB channels of the base color
        int alpha = Color.alpha(baseColor);
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);

        // Make a darker shade: multiply by 0.8
        float factor = 0.8f;
        red = Math.min(Math.round(red * factor), 255);
        green = Math.min(Math.round(green * factor), 255);
        blue = Math.min(Math.round(blue * factor), 255);

        int darkerColor = Color.argb(alpha, red, green, blue);

        // Apply to status bar
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darkerColor);
    }


    @Override
    public void onItemClick(int position, View view) {
        Log.d(logTag, "onClick: " + position);
        // This local shadows the static field. this.selectedType below writes the static field.
        ActivityStatsType selectedType = activityTypes.get(position);
        // Tapping the current type does nothing, so its pages are not rebuilt.
        if (selectedType.isSelected()) return;
//update the selection
        for (int i = 0; i < activityTypes.size(); i++) {
            activityTypes.get(i).setSelected(false);
        }
        selectedType.setSelected(true);
        typeAdapter.notifyDataSetChanged();
        //changing the statsfragments accordingly
        List<Bundle> bundles = new ArrayList<>();
        // A type missing from the switch keeps Weekly and Monthly and leaves the static
        // selectedType unchanged, so its pages query the previous type.
        periods = new String[]{"Weekly", "Monthly"};
        switch (selectedType.getType()) {

            case "weight":
                this.selectedType = "weight";
                periods = new String[]{"Weekly", "Monthly"};
                break;
            case "bp":
                this.selectedType = "bp";
                periods = new String[]{"Weekly", "Monthly"};
                break;
            case "bs":
                this.selectedType = "bs";
                periods = new String[]{"Weekly", "Monthly"};
                break;
            case "hb":
                this.selectedType = "hb";
                periods = new String[]{"Yearly"};
                break;
            case "wc":
                this.selectedType = "wc";
                periods = new String[]{"Yearly"};
                break;
            case "cholestrol":
                this.selectedType = "cholestrol";
                periods = new String[]{"Yearly"};
                break;
            case "hemoglobin":
                this.selectedType = "hemoglobin";
                periods = new String[]{"Yearly"};
                break;
        }

        selectedActivityTitle.setText(selectedType.getTitle());

        for (String period : periods) {
            Bundle bundle = new Bundle();
            bundle.putString("Type", period);
            bundle.putInt("SCREEN", 587);
            bundle.putBoolean("isDietHistory", isDietHistory);
            bundle.putBoolean("isSleepStats", isSleepStats);
            bundle.putBoolean("isChronicCareStats", isChronicCareStats);
            bundle.putString("urlQueryParamsType", this.selectedType);
            bundles.add(bundle);
        }
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, selectedType.getGradientColors());
        gradientDrawable.setCornerRadius(0f);
        gradientDrawable.setShape(0);
        gradientHeaderLayout.setBackground(gradientDrawable);
//apply the matching status bar color
        applyStatusBarColor(selectedType.getGradientColors()[0]);

        Log.d(logTag, "onClick: chaning fragments and viewpagers: " + bundles.toString());
        pagerAdapter.setData(bundles);

        viewPager.invalidate();
        // Setting the adapter again makes the pager rebuild its pages for the new bundle count,
        // such as going from two tabs to one Yearly tab.
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setViewPager(viewPager);

        tabLayout.invalidate();
        // Rebuilds the tabs through the custom tab view, which reads the new periods.
        tabLayout.setViewPager(viewPager);


    }


}
