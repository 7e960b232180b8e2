package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Base for the label layout. The only bound value is the text string.
 */
public abstract class LabelBinding extends ViewDataBinding {
        public final TextView label;

        /**
         * Subclasses write this through setText; nothing in this class reads or writes it.
         */
        protected String text;

  protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
  }

  public static LabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResourceIds.label, root, attachToRoot, _bindingComponent);
  }

  /**
   * Each subclass decides how the new text reaches label.
   */
  public abstract void setText(String text);
}
