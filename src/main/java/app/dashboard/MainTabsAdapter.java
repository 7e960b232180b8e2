package app.dashboard;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.listeners.HomeTabCallbacks;

import com.ixbelio.android.Fragment.FeedFragment;
import com.ixbelio.android.Fragment.MainFragment;
import com.melsania.helper.model.UserInfo;

import java.util.List;

/**
 * The tab count follows tabs, but what each page shows is chosen only by its position.
 */
public class MainTabsAdapter extends FragmentStatePagerAdapter {
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private List<Integer> tabs;
    private UserInfo userInfo;
    private FeedFragment feedFragment;
    private HomeTabCallbacks tabListener;
    int mainMode;

    public MainTabsAdapter(FragmentManager fm, List<Integer> tabs, UserInfo userInfo, HomeTabCallbacks tabListener, FeedFragment feedFragment, int m) {
        // 1: only the current fragment is resumed
        super(fm, 1);
        this.tabs = tabs;
        this.userInfo = userInfo;
        this.tabListener = tabListener;
        this.feedFragment = feedFragment;
        this.mainMode = m;
    }

    /**
     * Position 0 reuses the shared feedFragment only when there are exactly two tabs; otherwise it
     * builds a new MainFragment. Positions past 1 get a new FeedFragment on every call.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment frag;
        switch (position) {
            case 0:
                if (tabs.size() == 2) {
                    frag = feedFragment;
                } else {
                    frag = MainFragment.newInstance(userInfo, mainMode);
                }
                break;
            case 1:
                frag = MainFragment.newInstance(userInfo, mainMode);
                break;
            default:
                frag = FeedFragment.newInstance(userInfo, null, null, null);
                break;
        }
        // Keeps the latest fragment per position, and a later call for the same position replaces
        // it.
        fragments.put(position, frag);
        return frag;
    }

    /**
     * Returns null for a position this adapter has not built yet.
     */
    public Fragment getCachedFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "tab " + position;
    }
}
