package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;
import com.melsania.helper.view.ShadowView;

/**
 * Row binding for item_past_earning; all view fields are final and set once.
 */
public abstract class PastEarningItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleView;

  public final FlowLayout _new;

  public final ImageView icon;

  public final TextView amountView;

  public final LinearLayout knowMore;

  public final RecyclerView recyclerView;

  public final TextView knowHowButton;

  public final TextView dropPoint;

  public final LinearLayout showMore;

  public final ProgressBar progressBar;

  public final TextView details;

  public final ShadowView startCardView;

  public final ConstraintLayout mainContent;

  public final View lineView;

  public final ImageView statusIcon;

  /**
   * Sixteen views are passed by position. Several share a type, such as the five TextViews and the
   * three ImageViews, so a reordered call compiles yet binds the wrong views.
   */
  protected PastEarningItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View lineView, ImageView icon, FlowLayout _new, TextView titleView,
      ConstraintLayout mainContent, ProgressBar progressBar, ShadowView startCardView,
      LinearLayout knowMore, ImageView statusIcon, TextView knowHowButton,
      RecyclerView recyclerView, LinearLayout showMore, TextView amountView, TextView details,
      TextView dropPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.lineView = lineView;
    this.icon = icon;
    this._new = _new;
    this.titleView = titleView;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.startCardView = startCardView;
    this.knowMore = knowMore;
    this.statusIcon = statusIcon;
    this.knowHowButton = knowHowButton;
    this.recyclerView = recyclerView;
    this.showMore = showMore;
    this.amountView = amountView;
    this.details = details;
    this.dropPoint = dropPoint;
  }

  /**
   * When root is a RecyclerView, pass attachToRoot false; RecyclerView adds item views itself.
   */
  public static PastEarningItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PastEarningItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PastEarningItemBinding)inflateInternal(inflater, R.layout.item_past_earning, root, attachToRoot, component);
  }
}
