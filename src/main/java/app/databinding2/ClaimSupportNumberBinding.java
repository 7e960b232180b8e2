package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds two LinearLayouts from layout_claim_support_number and has no child bindings.
 */
public abstract class ClaimSupportNumberBinding extends ViewDataBinding {
  public final LinearLayout layoutDialNumber;

  public final LinearLayout orWriteEmail;

  protected ClaimSupportNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDialNumber, LinearLayout orWriteEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialNumber = layoutDialNumber;
    this.orWriteEmail = orWriteEmail;
  }

  /**
   * Inflates with the default component by delegating to the four-argument overload.
   */
  public static ClaimSupportNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimSupportNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed, and the component only supplies binding adapters.
    return ViewDataBinding.<ClaimSupportNumberBinding>inflateInternal(inflater, R.layout.layout_claim_support_number, root, attachToRoot, component);
  }
}
