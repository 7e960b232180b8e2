package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixbelio.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the follow-up time bottom sheet layout named below. It holds eleven views, including
 * a TabLayout and a ViewPager2.
 */
public abstract class FollowUpTimeSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final LinearLayout timeSlotContainer;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * All arguments must be non-null and in this exact order. The three ImageViews and the two
   * LinearLayouts share a type, so a swap among them compiles but binds the wrong views.
   */
  protected FollowUpTimeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView nextIcon, TextView titleText, View divider,
      FrameLayout contentFrame, ImageView helpIcon, LinearLayout timeSlotContainer,
      LinearLayout dayContainer, TabLayout tabLayout, RelativeLayout bottomBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.nextIcon = nextIcon;
    this.titleText = titleText;
    this.divider = divider;
    this.contentFrame = contentFrame;
    this.helpIcon = helpIcon;
    this.timeSlotContainer = timeSlotContainer;
    this.dayContainer = dayContainer;
    this.tabLayout = tabLayout;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  /**
   * Same as the four-argument overload, using the default component from DataBindingUtil. A null
   * parent drops the root's layout_ attributes.
   */
  @NonNull
  public static FollowUpTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: callers should use the overload without an explicit component.
   */
  @Deprecated
  @NonNull
  public static FollowUpTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource here must contain every view listed above with matching types.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_follow_up_time_bottom_sheet_dialog, parent, attachToParent, component);
  }
}
