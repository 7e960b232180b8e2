package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * List with an included toolbar. toolbarBinding is a nested binding, not a view, and it rebinds
 * with this one.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
    public final ImageLabelBaseBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final ImageView image;
    public final TextView titleText;
    public final ProgressBar progressBar;

    /**
     * Arguments are positional and must follow the field order.
     */
    protected ProgressListBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, ImageLabelBaseBinding toolbarBinding,
                                  RecyclerView recyclerView, ImageView image, TextView titleText,
                                  ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.image = image;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }
}
