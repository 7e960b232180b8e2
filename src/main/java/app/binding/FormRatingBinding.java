package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.helper.ratingbar.BaseRatingBar;

/**
 * rootLayout is the view with ViewIds.contentLayout, not the binding's root view, which is a
 * FrameLayout.
 */
public abstract class FormRatingBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final EditText input;

  public final LinearLayout container;

  public final TextView label;

  public final BaseRatingBar ratingBar;

  public final RecyclerView recycler;

  public final ScrollView scrollView;

  public final TextView footer;

  /**
   * The subclass must pass views in this parameter order, not in bindings-array order.
   */
  protected FormRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText input, LinearLayout container, TextView label,
      BaseRatingBar ratingBar, RecyclerView recycler, ScrollView scrollView, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.input = input;
    this.container = container;
    this.label = label;
    this.ratingBar = ratingBar;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.footer = footer;
  }
}
