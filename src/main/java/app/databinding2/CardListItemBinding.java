package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Card row binding: icon, title, divider and left and right column containers.
 */
public abstract class CardListItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView cardIcon;

    public final LinearLayout leftColumn;

    public final LinearLayout rightColumn;

    public final TextView cardTitle;

    public final View cardDivider;

    /**
     * The two LinearLayout columns share a type and are passed by position, so swapping them
     * compiles silently.
     */
    protected CardListItemBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, ImageView cardIcon, LinearLayout leftColumn,
            LinearLayout rightColumn, TextView cardTitle, View cardDivider) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.cardIcon = cardIcon;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.cardTitle = cardTitle;
        this.cardDivider = cardDivider;
    }
}
