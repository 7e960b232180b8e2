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
 * Base for the image_text_item layout. It holds the three views a subclass takes from the inflated
 * tree.
 */
public abstract class ImageTextItemBinding extends ViewDataBinding {
        public final ImageView leftIcon;

        public final ImageView rightIcon;

        public final TextView title;


    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon, ImageView rightIcon, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.leftIcon = leftIcon;
          this.rightIcon = rightIcon;
          this.title = title;
    }

    /**
     * Delegates to the deprecated overload with DataBindingUtil's default component. root and
     * attachToRoot follow LayoutInflater rules.
     */
    public static ImageTextItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above, but the caller supplies the binding component, which is passed through
     * unchanged.
     */
    @Deprecated
    public static ImageTextItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
      return ViewDataBinding.inflateInternal(inflater, AppResourceIds.image_text_item, root, attachToRoot, _bindingComponent);
    }
}
