package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with no inflate method, so instances come only from a concrete subclass that supplies
 * all forty-three views.
 */
public abstract class DashboardCardsBinding extends ViewDataBinding {
  public final ImageView backgroundView;

  public final ConstraintLayout parent;

  /**
   * The four Guidelines are layout anchors for constraints; they draw nothing.
   */
  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final Guideline guidelineEnd;

  public final Guideline guidelineBottom;

  public final ImageView imageView;

  public final ImageView imageView10;

  public final ImageView imageView11;

  public final ImageView imageView12;

  public final ImageView imageView13;

  public final ImageView imageView25;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final CardView carousel;

  public final ConstraintLayout container;

  public final CardView mainContent;

  public final ConstraintLayout mainContentParent;

  public final CardView homePlans;

  /**
   * linearLayout16 holds a ConstraintLayout, not a LinearLayout; treat it by its declared type.
   */
  public final ConstraintLayout linearLayout16;

  public final CardView refferalEarnings;

  public final ConstraintLayout refferalEarningsChild;

  public final TextView textView11;

  public final TextView textView13;

  public final TextView textView15;

  public final TextView textView18;

  public final TextView textView19;

  public final Button btnUpgradePlan;

  /**
   * fragmentHome is a ScrollView, whatever its name suggests.
   */
  public final ScrollView fragmentHome;

  public final ImageView imageView14;

  public final ProgressBar progress1;

  public final ProgressBar progress2;

  public final TextView refferal2;

  public final TextView refferal3;

  public final TextView refferal4;

  public final TextView refferal5;

  public final TextView refferal6;

  public final ImageView tePassIcon;

  public final ImageView tePassIcon2;

  public final ImageView tePassIcon3;

  public final ImageView tePassIcon4;

  public final ImageView tePassIcon5;

  /**
   * All forty-three views arrive by position, and most share a type with neighbours: sixteen
   * ImageViews, ten TextViews, five ConstraintLayouts, four CardViews, four Guidelines and two
   * ProgressBars. A reordered argument list compiles and silently swaps views, so keep this order
   * in step with every caller.
   */
  protected DashboardCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, ConstraintLayout parent, Guideline guidelineStart,
      Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom,
      ImageView imageView, ImageView imageView10, ImageView imageView11, ImageView imageView12,
      ImageView imageView13, ImageView imageView25, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, CardView carousel, ConstraintLayout container, CardView mainContent,
      ConstraintLayout mainContentParent, CardView homePlans, ConstraintLayout linearLayout16,
      CardView refferalEarnings, ConstraintLayout refferalEarningsChild, TextView textView11,
      TextView textView13, TextView textView15, TextView textView18, TextView textView19,
      Button btnUpgradePlan, ScrollView fragmentHome, ImageView imageView14,
      ProgressBar progress1, ProgressBar progress2, TextView refferal2, TextView refferal3,
      TextView refferal4, TextView refferal5, TextView refferal6, ImageView tePassIcon,
      ImageView tePassIcon2, ImageView tePassIcon3, ImageView tePassIcon4,
      ImageView tePassIcon5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.parent = parent;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView25 = imageView25;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.carousel = carousel;
    this.container = container;
    this.mainContent = mainContent;
    this.mainContentParent = mainContentParent;
    this.homePlans = homePlans;
    this.linearLayout16 = linearLayout16;
    this.refferalEarnings = refferalEarnings;
    this.refferalEarningsChild = refferalEarningsChild;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.btnUpgradePlan = btnUpgradePlan;
    this.fragmentHome = fragmentHome;
    this.imageView14 = imageView14;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.refferal2 = refferal2;
    this.refferal3 = refferal3;
    this.refferal4 = refferal4;
    this.refferal5 = refferal5;
    this.refferal6 = refferal6;
    this.tePassIcon = tePassIcon;
    this.tePassIcon2 = tePassIcon2;
    this.tePassIcon3 = tePassIcon3;
    this.tePassIcon4 = tePassIcon4;
    this.tePassIcon5 = tePassIcon5;
  }
}
