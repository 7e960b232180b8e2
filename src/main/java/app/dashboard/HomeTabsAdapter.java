package app.dashboard;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.feedback2.AccountFragment;
import app.feedback2.NewInsureTabFragment;
import app.ui.listeners.HomeTabCallbacks;

import com.ixbelio.android.Fragment.ConsultTabFragment;
import com.ixbelio.android.Fragment.NewDashBoardFragment;
import com.ixbelio.android.Fragment.RedeemRewardsFragment;
import com.melsania.helper.model.UserInfo;

import java.util.ArrayList;

/**
 * Pager adapter that picks each tab's fragment from its title, so titles and fragments line up by
 * position.
 */
public class HomeTabsAdapter extends FragmentStateAdapter {
    private HomeTabCallbacks callbacks;
    private UserInfo userInfo;
    private SparseArray<Fragment> fragments = new SparseArray<>();

    ArrayList<String> tabTitles;
    boolean showRewards;
    boolean showCare;

    public HomeTabsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, ArrayList<String> tabTitles, UserInfo userInfo, HomeTabCallbacks callbacks, boolean showRewards, boolean showCare) {
        super(fragmentManager, lifecycle);
        this.userInfo = userInfo;
        this.callbacks = callbacks;
        this.showRewards = showRewards;
        this.showCare = showCare;
        this.tabTitles = tabTitles;
    }

    /**
     * Returns null for a position whose fragment createFragment has not yet made in this adapter
     * instance.
     */
    public Fragment getFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The tab count is the size of the titles list, which is held by reference rather than
        // copied.
        return tabTitles.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;

        AccountFragment.Companion.newInstance(userInfo);
        String tabtitle = tabTitles.get(position);

        // Titles must match exactly, including case. Any title not listed, such as a misspelt one,
        // gets NewInsureTabFragment. A null title throws NullPointerException.
        switch (tabtitle) {
            case "Care":
                fragment = ConsultTabFragment.newInstance(userInfo);
                break;

            case "Account":
                fragment = AccountFragment.Companion.newInstance(userInfo);
                break;


            case "Reward":
                fragment = RedeemRewardsFragment.newInstance(userInfo);
                break;

            case "Home":
                fragment = NewDashBoardFragment.newInstance(userInfo);
                break;


            default:
                fragment = new NewInsureTabFragment();
        }


        // A later call for the same position replaces the fragment stored for it.
        fragments.put(position, fragment);
        return fragment;
    }
}
