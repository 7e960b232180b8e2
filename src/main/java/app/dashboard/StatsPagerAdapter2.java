package app.dashboard;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.android.Fragment.StatsViewFragment;

import java.util.List;

public class StatsPagerAdapter2 extends CachingFragmentPagerAdapter {

    private static final String TAG = "z1";

    private List<Bundle> data;
    private ViewPager viewPager;

    /**
     * Stays 0 until setData, so no page is asked for while data is still null. It holds
     * data.size() as of the last setData, so changes to the list without a new setData are not
     * seen.
     */
    private int count = 0;

    public StatsPagerAdapter2(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Log.d(TAG, "getItem: ");
        // Each page's fragment is built from the bundle at the same index.
        return StatsViewFragment.newInstance(data.get(position));
    }


    public void setData(List<Bundle> data) {
        Log.d(TAG, "setData: " + data.toString());
        this.data = data;
        count = data.size();
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when the bundle has no "Type" entry.
        return data.get(position).getString("Type");
    }
}
