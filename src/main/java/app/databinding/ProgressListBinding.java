package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonConfirmLayoutBinding;
import app.ui.binding.ImageLabelBaseBinding;

/**
 * Holds a list screen's views and its two included bindings. Subclasses set each final field once
 * from their own slot mapping.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
    public final ButtonConfirmLayoutBinding confirmButton;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final ImageLabelBaseBinding topAppBar;

    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonConfirmLayoutBinding confirmButton, ProgressBar progressBar, RecyclerView recyclerView, ImageLabelBaseBinding topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.topAppBar = topAppBar;
    }
}
