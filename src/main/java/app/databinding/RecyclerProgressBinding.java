package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Holds a list screen's view, its included app bar binding and its progress bar. A subclass
 * constructor sets each once.
 */
public abstract class RecyclerProgressBinding extends ViewDataBinding {
    public final RecyclerView itemList;

    public final ImageLabelBaseBinding topAppBar;

    public final ProgressBar progressBar;

    protected RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemList, ImageLabelBaseBinding topAppBar, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.topAppBar = topAppBar;
        this.progressBar = progressBar;
    }
}
