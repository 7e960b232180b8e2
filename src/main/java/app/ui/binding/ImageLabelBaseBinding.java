package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding an icon, a divider and a label. Subclasses supply them once, in this constructor's
 * parameter order.
 */
public abstract class ImageLabelBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final View divider;
    public final TextView label;

    protected ImageLabelBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
            View divider, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.label = label;
    }
}
