package com.ixbelio.android.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import app.cards.CardItem;
import app.chat2.BotChatFragment;
import app.chat3.ChatManager;
import app.feedback2.RewardsPagerAdapter;

/**
 * Shows the Available and Completed task tabs and calls openChat with a screen string whenever the
 * page changes. Most ChatHost callbacks do nothing here.
 */
public class TasksActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, BotChatFragment.ChatHost {

    private Typeface mediumTypeface;
    private Typeface boldTypeface;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.title_toolbar)
    TextView title_toolbar;
    int selectedTab;

    /**
     * This relies on the TabLayout's first child being the strip that holds one ViewGroup per tab.
     * It must run after the tabs are added, or there is nothing to style.
     */
    private void applyTabFonts() {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(boldTypeface);
                }
            }
        }
    }

    @Override
    public String getUserId4() {
        String clientId = getString(R.string.default_web_client_id);
        return clientId;
    }

    @Override
    public void setTypingState(boolean isTyping, String userName) {

    }

    @Override
    public void onOptionTouched(String option, String title) {

    }

    @Override
    public void openChatScreen(String queryParams, CardItem cardItem) {

    }

    @Override
    public void showMessage(String message, String type, int index) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        ButterKnife.bind(this);
        // The default 0 opens the Available tab.
        selectedTab = getIntent().getIntExtra("tabSelected", 0);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        title_toolbar.setText("Your FIT Tasks");
        title_toolbar.setTypeface(mediumTypeface);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addTab(tabLayout.newTab().setText(String.valueOf("Available")));
        tabLayout.addTab(tabLayout.newTab().setText(String.valueOf("Completed")));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        applyTabFonts();

        // The adapter is sized from the tab count, which is 2 after the two addTab calls.
        RewardsPagerAdapter adapter = new RewardsPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 reports the available screen; every other position reports the
                // completed screen.
                if (position == 0) {
                    Visit.getInstance().openChat(getResources().getString(R.string.availableTasksScreen), TasksActivity.this);
                } else {
                    Visit.getInstance().openChat(getResources().getString(R.string.completedTasksScreen), TasksActivity.this);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // getTabAt returns null for an index outside the tabs, and selection is then skipped.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        if (tab != null) {
            tab.select();

        }
        // Any nonzero selectedTab reports the completed screen, even when no tab was selected
        // above.
        if (selectedTab == 0) {
            Visit.getInstance().openChat(getResources().getString(R.string.availableTasksScreen), this);

        } else {
            Visit.getInstance().openChat(getResources().getString(R.string.completedTasksScreen), this);

        }
    }

    @Override
    public void reloadChatScreen(String queryParam, String type) {

    }

    @Override
    public ChatManager getChatSession() {
        return Visit.getInstance().getChatClient();
    }

    @Override
    public Picasso getPicasso() {
        return Visit.getInstance().getPicasso();
    }
}
