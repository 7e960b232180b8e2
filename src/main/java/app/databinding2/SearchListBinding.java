package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a search screen: text field, search and clear icons, result list, hint and
 * an empty-state layout.
 */
public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * Views arrive by position; the two ImageViews and the two ConstraintLayouts share types, so
   * swapping them compiles but binds the wrong view.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView searchIconImageView, ImageView clearImageView,
      RecyclerView resultsRecyclerView, EditText searchEditText, ConstraintLayout contentLayout,
      TextView hintTextView, ConstraintLayout emptyLayout, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchIconImageView = searchIconImageView;
    this.clearImageView = clearImageView;
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchEditText = searchEditText;
    this.contentLayout = contentLayout;
    this.hintTextView = hintTextView;
    this.emptyLayout = emptyLayout;
    this.bottomDivider = bottomDivider;
  }
}
