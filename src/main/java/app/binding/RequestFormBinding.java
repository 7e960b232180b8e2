package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import app.resource2.LayoutIds;

/**
 * Holds the views of the request form layout. The subclass supplies them once, and the final
 * fields never change afterwards.
 */
public abstract class RequestFormBinding extends ViewDataBinding {
  public final EditText nameInput;

  public final TextView dateText;

  public final TextView doctorText;

  public final TextView centerText;

  public final FlowLayout tagsLayout;

  public final EditText noteInput;

  public final EditText amountInput;

  public final LinearLayout footerLayout;

  public final TextView totalText;

  public final TextView statusText;

  public final TextView labelText;

  protected RequestFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, TextView dateText, TextView doctorText, TextView centerText,
      FlowLayout tagsLayout, EditText noteInput, EditText amountInput, LinearLayout footerLayout,
      TextView totalText, TextView statusText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.dateText = dateText;
    this.doctorText = doctorText;
    this.centerText = centerText;
    this.tagsLayout = tagsLayout;
    this.noteInput = noteInput;
    this.amountInput = amountInput;
    this.footerLayout = footerLayout;
    this.totalText = totalText;
    this.statusText = statusText;
    this.labelText = labelText;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static RequestFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates LayoutIds.request_form. The cast requires that layout to produce a
    // RequestFormBinding, or a ClassCastException follows.
    return ((RequestFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.request_form, root, attachToRoot, component));
  }
}
