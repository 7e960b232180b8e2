package app.feedback2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixbelio.android.Fragment.ChallengeCardFragment;

import java.util.ArrayList;
import java.util.List;

public class ChallengeCardPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    Context context;

    public ChallengeCardPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addCard(ChallengeCardFragment fragment, int pos) {
        fragments.add(pos, fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * With more than one card, each page takes 90% of the pager width, so the next card shows at
     * the edge. A single card fills the full width.
     */
    @Override
    public float getPageWidth(int position) {
        if (fragments.size() > 1) {
            return 0.9f;
        } else {
            return 1f;
        }
    }

}
