package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of a refreshable list screen. Note that rootLayout here is the root_layout
 * child, not the layout root.
 */
public abstract class ListRefreshBinding extends ViewDataBinding {

    public final android.widget.ImageView emptyIcon;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final View overlay;
    public final ImageView refreshIcon;
    public final LinearLayout footerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyText;
    public final TextView titleText;

    /**
     * The Impl supplies these by slot index in this order. Swapping two same-typed parameters,
     * such as emptyText and titleText, would still compile.
     */
    protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  android.widget.ImageView emptyIcon,
                                  ConstraintLayout rootLayout,
                                  RecyclerView recyclerView,
                                  View overlay,
                                  ImageView refreshIcon,
                                  LinearLayout footerLayout,
                                  SwipeRefreshLayout swipeRefresh,
                                  TextView emptyText,
                                  TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.overlay = overlay;
        this.refreshIcon = refreshIcon;
        this.footerLayout = footerLayout;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

}
