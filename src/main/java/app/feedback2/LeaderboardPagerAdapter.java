package app.feedback2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    Context context;

    public LeaderboardPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Inserts at pos and shifts later pages right; pos must be from 0 to the current count, or add
     * throws IndexOutOfBoundsException.
     */
    public void addFragment(LeaderboardFragment fragment, int pos) {
        fragments.add(pos, fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
