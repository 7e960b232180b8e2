package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixbelio.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.choose_slot_bottom_sheet. The class is abstract, so callers get an
 * instance through inflate rather than the constructor.
 */
public abstract class OnlineDoctorAdapter extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View handle;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View spacer;

  @NonNull
  public final LinearLayout slotContainer;

  @NonNull
  public final RecyclerView slotRecycler;

  @NonNull
  public final RelativeLayout confirmButtonBar;

  @NonNull
  public final TabLayout dateTabs;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments bind by position, not by name. Several share a type: five Views, two ImageViews, two
   * TextViews and two RelativeLayouts. Swapping two of the same type still compiles, but each
   * field then points at the other's view.
   */
  protected OnlineDoctorAdapter(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView closeButton, @NonNull ImageView infoIcon,
      @NonNull LinearLayout slotContainer, @NonNull RecyclerView slotRecycler,
      @NonNull View divider, @NonNull View spacer, @NonNull View headerDivider,
      @NonNull FrameLayout loadingContainer, @NonNull View footerDivider,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView titleText,
      @NonNull RelativeLayout bottomBar, @NonNull ProgressBar progressBar, @NonNull View handle,
      @NonNull TabLayout dateTabs, @NonNull TextView subtitleText,
      @NonNull RelativeLayout confirmButtonBar, @NonNull ViewPager2 pager) {
    // Java requires the super call first. The base class keeps the root view, and _localFieldCount
    // sets how many observable fields it can watch.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow parameter order, not field declaration order. Each final field is set
    // exactly once, here.
    this.closeButton = closeButton;
    this.infoIcon = infoIcon;
    this.slotContainer = slotContainer;
    this.slotRecycler = slotRecycler;
    this.divider = divider;
    this.spacer = spacer;
    this.headerDivider = headerDivider;
    this.loadingContainer = loadingContainer;
    this.footerDivider = footerDivider;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.progressBar = progressBar;
    this.handle = handle;
    this.dateTabs = dateTabs;
    this.subtitleText = subtitleText;
    this.confirmButtonBar = confirmButtonBar;
    this.pager = pager;
  }

  /**
   * With a null root, the view gets no parent LayoutParams and attachToRoot has no effect. With a
   * root and attachToRoot true, the view is added to root.
   */
  @NonNull
  public static OnlineDoctorAdapter inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component; null is accepted.
   */
  @NonNull
  @Deprecated
  public static OnlineDoctorAdapter inflateWithBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlineDoctorAdapter>inflateInternal(inflater, R.layout.choose_slot_bottom_sheet, root, attachToRoot, component);
  }
}
