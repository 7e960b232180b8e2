package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Base for the text_pair layout. The root ConstraintLayout is a public field here, so subclasses
 * reach it through this.root.
 */
public abstract class TextPairBinding extends ViewDataBinding {
        public final LinearLayout container;

        public final ConstraintLayout root;

        public final TextView subtitleText;

        public final TextView titleText;

  /**
   * root comes last in this list even though it fills slot 0 of the bindings array.
   */
  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container, TextView titleText, TextView subtitleText
    , ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.root = root;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component.
   */
  public static TextPairBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextPairBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResourceIds.text_pair, root, attachToRoot, _bindingComponent);
  }
}
