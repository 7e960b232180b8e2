package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

import app.ui.binding.ContinueButtonBinding;

/** Binding for the my_workout_program_fragment layout. */
public abstract class MyWorkoutProgramFragmentBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, not a view. Its views are reached through it.
   */
  @NonNull public final ContinueButtonBinding contentState;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ImageView imageView;

  /**
   * The subclass must pass the included binding first, then the views in this order.
   */
  protected MyWorkoutProgramFragmentBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ContinueButtonBinding contentState,
      ProgressBar progressBarPDP,
      RecyclerView recyclerView,
      ImageView imageView21) {
    super(bindingComponent, root, localFieldCount);
    this.contentState = contentState;
    this.progressBar = progressBarPDP;
    this.recyclerView = recyclerView;
    this.imageView = imageView21;
  }

  /**
   * Takes DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static MyWorkoutProgramFragmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attach is true the view is added to root; otherwise root only provides layout params.
   */
  @Deprecated
  @NonNull
  @UiThread
  public static MyWorkoutProgramFragmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attach,
      @Nullable Object component) {
    // The cast succeeds only while my_workout_program_fragment generates this class or a subclass.
    return (MyWorkoutProgramFragmentBinding) inflateInternal(inflater, R.layout.my_workout_program_fragment, root, attach, component);
  }
}
