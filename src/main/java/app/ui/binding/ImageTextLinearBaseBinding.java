package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with an icon, a title, a divider, a content LinearLayout and a subtitle. Subclasses pass
 * the views in this constructor's parameter order.
 */
public abstract class ImageTextLinearBaseBinding extends app.databinding2.NotificationItemBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final View divider;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;

    protected ImageTextLinearBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, TextView titleText, View divider, LinearLayout contentLayout, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }
}
