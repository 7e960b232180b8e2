package app.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * toolbar is the child binding of an included layout, not a plain view. The subclass registers it
 * as contained.
 */
public abstract class ListWithProgressBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final ProgressBar progress;
    public final ImageLabelBaseBinding toolbar;


    protected ListWithProgressBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView list
        , ProgressBar progress
        , ImageLabelBaseBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.progress = progress;
        this.toolbar = toolbar;
    }


}
