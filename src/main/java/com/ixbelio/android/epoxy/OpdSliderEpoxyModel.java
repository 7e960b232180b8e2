package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.dashboard.ConsultSliderAdapter;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.model.ConsultTabCard;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Epoxy row with a three-page ViewPager, a tab indicator linked to it, and a timer that advances
 * the page.
 */
public abstract class OpdSliderEpoxyModel extends EpoxyModelWithHolder<OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder> {

    ConsultTabCard tabCard;

    /** Advances the pager one page on the UI thread, wrapping back to the first page. */
    private class SliderTimerTask extends TimerTask {
        @Override
        public void run() {
            ((Activity) OpdSliderEpoxyModel.this.pager.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Wraps at the last index, e.g. with three colors the pages go 0, 1, 2, then
                    // back to 0.
                    if (OpdSliderEpoxyModel.this.pager.getCurrentItem() < OpdSliderEpoxyModel.this.colors.size() - 1) {
                        OpdSliderEpoxyModel.this.pager.setCurrentItem(OpdSliderEpoxyModel.this.pager.getCurrentItem() + 1);
                    } else {
                        OpdSliderEpoxyModel.this.pager.setCurrentItem(0);
                    }
                }
            });
        }
    }

    /**
     * Set in bind and read by the timer task at each tick, so the task always works on the most
     * recently bound pager.
     */
    ViewPager pager;


    /**
     * Parallel to names: index i of each list describes the same page, so both must keep the same
     * length.
     */
    List<Integer> colors;


    List<String> names;

    static class OpdSliderEpoxyViewHolder extends EpoxyHolder {
        @BindView(R.id.indicator)
        TabLayout indicator;

        @BindView(R.id.parent)
        RelativeLayout parent;

        @BindView(R.id.viewPager)
        ViewPager viewPager;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void bind(OpdSliderEpoxyViewHolder holder) {
        this.pager = holder.viewPager;
        // colors.size() also sets the wrap point of the timer task, so adding a page here changes
        // the cycle length.
        this.colors = new ArrayList();
        this.colors.add(Integer.valueOf(-65536));
        this.colors.add(Integer.valueOf(-16711936));
        this.colors.add(Integer.valueOf(-16776961));
        this.names = new ArrayList();
        this.names.add("RED");
        this.names.add("GREEN");
        this.names.add("BLUE");
        holder.viewPager.setAdapter(new ConsultSliderAdapter(holder.indicator.getContext(), this.colors, this.names, this.tabCard));
        // true makes the tabs rebuild when the pager adapter's data changes.
        holder.indicator.setupWithViewPager(holder.viewPager, true);
        // First advance after 4000 ms, then every 6000 ms, e.g. page changes at 4 s, 10 s and 16 s
        // after bind.
        new Timer().scheduleAtFixedRate(new SliderTimerTask(), 4000L, 6000L);
    }
}
