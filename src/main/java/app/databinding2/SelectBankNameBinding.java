package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of R.layout.activity_select_bank_name. Instances come through inflate.
 */
public abstract class SelectBankNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout searchBar;

  /**
   * Parameters bind by position. The ImageViews backButton and searchIcon, and the TextViews
   * titleText and emptyText, can be swapped without a compile error.
   */
  protected SelectBankNameBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView backButton, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView searchIcon, @NonNull View divider, @NonNull TextView titleText,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull RecyclerView bankList,
      @NonNull EditText searchInput, @NonNull TextView emptyText,
      @NonNull RelativeLayout searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.searchIcon = searchIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.progressIndicator = progressIndicator;
    this.bankList = bankList;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
    this.searchBar = searchBar;
  }

  /**
   * Inflates with no parent. The layout_* attributes on the layout's root are therefore not
   * applied, and the caller must attach the view itself.
   */
  @NonNull
  public static SelectBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null.
    return inflateWithBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBankNameBinding inflateWithBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attach flag are fixed to null and false. The returned view is always detached.
    return ViewDataBinding.<SelectBankNameBinding>inflateInternal(inflater, R.layout.activity_select_bank_name, null, false, component);
  }
}
