package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for a list screen with pull-to-refresh, empty state, search bar and progress bar. It has
 * no inflate or bind helper, so instances come only from a subclass.
 */
public abstract class SwipeListBinding extends ViewDataBinding {

    public final TextView footerText;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView emptyText;
    public final ImageView emptyImage;
    public final SwipeRefreshLayout refreshLayout;
    public final View divider;
    public final RecyclerView recyclerView;
    public final SubmitButtonWithShadowBinding searchBar;
    public final ProgressBar progressBar;

    /**
     * Arguments come in a different order than the fields are declared. imageView/emptyImage and
     * emptyText/footerText share types, so swapping them compiles yet wires the wrong view.
     */
    protected SwipeListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView,
            ConstraintLayout rootLayout,
            View divider,
            ImageView emptyImage,
            TextView emptyText,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            SubmitButtonWithShadowBinding searchBar,
            SwipeRefreshLayout refreshLayout,
            TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
    }
}
