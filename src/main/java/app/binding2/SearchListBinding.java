package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * References for a search screen: back and clear icons, search input, loading bar, result list,
 * title and count text.
 */
public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  /**
   * Not the outermost view. The implementation fills this with the view carrying
   * SEARCH_BAR_LAYOUT.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView countText;

  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout rootLayout, TextView titleText, ImageView clearIcon,
      ProgressBar loadingBar, RecyclerView resultsList, EditText searchInput, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.clearIcon = clearIcon;
    this.loadingBar = loadingBar;
    this.resultsList = resultsList;
    this.searchInput = searchInput;
    this.countText = countText;
  }
}
