package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract view holder for fragment_watch_details. A concrete subclass maps the inflated views and
 * passes them in through the constructor, so each field is final and set exactly once.
 */
public abstract class WatchDetailsBinding extends ViewDataBinding {
    public final TextView durationText;
    public final TextView ratingText;
    public final LinearLayout headerLayout;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final ImageView iconImage;
    public final TextView priceText;
    public final RecyclerView contentList;
    public final TextView subtitleText;
    public final TextView statusText;
    public final RecyclerView reviewList;
    public final NestedScrollView scrollContainer;
    public final LinearProgressIndicator progressIndicator;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final ImageFilterView thumbnailImage;
    public final TabLayout tabs;
    /**
     * This is the binding of an included layout, not a plain view; its views are reached through
     * it.
     */
    public final ItemHeaderBinding includedDoctorCard;
    public final TextView footerText1;
    public final TextView footerText2;
    public final TextView footerText3;
    public final ViewPager pager;
    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Swapping two
     * of the same type, such as the dividers or the footer texts, still compiles but wires the
     * wrong view.
     */
    protected WatchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView durationText, TextView ratingText, LinearLayout headerLayout, View divider1, View divider2, View divider3, ImageView iconImage, TextView priceText, RecyclerView contentList, TextView subtitleText, TextView statusText, RecyclerView reviewList, NestedScrollView scrollContainer, LinearProgressIndicator progressIndicator, TextView titleText, ConstraintLayout rootLayout, ImageFilterView thumbnailImage, TabLayout tabs, ItemHeaderBinding includedDoctorCard, TextView footerText1, TextView footerText2, TextView footerText3, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
    this.ratingText = ratingText;
    this.headerLayout = headerLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.contentList = contentList;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.reviewList = reviewList;
    this.scrollContainer = scrollContainer;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.tabs = tabs;
    this.includedDoctorCard = includedDoctorCard;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
    this.pager = pager;
    
    }
    /**
     * Only callers that supply their own binding component need this; everyone else goes through
     * inflate.
     */
    @Deprecated
    public static WatchDetailsBinding inflateWithComponent(final LayoutInflater inflater, final ViewGroup root,
        final boolean attachToRoot, final Object _component) {
        // The mapper builds whatever binding belongs to this layout id, so the layout must keep
        // producing a WatchDetailsBinding.
        return ViewDataBinding.<WatchDetailsBinding>inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_watch_details, root, attachToRoot, _component);
    }
    /**
     * With attachToParent true, the inflated root is added to viewGroup. With false, viewGroup
     * only supplies layout params.
     */
    public static WatchDetailsBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup,
        final boolean attachToParent) {
        return inflateWithComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
