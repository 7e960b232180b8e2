package app.dashboard;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.android.Fragment.NewStatsViewFragment;
import com.ixbelio.android.Fragment.StatsViewFragment;
import com.ixbelio.android.Visit;
import com.ixbelio.android.pojo.RexWorkoutResponse;
import app.util2.UserPrefs;

import java.util.List;

public class StatsPagerAdapter extends CachingFragmentPagerAdapter {

    private List<Bundle> data;
    private int count = 0;
    int dataType;
    private RexWorkoutResponse workout;
    private ViewPager viewPager;

    public StatsPagerAdapter(FragmentManager fragmentManager, RexWorkoutResponse workout) {
        super(fragmentManager);
        this.workout = workout;
    }

    @Override
    public Fragment getItem(int i) {

        Log.d("GraphFragmentStatePager", "getItem: ");
        // Types 3 and 4 always use StatsViewFragment. For other types the Fitbit connection is
        // checked each time a page is built, so the result can change between pages.
        if (this.dataType == 3 || this.dataType == 4) {
            return StatsViewFragment.newInstance(this.data.get(i));
        } else {
            if (UserPrefs.getInstance(Visit.getInstance()).isFitBitConnected()) {
                return StatsViewFragment.newInstance(this.data.get(i));
            } else {
                return NewStatsViewFragment.newInstance(this.data.get(i), this.workout);
            }
        }

    }

    /**
     * Keeps a reference to stats, not a copy. Because count is fixed here, items added to the list
     * later are not counted until setData runs again. A null list throws here.
     */
    public void setData(List<Bundle> stats, int dataType) {

        Log.d("GraphFragmentStatePager", "setData: " + stats.toString());
        this.dataType = dataType;
        this.data = stats;
        this.count = this.data.size();
        notifyDataSetChanged();


    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // Zero until setData is first called.
        return this.count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each bundle should hold a "Type" string; getString returns null when the key is absent.
        return data.get(position).getString("Type");
    }

}
