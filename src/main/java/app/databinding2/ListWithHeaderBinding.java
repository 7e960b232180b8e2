package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * headerBinding and listBinding are child bindings, not views. Their views are reached through
 * them.
 */
public abstract class ListWithHeaderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageLabelBaseBinding listBinding;
    public final LabelledInfoBinding headerBinding;
    public final ImageView emptyImage;
    public final LinearLayout container;
    public final ProgressBar progressBar;

    /**
     * The two child bindings arrive already built. This constructor only stores them and does not
     * register them as contained bindings.
     */
    protected ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout container, LabelledInfoBinding headerBinding,
                                    ProgressBar progressBar, RecyclerView recyclerView,
                                    ImageLabelBaseBinding listBinding, ImageView emptyImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerBinding = headerBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.listBinding = listBinding;
        this.emptyImage = emptyImage;
    }
}
