package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a header with a tab container above a ViewPager2. It has no inflate methods.
 */
public abstract class PagerBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final LinearLayout tabContainer;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewPager2 viewPager;

    /**
     * backIcon and iconImage share a type, as do titleText and subtitleText; keep this order or
     * the fields swap silently.
     */
    protected PagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, LinearLayout tabContainer, ImageView iconImage, TextView titleText, TextView subtitleText, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.tabContainer = tabContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

}
