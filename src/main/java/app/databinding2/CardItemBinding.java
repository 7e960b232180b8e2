package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a card item, set once in the constructor.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final View dividerTop;

    public final CardView cardView;

    public final View dividerBottom;

    public final View overlay;

    public final TextView labelText;

    /**
     * Three plain Views (dividerTop, dividerBottom, overlay) are positional and interchangeable by
     * type.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView iconView, View dividerTop, CardView cardView, View dividerBottom, View overlay,
          TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.dividerTop = dividerTop;
        this.cardView = cardView;
        this.dividerBottom = dividerBottom;
        this.overlay = overlay;
        this.labelText = labelText;
    }
}
