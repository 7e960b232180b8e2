package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ixbelio.android.R;

/**
 * Binding whose only captured view is an Epoxy list of programs.
 */
public abstract class UserProgramsBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView programsList;

  protected UserProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView programsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programsList = programsList;
  }

  @NonNull
  public static UserProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_programs. attachToRoot takes effect only when root is non-null.
    return (UserProgramsBinding) inflateInternal(inflater, R.layout.fragment_user_programs, root, attachToRoot, component);
  }
}
