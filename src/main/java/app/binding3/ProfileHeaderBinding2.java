package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Base for the profile_header layout: a title, a subtitle, three icons and an image inside a
 * container.
 */
public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
        public final ImageView iconA;

        public final ImageView iconB;

        public final LinearLayout container;

        public final TextView subtitle;

        public final ConstraintLayout root;

        public final ImageView image;

        public final ImageView icon;

        public final TextView title;

  /**
   * Parameter order, not field order, decides the slot mapping. The root ConstraintLayout is the
   * fifth argument.
   */
  protected ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , TextView title, ImageView icon, ImageView image
    , LinearLayout container, ConstraintLayout root, TextView subtitle
    , ImageView iconA, ImageView iconB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.image = image;
        this.container = container;
        this.root = root;
        this.subtitle = subtitle;
        this.iconA = iconA;
        this.iconB = iconB;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component.
   */
  public static ProfileHeaderBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given binding component through unchanged.
   */
  @Deprecated
  public static ProfileHeaderBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResourceIds.profile_header, root, attachToRoot, _bindingComponent);
  }
}
