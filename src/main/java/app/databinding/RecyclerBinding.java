package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for a layout with a title, icon, arrow, group and list. MainBindingImpl holds it as a
 * contained child binding.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Argument order differs from field order, so a caller must pass the views in exactly this
     * sequence.
     */
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView iconView
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageView arrowView
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.group = group;
        this.arrowView = arrowView;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
