package app.feedback2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixbelio.android.Fragment.AvailableFitTaskListFragment;
import com.ixbelio.android.Fragment.RewardHistoryFragment;

public class RewardsPagerAdapter extends FragmentPagerAdapter {


    int pageCount;

    public RewardsPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;

    }

    /**
     * Position 0 shows the available tasks. Every other position builds a history page, so a
     * pageCount above 2 repeats that page.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new AvailableFitTaskListFragment();
            default:
                return new RewardHistoryFragment();
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 have titles. Later positions get null.
        switch (position) {
            case 0:
                return "Available";
            case 1:
                return "Completed";
            default:
                return null;
        }
    }

}
