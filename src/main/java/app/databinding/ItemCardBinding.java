package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the item_card views. It has no binding variables, so it has no setters.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

    public final ConstraintLayout cardLayout;
    public final ImageView cardImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * The Impl passes slots by position in exactly this parameter order.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout cardLayout,
                               ImageView cardImage,
                               TextView titleText,
                               TextView subtitleText,
                               TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.cardImage = cardImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Succeeds only while res.LayoutIds.item_card produces an ItemCardBinding; otherwise the
        // cast throws.
        return (ItemCardBinding)ViewDataBinding.inflateInternal(inflater, res.LayoutIds.item_card, root, attachToRoot, component);
    }
}
