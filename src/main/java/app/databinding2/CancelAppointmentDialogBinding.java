package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the cancel-appointment dialog layout.
 */
public abstract class CancelAppointmentDialogBinding extends ViewDataBinding {

    public final View backgroundView;
    public final View dividerView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView confirmText;
    public final ImageView iconImage;

    /**
     * Three parameters are TextViews and two are Views, so argument order is the only thing
     * keeping them apart; a swap compiles without error.
     */
    protected CancelAppointmentDialogBinding(Object bindingComponent, View root, int localFieldCount, View backgroundView, View dividerView, TextView titleText, TextView messageText, TextView confirmText, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.iconImage = iconImage;
    }

    public static CancelAppointmentDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. inflate passes the default one.
     */
    @Deprecated
    public static CancelAppointmentDialogBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the layout does not produce this binding type.
        return (CancelAppointmentDialogBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.cancel_appoinment_dialog, root, attachToRoot, bindingComponent);
    }

}
