package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with an icon, a divider, a badge icon and two texts. Each is set once from the constructor,
 * in parameter order.
 */
public abstract class ImageTextPairBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final View divider;
    public final ImageView badgeIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ImageTextPairBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, View divider, ImageView badgeIcon, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
