package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two image views, a divider and two text views from one layout. Each is final and assigned
 * only by the constructor, never later.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final View divider;

    public final ImageView arrowIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    protected ItemHeaderBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView iconView,
        View divider,
        ImageView arrowIcon,
        TextView titleText,
        TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.divider = divider;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
