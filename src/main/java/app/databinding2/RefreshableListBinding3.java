package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.EmptyStateBinding;

/**
 * Binding for the refreshable list layout.
 */
public abstract class RefreshableListBinding3 extends ViewDataBinding {
    /**
     * Views are supplied once by the subclass constructor and are final, so the references never
     * change for this binding.
     */
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * emptyState is a binding for an included layout, not a view.
     */
    public final EmptyStateBinding emptyState;
    public final TextView titleText;
    public final LinearLayout headerLayout;
    public final Group group;

    /**
     * Views are taken by position. Swapping two parameters of the same type in a subclass call
     * would still compile but bind the wrong views.
     */
    protected RefreshableListBinding3(Object bindingComponent, View root, int localFieldCount,
                                      ImageView icon,
                                      ProgressBar progressBar,
                                      RecyclerView recyclerView,
                                      SwipeRefreshLayout refreshLayout,
                                      EmptyStateBinding emptyState,
                                      TextView titleText,
                                      LinearLayout headerLayout,
                                      Group group) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.group = group;
    }
}
