package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutIds;

/**
 * tabLayout is a nested DetailRowsBinding of an included layout, not a view.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    public final ImageView image;
    public final LinearLayout tabRow;
    public final DetailRowsBinding tabLayout;
    public final TextView titleText;
    public final View divider;
    public final ViewPager2 pager;

    protected TabPagerBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, ImageView image, LinearLayout tabRow,
                              DetailRowsBinding tabLayout, TextView titleText, View divider,
                              ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tabRow = tabRow;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.pager = pager;
    }

    /**
     * No parent is given: the root is inflated unattached and without parent layout params, and
     * the caller places it.
     */
    public static TabPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.ACTIVITY_PRE_POST_HOSPITALIZATION_FORM with the given component.
     */
    @Deprecated
    public static TabPagerBinding inflate(LayoutInflater inflater,
                                          Object bindingComponent) {
        return ViewDataBinding.<TabPagerBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_PRE_POST_HOSPITALIZATION_FORM, null, false, bindingComponent);
    }
}
