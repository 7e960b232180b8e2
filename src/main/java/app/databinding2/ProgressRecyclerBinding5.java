package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextImageBinding;

/**
 * Loading container with a progress bar, a list and an included empty-state layout. It has no
 * inflate method, so only subclasses construct it.
 */
public abstract class ProgressRecyclerBinding5 extends ViewDataBinding {

    public final LinearLayout progressContainer;

    public final ProgressBar progressBar;

    public final RecyclerView itemList;

    /**
     * Included layout reached through its own binding.
     */
    public final ImageTextImageBinding includedEmpty;

    protected ProgressRecyclerBinding5(Object bindingComponent, View root, int localFieldCount,
            LinearLayout progressContainer, ProgressBar progressBar, RecyclerView itemList,
            ImageTextImageBinding includedEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.includedEmpty = includedEmpty;
    }
}
