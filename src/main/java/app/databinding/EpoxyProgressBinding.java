package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import sharedbinding.ButtonProceedBinding;
import app.ui.binding.ImageLabelBaseBinding;

/**
 * Holds an Epoxy list screen's views and its two included bindings. A subclass constructor sets
 * each final field once.
 */
public abstract class EpoxyProgressBinding extends ViewDataBinding {
    public final EpoxyRecyclerView itemList;

    public final ImageLabelBaseBinding topAppBar;

    public final ButtonProceedBinding buttonProceed;

    public final ProgressBar progressBar;

    protected EpoxyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView itemList, ImageLabelBaseBinding topAppBar, ButtonProceedBinding buttonProceed, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.topAppBar = topAppBar;
        this.buttonProceed = buttonProceed;
        this.progressBar = progressBar;
    }
}
