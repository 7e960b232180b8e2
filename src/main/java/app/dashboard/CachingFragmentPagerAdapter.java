package app.dashboard;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Keeps fragmentCache keyed by position: an entry is added when an item is instantiated and
 * removed when it is destroyed.
 */
public abstract class CachingFragmentPagerAdapter extends FragmentPagerAdapter  {

    private SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public CachingFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, fragment);
        return fragment;
    }

}
