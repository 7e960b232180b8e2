package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds a SwipeRefreshLayout, a list, a progress bar and emptyView. References are final and set
 * only in the constructor.
 */
public abstract class RefreshableListBinding2 extends ViewDataBinding {

    public final ImageView iconView;

    public final RecyclerView recyclerView;

    /**
     * emptyView is typed as plain View, so callers can change its visibility but must cast for
     * anything type-specific.
     */
    public final View emptyView;

    public final ImageView refreshIcon;

    public final LinearLayout contentLayout;

    public final ProgressBar progressBar;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView titleText;

    public final TextView messageText;

    protected RefreshableListBinding2(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView iconView,
        RecyclerView recyclerView,
        View emptyView,
        ImageView refreshIcon,
        LinearLayout contentLayout,
        ProgressBar progressBar,
        SwipeRefreshLayout swipeRefresh,
        TextView titleText,
        TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.refreshIcon = refreshIcon;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
