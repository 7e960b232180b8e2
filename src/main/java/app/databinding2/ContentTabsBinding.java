package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ImageLabelBaseBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public abstract class ContentTabsBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final ImageLabelBaseBinding itemBinding;

  public final View shadowView;

  public final ImageView closeImageView;

  public final LinearProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TextView titleTextView;

  public final LinearLayout footerLayout;

  public final View topDivider;

  public final TextView firstTextView;

  public final ToolbarLayoutBinding toolbarBinding;

  public final View emptyView;

  public final ImageView backImageView;

  public final ViewPager2 viewPager;

  public final NestedScrollView scrollView;

  public final TextView fourthTextView;

  public final FrameLayout contentFrame;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  /**
   * Parameter order differs from field order, and subclasses pass views by position. Reordering or
   * inserting a parameter can swap views of one type, such as the four TextViews, and still
   * compile. The parameters progress and pager land in progressIndicator and viewPager.
   */
  protected ContentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, RecyclerView recyclerView, View topDivider,
      ImageView backImageView, View shadowView,
      FrameLayout contentFrame, NestedScrollView scrollView, TextView titleTextView,
      LinearLayout footerLayout, LinearProgressIndicator progress,
      View emptyView, ToolbarLayoutBinding toolbarBinding, TabLayout tabLayout,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, ImageLabelBaseBinding itemBinding, ViewPager2 pager,
      ImageView closeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.backImageView = backImageView;
    this.shadowView = shadowView;
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.footerLayout = footerLayout;
    this.progressIndicator = progress;
    this.emptyView = emptyView;
    this.toolbarBinding = toolbarBinding;
    this.tabLayout = tabLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.itemBinding = itemBinding;
    this.viewPager = pager;
    this.closeImageView = closeImageView;
  }
}
