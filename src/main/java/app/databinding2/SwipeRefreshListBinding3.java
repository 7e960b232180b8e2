package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract holder for a refreshable list screen. It has no inflate helper, so instances come only
 * through a subclass constructor.
 */
public abstract class SwipeRefreshListBinding3 extends ViewDataBinding {

    public final ImageView backImageView;
    public final TextView titleTextView;
    public final RecyclerView listRecyclerView;
    public final View dividerView;
    public final ImageView emptyImageView;
    public final LottieAnimationView loadingAnimationView;
    /**
     * This is a constraint Group, so setting its visibility changes every view it references.
     * Hiding it can therefore hide views that also appear as separate fields here.
     */
    public final Group emptyGroup;
    public final LinearLayout bottomLayout;
    public final Button retryButton;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyTitleTextView;
    public final TextView emptySubtitleTextView;
    public final TextView actionTextView;

    protected SwipeRefreshListBinding3(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            ImageView backImageView,
            TextView titleTextView,
            RecyclerView listRecyclerView,
            View dividerView,
            ImageView emptyImageView,
            LottieAnimationView loadingAnimationView,
            Group emptyGroup,
            LinearLayout bottomLayout,
            Button retryButton,
            ProgressBar progressBar,
            SwipeRefreshLayout refreshLayout,
            TextView emptyTitleTextView,
            TextView emptySubtitleTextView,
            TextView actionTextView
    ) {
        // Java requires this call first. After it, the fields are assigned once and never
        // reassigned.
        super(dataBindingComponent, root, localFieldCount);
        this.backImageView = backImageView;
        this.titleTextView = titleTextView;
        this.listRecyclerView = listRecyclerView;
        this.dividerView = dividerView;
        this.emptyImageView = emptyImageView;
        this.loadingAnimationView = loadingAnimationView;
        this.emptyGroup = emptyGroup;
        this.bottomLayout = bottomLayout;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.emptyTitleTextView = emptyTitleTextView;
        this.emptySubtitleTextView = emptySubtitleTextView;
        this.actionTextView = actionTextView;
    }
}
