package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with no inflate method, so instances come only from a concrete subclass.
 */
public abstract class ScrollableFormBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final LinearLayout form;

  public final LinearLayout topLayout;

  public final TextView titleView;

  public final ScrollView scrollView;

  public final EditText inputField;

  public final View lineAgreement;

  public final View lineViewInput;

  /**
   * Views are passed by position; form and topLayout, and lineAgreement and lineViewInput, share
   * types, so swapped arguments still compile.
   */
  protected ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, LinearLayout form, TextView titleView,
      LinearLayout topLayout, ScrollView scrollView, EditText inputField, View lineAgreement,
      View lineViewInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.form = form;
    this.titleView = titleView;
    this.topLayout = topLayout;
    this.scrollView = scrollView;
    this.inputField = inputField;
    this.lineAgreement = lineAgreement;
    this.lineViewInput = lineViewInput;
  }
}
