package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

/** Binding for the activity_nbfcget_loan layout. */
public abstract class NbfcLoanActivityBinding extends ViewDataBinding {
  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  /**
   * The binding of an included layout, not a view. Its views are reached through it.
   */
  @NonNull public final ImageLabelBaseBinding loadingState;

  protected NbfcLoanActivityBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ProgressBar progressBarPDP,
      RecyclerView nbfcRecyclerview,
      SwipeRefreshLayout swipeRefresh,
      ImageLabelBaseBinding loadingState) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBarPDP;
    this.recyclerView = nbfcRecyclerview;
    this.refreshLayout = swipeRefresh;
    this.loadingState = loadingState;
  }

  /**
   * Takes no parent, so the result suits use as a whole screen's content view.
   */
  @NonNull
  public static NbfcLoanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  @UiThread
  public static NbfcLoanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no layout params come from a parent. The caller must
    // place the root itself.
    return (NbfcLoanActivityBinding) inflateInternal(inflater, R.layout.activity_nbfcget_loan, null, false, component);
  }
}
