package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holders for the item group layout. No inflate helper is declared here, so instances come
 * from subclasses such as ItemGroupBindingImpl.
 */
public abstract class ItemGroupBinding extends ViewDataBinding {
        public final ConstraintLayout root;

        public final ImageView image;

        public final Group group;

        public final View divider;

        public final RecyclerView recycler;

        public final TextView text;

  /**
   * root is passed in as a field, so subclasses reach it as this.root.
   */
  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout root, ImageView image, Group group
    , View divider, RecyclerView recycler, TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.group = group;
        this.divider = divider;
        this.recycler = recycler;
        this.text = text;
  }
}
