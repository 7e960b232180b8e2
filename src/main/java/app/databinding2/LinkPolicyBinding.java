package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Binding whose only view is policyList.
 */
public abstract class LinkPolicyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView policyList;

  protected LinkPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView policyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyList = policyList;
  }

  /**
   * Uses DataBindingUtil's default component. Passing a parent lets the root keep its layout_
   * attributes even when attachToParent is false.
   */
  @NonNull
  public static LinkPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // policyList must exist in this layout as a RecyclerView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_policy, parent, attachToParent, component);
  }
}
