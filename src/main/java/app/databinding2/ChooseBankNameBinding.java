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
 * Binding for the bank-name picker, with a search field, a progress indicator, a list and an
 * empty-state layout.
 */
public abstract class ChooseBankNameBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final ConstraintLayout rootLayout;

  public final ImageView searchIcon;

  public final View divider;

  public final TextView emptyText;

  public final LinearProgressIndicator progressIndicator;

  public final RecyclerView bankList;

  public final EditText searchInput;

  public final TextView titleText;

  public final RelativeLayout emptyLayout;

  protected ChooseBankNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout rootLayout, ImageView searchIcon, View divider,
      TextView emptyText, LinearProgressIndicator progressIndicator, RecyclerView bankList,
      EditText searchInput, TextView titleText, RelativeLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.rootLayout = rootLayout;
    this.searchIcon = searchIcon;
    this.divider = divider;
    this.emptyText = emptyText;
    this.progressIndicator = progressIndicator;
    this.bankList = bankList;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
  }

  /**
   * Takes no parent, so the layout is inflated detached, as for an activity content view.
   */
  @NonNull
  public static ChooseBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false, so the root view's layout_
   * attributes are ignored until it is attached. Only component varies.
   */
  @NonNull
  @Deprecated
  public static ChooseBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_bank_name, null, false, component);
  }
}
