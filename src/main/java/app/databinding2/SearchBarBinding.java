package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

  public final ImageView backImg;

  public final ImageView cancelImg;

  public final LinearLayout listPlaceholders;

  public final ImageView micImg;

  public final EditText searchText;

  public final ImageView searchImg;

  public final TextView resultText;

  public final ConstraintLayout rootLayout;

  /**
   * Four ImageView parameters (back, search, cancel, mic) are spread through the list. A swap
   * among them compiles but binds the wrong icon.
   */
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView searchImg, EditText searchText, ConstraintLayout rootLayout,
      ImageView cancelImg, LinearLayout listPlaceholders, ImageView micImg, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.searchImg = searchImg;
    this.searchText = searchText;
    this.rootLayout = rootLayout;
    this.cancelImg = cancelImg;
    this.listPlaceholders = listPlaceholders;
    this.micImg = micImg;
    this.resultText = resultText;
  }
}
