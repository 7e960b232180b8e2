package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for a search screen with an input, a progress indicator and a result list.
 */
public abstract class SearchProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A Material LinearProgressIndicator rather than the platform ProgressBar, so its API differs.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * rootLayout and contentLayout are both ConstraintLayouts, and emptyText and resultCountText are
   * both TextViews. Swapping either pair compiles but binds the wrong view.
   */
  protected SearchProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout rootLayout, View overlay, TextView emptyText,
      ImageView searchIcon, LinearProgressIndicator progressBar, EditText searchInput,
      TextView resultCountText, RecyclerView resultList, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.rootLayout = rootLayout;
    this.overlay = overlay;
    this.emptyText = emptyText;
    this.searchIcon = searchIcon;
    this.progressBar = progressBar;
    this.searchInput = searchInput;
    this.resultCountText = resultCountText;
    this.resultList = resultList;
    this.contentLayout = contentLayout;
  }
}
