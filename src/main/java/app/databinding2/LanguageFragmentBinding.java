package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Binding for fragment_language: a header with title and close icon, a search input, three
 * RecyclerViews and four LinearLayouts.
 */
public abstract class LanguageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView languageList;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final RecyclerView fourthList;

  /**
   * Parameter order differs from field order. The three RecyclerViews and the four LinearLayouts
   * share types, so a positional mix-up compiles but binds the wrong view.
   */
  protected LanguageFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleText, @NonNull ImageView closeIcon,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView languageList, @NonNull EditText searchInput,
      @NonNull RecyclerView secondList, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout thirdLayout, @NonNull RecyclerView fourthList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.languageList = languageList;
    this.searchInput = searchInput;
    this.secondList = secondList;
    this.firstLayout = firstLayout;
    this.thirdLayout = thirdLayout;
    this.fourthList = fourthList;
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root gives layout params, and it is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_language and returns the binding registered for it, passing the component
    // on for binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

}
