package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the tab strip, pager, card and header texts of one inflated layout as fixed fields.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CardView tabCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * titleText and subtitleText are adjacent TextView parameters. Passing them swapped compiles,
   * but each text then lands in the other's view.
   */
  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabContainer, ImageView tabIcon, TabLayout tabLayout, CardView tabCard,
      TextView titleText, TextView subtitleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.tabIcon = tabIcon;
    this.tabLayout = tabLayout;
    this.tabCard = tabCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }
}
