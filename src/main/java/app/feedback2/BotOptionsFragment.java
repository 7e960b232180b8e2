package app.feedback2;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import chatevents.ChatCallback;

import com.ixbelio.android.Fragment.BotOptionCategory;
import com.ixbelio.android.R;
import com.ixbelio.android.model.BotDirective;
import com.google.android.material.tabs.TabLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;

import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one tab and one page per conversation in the directive. Tab icon tint and indicator colour
 * follow each conversation's labelIcon.
 */
public class BotOptionsFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    DachshundTabLayout tabLayout;
    ViewPager viewPager;
    BotOptionsPagerAdapter adapter;
    List<String> titles;
    private ChatCallback listener;
    BotDirective directive = new BotDirective();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_IS_TYPING = "isTyping";


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * changes the icon color of the selected tab
     *
     * @param tabLayout the tab layout
     * @param index     the position of the selected tab
     */
    public void setSelectedTabIconColor(TabLayout tabLayout, int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        View tabView = tab != null ? tab.getCustomView() : null;
        ImageView tabImageView = tabView != null ? (AppCompatImageView) tabView.findViewById(R.id.imageView) : null;
        // If the tab, its custom view or its image view is missing, the icon is left unchanged.
        if (tabImageView != null) {
            tabImageView.setColorFilter(Color.parseColor(getTabColor(tab.getPosition())), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * resets the icon color of the given tab to default
     *
     * @param tabLayout the tab layout
     * @param newIndex  the index of the tab to reset
     */
    public void resetTabIconColor(TabLayout tabLayout, int newIndex) {
        TabLayout.Tab tab = tabLayout.getTabAt(newIndex);
        View tabView = tab != null ? tab.getCustomView() : null;
        ImageView imageView = tabView != null ? (AppCompatImageView) tabView.findViewById(R.id.imageView) : null;
        if (imageView != null) {
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.default_color_icon), PorterDuff.Mode.SRC_IN);
        }
    }


    /**
     * sets the margins between the tabs in tab layout
     *
     * @param oTabs       the tab layout
     * @param marginRight the margin to be set
     */
    public void setTabMargins(TabLayout oTabs, int marginRight) {
        // Assumes the first child of the tab layout is the strip holding the tab views. Both left
        // and right margins receive the value, so adjacent tabs end up 2 × 80 = 160 px apart.
        View oTabStrip = oTabs.getChildAt(0);
        if (oTabStrip instanceof ViewGroup) {
            ViewGroup oTabStripVG = (ViewGroup) oTabStrip;
            for (int i = 0; i < oTabStripVG.getChildCount(); i++) {
                View mChild = oTabStripVG.getChildAt(i);
                if (mChild.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) mChild.getLayoutParams()).leftMargin = marginRight;
                    ((ViewGroup.MarginLayoutParams) mChild.getLayoutParams()).rightMargin = marginRight;
                }
            }
            // The margins were changed directly on the existing params, so a layout pass is
            // requested for them to take effect.
            oTabs.requestLayout();
        }
    }

    /**
     * calculate the tab color based on the provided labelIcon values
     *
     * @param pos the current position
     * @return the tab color
     */
    public String getTabColor(int pos) {
        // This default is used when there are no conversations or the label is unknown. When
        // conversations exist, pos must index them, and a null labelIcon throws.
        String color = "#4cb5f5";
        if (directive.conversations != null && directive.conversations.size() > 0) {
            if (directive.conversations.get(pos).labelIcon.equalsIgnoreCase("chatStar")) {
                color = "#4cb5f5";
            } else if (directive.conversations.get(pos).labelIcon.equalsIgnoreCase("runner")) {
                color = "#985de4";
            } else if (directive.conversations.get(pos).labelIcon.equalsIgnoreCase("cutlery")) {
                color = "#8ce843";
            } else if (directive.conversations.get(pos).labelIcon.equalsIgnoreCase("sleepingBed")) {
                color = "#64efcf";
            } else if (directive.conversations.get(pos).labelIcon.equalsIgnoreCase("beatingHeart")) {
                color = "#ff86ae";
            } else if (directive.conversations.get(pos).labelIcon.equalsIgnoreCase("dots")) {
                color = "#ffbb00";
            }
        }
        return color;
    }

    public BotOptionsFragment() {
        // Required empty public constructor
    }


    /**
     * Must be called before onCreateView, which builds the tabs from the directive. Until then it
     * is an empty BotDirective.
     */
    public void setDirective(BotDirective directive1) {
        directive = directive1;
    }

    /**
     * Must be set before onCreateView, since it is handed to every category page.
     */
    public void setListener(ChatCallback ChatFragment) {
        this.listener = ChatFragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // called on tab unselected
        resetTabIconColor(tabLayout, tab.getPosition());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // called on tab selected
        viewPager.setCurrentItem(tab.getPosition());
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(getTabColor(tab.getPosition())));
        setSelectedTabIconColor(tabLayout, tab.getPosition());

    }

    public static BotOptionsFragment newInstance(String param1, boolean param2, boolean isTyping) {
        BotOptionsFragment fragment = new BotOptionsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        args.putBoolean(ARG_IS_TYPING, isTyping);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titles = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_bot_options, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.pager);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(getTabColor(0)));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setAnimatedIndicator(new DachshundIndicator(tabLayout));
        // More than 8 conversations scroll. Up to 8 tabs share the width.
        if (directive != null && directive.conversations != null && directive.conversations.size() > 8) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        adapter = new BotOptionsPagerAdapter(getChildFragmentManager(), directive, getContext());
        viewPager.setAdapter(adapter);

        if (directive != null && directive.conversations != null) {
            for (int i = 0; i < directive.conversations.size(); i++) {
                adapter.addCategory(BotOptionCategory.newInstance(directive.conversations.get(i)),
                        directive.conversations.get(i).label, i, listener);
                // Notifying after each insert lets the tab layout linked to the pager create a tab
                // for every page.
                adapter.notifyDataSetChanged();
            }
        }
        setTabMargins(tabLayout, 80);
        tabLayout.setOnTabSelectedListener(this);

        // Custom views are set only after all pages are added, because the tabs exist only then.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.createTabView(i, directive.conversations));
        }

        // Tab 0 was selected before the listener was registered, so its tint is applied by hand.
        setSelectedTabIconColor(tabLayout, 0);

        return view;
    }
}
