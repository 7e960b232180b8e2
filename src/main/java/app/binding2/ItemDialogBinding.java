package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

import resources.LayoutIds;

/**
 * Holds the views of one inflated layout plus the binding of an included layout.
 */
public abstract class ItemDialogBinding extends ViewDataBinding {
  /**
   * Not a view. This is the binding of an included layout, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final StatsBarBinding bottomBar;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ProgressBar circularProgressView;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView front;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView price;

  /**
   * Input is read from this EditText; no value is bound into it here.
   */
  @NonNull
  public final EditText priceEditTxt;

  @NonNull
  public final LinearLayout rightButtonPanel;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView status1;

  @NonNull
  public final ShadowView viewShadow;

  /**
   * Fifteen arguments passed by position. Their order differs from field order, so both must
   * change together.
   */
  protected ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView status, @NonNull EditText priceEditTxt, @NonNull LinearLayout dateView,
      @NonNull TextView descView, @NonNull TextView front, @NonNull TextView label1Text,
      @NonNull TextView price, @NonNull TextView status1, @NonNull StatsBarBinding bottomBar,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout rightButtonPanel,
      @NonNull ProgressBar circularProgressView, @NonNull ScrollView scroll,
      @NonNull ShadowView viewShadow, @NonNull TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
    this.priceEditTxt = priceEditTxt;
    this.dateView = dateView;
    this.descView = descView;
    this.front = front;
    this.label1Text = label1Text;
    this.price = price;
    this.status1 = status1;
    this.bottomBar = bottomBar;
    this.btnLayout = btnLayout;
    this.rightButtonPanel = rightButtonPanel;
    this.circularProgressView = circularProgressView;
    this.scroll = scroll;
    this.viewShadow = viewShadow;
    this.headerText = headerText;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the global default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent. If it is false, parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_PRE_POST_CLAIM_INSURER, parent, attachToParent, component)
    ;
  }
}
