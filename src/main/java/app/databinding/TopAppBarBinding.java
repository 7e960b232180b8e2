package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the top app bar binding. rootLayout is the layout's root view, exposed as a public
 * field.
 */
public abstract class TopAppBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    /**
     * Argument order differs from field order, so TopAppBarBindingImpl must pass its slots in this
     * exact order.
     */
    protected TopAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , android.widget.ImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView descriptionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.descriptionView = descriptionView;
    }
}
