package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsania.pharmacy.pojo.Addresse;

/**
 * Holder for the address_item layout with a single variable, address. It is written through
 * setAddress and read by the Impl during binding.
 */
public abstract class AddressItemBinding extends ViewDataBinding {

    public final android.widget.LinearLayout actionsLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final TextView phoneText;
    public final ImageView expandIcon;
    public final TextView titleText;
    public final TextView localityText;
    public final LinearLayout addressLayout;
    public final LinearLayout detailsLayout;
    public final ImageView editIcon;
    public final ImageView deleteIcon;

    /**
     * Stays null until setAddress is called. A null value still binds, producing the default text
     * described in the Impl.
     */
    protected Addresse address;

    /**
     * Parameter order differs from field order. The Impl relies on this parameter order, passing
     * slots 1, 8, 9, 10, 6, 5, 4, 3, 2, 7 in turn.
     */
    protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView titleText,
                                 LinearLayout addressLayout,
                                 LinearLayout detailsLayout,
                                 TextView localityText,
                                 ImageView editIcon,
                                 ImageView deleteIcon,
                                 android.widget.LinearLayout actionsLayout,
                                 androidx.constraintlayout.widget.ConstraintLayout cardLayout,
                                 TextView phoneText,
                                 ImageView expandIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.addressLayout = addressLayout;
        this.detailsLayout = detailsLayout;
        this.localityText = localityText;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.actionsLayout = actionsLayout;
        this.cardLayout = cardLayout;
        this.phoneText = phoneText;
        this.expandIcon = expandIcon;
    }

    /**
     * Accepts null. Setting a value marks the binding dirty, so the next pass rewrites titleText
     * and phoneText.
     */
    public abstract void setAddress(@Nullable Addresse address);

    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while res.LayoutIds.address_item inflates to an AddressItemBinding.
        return (AddressItemBinding)ViewDataBinding.inflateInternal(inflater, res.LayoutIds.address_item, root, attachToRoot, component);
    }
}
