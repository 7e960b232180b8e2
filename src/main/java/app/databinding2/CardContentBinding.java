package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card layout with seven non-null views. It has no inflate helper, so instances
 * come only from a subclass constructor.
 */
public abstract class CardContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View separatorView;

    // Constructor
    protected CardContentBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull CardView cardView,
            @NonNull TextView titleText,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView bodyText,
            @NonNull TextView actionText,
            @NonNull TextView footerText,
            @NonNull View separatorView) {
        // The local field count is passed through to the parent unchanged.
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored in parameter order. Swapping two TextView arguments would compile
        // but bind the wrong views.
        this.cardView = cardView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.separatorView = separatorView;
    }
}
