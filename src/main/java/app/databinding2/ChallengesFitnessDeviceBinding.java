package app.databinding2;

import app.ui.binding.EmptyStateBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbelio.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Fixed view references for activity_challenges_fitness_device_program; every field is final and
 * set only in the constructor.
 */
public abstract class ChallengesFitnessDeviceBinding extends ViewDataBinding {
  public final IconTextBinding2 emptyState;

  public final CircularProgressBinding toolbar;

  public final NestedScrollView scrollView;

  public final LinearProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * toolbar and emptyState are bindings of included layouts, not views, so their views are reached
   * through those objects.
   */
  protected ChallengesFitnessDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBinding toolbar, NestedScrollView scrollView,
      LinearProgressIndicator progressIndicator, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, IconTextBinding2 emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyState = emptyState;
  }

  /**
   * Inflates with a null parent and no attach; the caller must add the returned root itself, for
   * example as content view.
   */
  public static ChallengesFitnessDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengesFitnessDeviceBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ChallengesFitnessDeviceBinding)inflateInternal(inflater, R.layout.activity_challenges_fitness_device_program, null, false, component);
  }
}
