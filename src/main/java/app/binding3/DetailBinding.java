package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Base for the detail layout: three text lines, an image, body text and two dividers.
 */
public abstract class DetailBinding extends ViewDataBinding {
        public final TextView firstText;

        public final TextView secondText;

        public final ImageView image;

        public final TextView thirdText;

        public final TextView textContent;

        public final View divider;

        public final View footerDivider;

  /**
   * This order, not field order, decides which slot fills which field. DetailBindingImpl passes
   * slots 7, 6, 1, 3, 2, 4, 5.
   */
  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView firstText, TextView secondText, ImageView image
    , TextView thirdText, TextView textContent, View divider
    , View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.image = image;
        this.thirdText = thirdText;
        this.textContent = textContent;
        this.divider = divider;
        this.footerDivider = footerDivider;
  }

  /**
   * With attachToRoot false, the inflated view comes back unattached and root only supplies layout
   * parameters.
   */
  public static DetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResourceIds.detail, root, attachToRoot, _bindingComponent);
  }
}
