package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * List screen with separate loading and empty containers and an included header. Which container
 * shows is decided by callers, not here.
 */
public abstract class ProgressListBinding5 extends ViewDataBinding {

    public final LinearLayout loadingContainer;

    public final ProgressBar progressBar;

    public final RecyclerView itemList;

    public final LinearLayout emptyContainer;

    public final TextView emptyText;

    /**
     * Included header layout, reached through its own binding.
     */
    public final ImageLabelBaseBinding includedHeader;

    /**
     * The two LinearLayout containers are passed by position; swapping them swaps the loading and
     * empty views.
     */
    protected ProgressListBinding5(Object bindingComponent, View root, int localFieldCount,
            LinearLayout loadingContainer, ProgressBar progressBar, RecyclerView itemList,
            LinearLayout emptyContainer, TextView emptyText, ImageLabelBaseBinding includedHeader) {
        super(bindingComponent, root, localFieldCount);
        this.loadingContainer = loadingContainer;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.includedHeader = includedHeader;
    }
}
