package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * View holders for the cart list screen. No inflate helper is declared here, so instances come
 * from a subclass constructor such as CartListBindingImpl.
 */
public abstract class CartListBinding extends ViewDataBinding {
        public final ImageView closeIcon;

        public final ImageView icon;

        public final EpoxyRecyclerView list;

        /**
         * This is a binding object for an included layout, not a view. Callers reach the bottom
         * bar's views through it.
         */
        public final ImageTextBinding cartBottom;

        public final View divider;

        public final ImageView emptyIcon;

        public final LinearLayout container;

        public final ProgressBar progress;

        public final SwipeRefreshLayout refreshLayout;

        public final TextView emptyText;

        public final TextView titleText;


    /**
     * Parameter order differs from field order. Subclasses must pass views in this order, not in
     * declaration order.
     */
    protected CartListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, EpoxyRecyclerView list, View divider
        , ImageView emptyIcon, LinearLayout container, ProgressBar progress
        , SwipeRefreshLayout refreshLayout, TextView titleText, TextView emptyText
        , ImageTextBinding cartBottom, ImageView closeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.icon = icon;
          this.list = list;
          this.divider = divider;
          this.emptyIcon = emptyIcon;
          this.container = container;
          this.progress = progress;
          this.refreshLayout = refreshLayout;
          this.titleText = titleText;
          this.emptyText = emptyText;
          this.cartBottom = cartBottom;
          this.closeIcon = closeIcon;
    }

}
