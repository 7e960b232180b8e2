package app.labs.epoxy;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.melsania.helper.utils.EnhancedWrapContentViewPager;

import java.util.ArrayList;
import java.util.List;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;
import brivalix.ContentPageFragment;

/**
 * One ContentPageFragment page per entry in titles. fragmentManager and titles must be set before
 * bind; a null titles throws NullPointerException.
 */
public abstract class ViewPagerCarouselModel extends EpoxyModelWithHolder<ViewPagerCarouselModel.CarouselHolder> {
    androidx.fragment.app.FragmentManager fragmentManager;
    List<String> titles;
    PagesAdapter pagerAdapter;

    @Override
    public void bind(CarouselHolder carouselHolder) {
        // A new adapter on every bind, so pages from an earlier bind are not carried over.
        pagerAdapter = new PagesAdapter(fragmentManager);
        carouselHolder.viewPager.setAdapter(pagerAdapter);
        carouselHolder.dotsIndicator.setViewPager(carouselHolder.viewPager);

        // Three titles give pages at positions 0, 1 and 2 and a count of 3. An empty list leaves
        // the pager with no pages.
        for (int i = 0; i < titles.size(); i++) {
            ContentPageFragment contentPageFragment = ContentPageFragment.newInstance();
            contentPageFragment.pageTitle = titles.get(i);
            // i always equals the current size here, so the fragment is appended.
            pagerAdapter.addFragment(contentPageFragment, i);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getDefaultLayout() {
        return AppResourceIds.viewPagerCarouselItem;
    }

    static class CarouselHolder extends EpoxyHolder {
        EnhancedWrapContentViewPager viewPager;
        SpringDotsIndicator dotsIndicator;

        @Override
        protected void bindView(View view) {
            viewPager = view.findViewById(ViewIds.viewPager);
            dotsIndicator = view.findViewById(ViewIds.dotsIndicator);
        }
    }


    public class PagesAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        Context context;

        public PagesAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Throws IndexOutOfBoundsException for a position at or beyond getCount().
            return fragments.get(position);
        }

        public void addFragment(ContentPageFragment contentPageFragment, int position) {
            // position must be between 0 and the current size, or List.add throws. Pages at or
            // after it shift right.
            fragments.add(position, contentPageFragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
