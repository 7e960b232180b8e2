package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melsania.helper.view.ShadowView;

/**
 * Holds the views of the swipe-to-refresh list layout. Fields are final and are set once by the
 * generated subclass from its mapped view slots.
 */
public abstract class SwipeListBinding extends ViewDataBinding {
    public final ImageView image;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final ShadowView shadowView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    /**
     * Arguments are positional, so two views of the same type can be swapped without a compile
     * error. Keep the order of the field list.
     */
    protected SwipeListBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, ImageView image, LinearLayout headerLayout,
                               LinearLayout footerLayout, RecyclerView recyclerView,
                               ShadowView shadowView, SwipeRefreshLayout refreshLayout,
                               TextView titleText, TextView subtitleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.shadowView = shadowView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
