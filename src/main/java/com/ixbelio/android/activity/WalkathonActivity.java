package com.ixbelio.android.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui3.CustomTypefaceSpan;

import com.ixbelio.android.Fragment.IndividualFragment;
import com.ixbelio.android.Fragment.TeamFragment;
import com.ixbelio.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class WalkathonActivity extends AppCompatActivity {

    @BindView(R.id.navigation_bottom)
    BottomNavigationView bottomNavigationView;

    String themeColor;
    boolean noTeamChallenge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkathon);
        ButterKnife.bind(this);


        noTeamChallenge = getIntent().getBooleanExtra("noTeamChallenge", false);
        // The Home card and card action that open this screen give no colour: the app's primary one then
        themeColor = getIntent().hasExtra("color") ? getIntent().getStringExtra("color") : "#714FFF";

        if (noTeamChallenge) {
            bottomNavigationView.setVisibility(View.GONE);
        } else {
            bottomNavigationView.setVisibility(View.VISIBLE);
        }
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{} // Default state (not selected)
                },
                new int[]{Color.parseColor(themeColor), Color.parseColor("#666666")} // Selected color, non-selected color
        );
        bottomNavigationView.setItemTextColor(colorStateList);
        bottomNavigationView.setItemIconTintList(colorStateList);

        setupNavigation();

        setStatusBarColor(getResources().getColor(R.color.white));
    }


    private void setupNavigation() {
        Typeface brandonReg = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface brandonBold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");

        CustomTypefaceSpan spanRegular = new CustomTypefaceSpan("", brandonReg);
        CustomTypefaceSpan spanBold = new CustomTypefaceSpan("", brandonBold);

        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            MenuItem menuItem = bottomNavigationView.getMenu().getItem(i);

            SpannableStringBuilder ssb = new SpannableStringBuilder(menuItem.getTitle());
            ssb.setSpan(spanRegular, 0, ssb.length(), 0);
            menuItem.setTitle(ssb);
        }

        bottomNavigationView.getMenu().getItem(0).setChecked(true);

        showFragment(IndividualFragment.newInstance("", ""));
        bottomNavigationView.setOnNavigationItemSelectedListener((MenuItem item) -> {

            // individual - 0
            // team - 1

            for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
                MenuItem menuItem = bottomNavigationView.getMenu().getItem(i);

                if (menuItem.getItemId() != item.getItemId()) {
                    SpannableStringBuilder ssb = new SpannableStringBuilder(menuItem.getTitle());
                    ssb.setSpan(spanRegular, 0, ssb.length(), 0);
                    menuItem.setTitle(ssb);
                } else {
                    SpannableStringBuilder ssb = new SpannableStringBuilder(item.getTitle());
                    ssb.setSpan(spanBold, 0, ssb.length(), 0);
                    item.setTitle(ssb);
                }

            }

            Fragment currentFragment = getSupportFragmentManager()
                    .findFragmentById(R.id.contentFragment);
            switch (item.getItemId()) {
                case R.id.menu_individual:

                    if (!(currentFragment instanceof IndividualFragment)) {
                        showFragment(IndividualFragment.newInstance("", ""));
                    }
                    break;
                case R.id.menu_team:
                    if (!(currentFragment instanceof TeamFragment)) {
                        showFragment(new TeamFragment());
                    }
                    break;
            }
            return true;
        });

    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentFragment, fragment)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("mytag", "requestCode: " + requestCode + " resultCode: " + resultCode);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                boolean fromTeamFragment = data.getBooleanExtra("fromTeamFragment", false);
                if (fromTeamFragment) {
                    // Set the selected menu item
                    bottomNavigationView.getMenu().getItem(1).setChecked(true);
                    showFragment(new TeamFragment());
                }
            }
        }
    }

    public void setStatusBarColor(int color) {
        // Adjust the color slightly to make it darker
        int alpha = Color.alpha(color);
        int red = Math.round(Color.red(color) * 0.8f); // 80% of the original red value
        int green = Math.round(Color.green(color) * 0.8f); // 80% of the original green value
        int blue = Math.round(Color.blue(color) * 0.8f); // 80% of the original blue value

        int darkerColor = Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));

        // Make sure FLAG_TRANSLUCENT_STATUS is not set
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Draw the status bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Set the darker color on the status bar
        window.setStatusBarColor(darkerColor);
    }


}
