package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Abstract holder with no inflate helper, so instances come only through a subclass constructor.
 */
public abstract class ProgressListBinding11 extends ViewDataBinding {

    public final TextView titleTextView;
    public final TextView subtitleTextView;
    /**
     * headerBinding wraps an included layout. Its views are reached through that binding, not as
     * fields of this class.
     */
    public final ImageLabelBaseBinding headerBinding;
    public final ImageView leftImageView;
    public final ImageView rightImageView;
    public final LinearLayout contentLayout;
    public final LinearProgressIndicator progressIndicator;
    public final ProgressBar progressBar;
    public final RecyclerView itemsRecyclerView;

    protected ProgressListBinding11(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            TextView titleTextView,
            TextView subtitleTextView,
            ImageLabelBaseBinding headerBinding,
            ImageView leftImageView,
            ImageView rightImageView,
            LinearLayout contentLayout,
            LinearProgressIndicator progressIndicator,
            ProgressBar progressBar,
            RecyclerView itemsRecyclerView
    ) {
        // Java requires this call first. After it, the fields are set once and stay fixed.
        super(dataBindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.headerBinding = headerBinding;
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.contentLayout = contentLayout;
        this.progressIndicator = progressIndicator;
        this.progressBar = progressBar;
        this.itemsRecyclerView = itemsRecyclerView;
    }
}
