package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.binding3.CardTextBinding} binds, named after their view ids. */
public abstract class CardItemBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView cardText;

    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.cardview.widget.CardView cardView,
            android.widget.TextView cardText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.cardText = cardText;
    }
}
