package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the card's views, fixed once at construction. A subclass decides which mapped slot feeds
 * each field.
 */
public abstract class CardItemBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final ConstraintLayout container;


    protected CardItemBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView title
        , TextView subtitle
        , ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }


}
