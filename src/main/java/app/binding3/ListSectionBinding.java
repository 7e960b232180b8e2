package app.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * header is the child binding of the included top app bar layout, not a plain view.
 */
public abstract class ListSectionBinding extends ViewDataBinding {

    public final TextView title;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final TopAppBarLabsBinding header;


    protected ListSectionBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , ProgressBar progress
        , RecyclerView list
        , TopAppBarLabsBinding header
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.progress = progress;
        this.list = list;
        this.header = header;
    }


}
