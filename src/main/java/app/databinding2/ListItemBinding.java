package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list item with loading and empty states, set once in the constructor.
 */
public abstract class ListItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final RecyclerView listView;

    public final TextView emptyText;

    /**
     * Positional arguments. titleText and emptyText share a type, so swapping them compiles.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView iconView, ConstraintLayout rootLayout, View divider, TextView titleText,
          ProgressBar progressBar, RecyclerView listView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
