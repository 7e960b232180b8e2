package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a primary title and secondary detail pair.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Both views are TextViews taken by position, so swapping them in a subclass call compiles but
     * swaps the primary and secondary text.
     */
    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
