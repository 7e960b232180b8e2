package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the dental appointment cancel confirmation dialog.
 */
public abstract class DentalCancelAppointmentDialogBinding extends ViewDataBinding {

    /**
     * Views are assigned once by the constructor and are final, so the references stay fixed for
     * this binding's life.
     */
    public final View divider;

    public final View background;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView confirmText;

    public final ImageView closeIcon;

    /**
     * Views are taken by position. divider and background are both plain Views, and three
     * TextViews follow them, so a swapped argument compiles and binds the wrong view.
     */
    protected DentalCancelAppointmentDialogBinding(Object bindingComponent,
                                                   View root,
                                                   int localFieldCount,
                                                   View divider,
                                                   View background,
                                                   TextView titleText,
                                                   TextView messageText,
                                                   TextView confirmText,
                                                   ImageView closeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.background = background;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.closeIcon = closeIcon;
    }

    /**
     * Inflates with the default component from DataBindingUtil. As with LayoutInflater, root may
     * be null when attachToParent is false.
     */
    public static DentalCancelAppointmentDialogBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root,
                                                               boolean attachToParent) {
        return inflateInternal(inflater, root, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while dental_cancel_appoinment_dialog generates a binding that extends
     * this class. Otherwise it throws ClassCastException.
     */
    @Deprecated
    public static DentalCancelAppointmentDialogBinding inflateInternal(LayoutInflater inflater,
                                                                       ViewGroup root,
                                                                       boolean attachToParent,
                                                                       Object bindingComponent) {
        return (DentalCancelAppointmentDialogBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixbelio.android.R.layout.dental_cancel_appoinment_dialog,
                root, attachToParent, bindingComponent);
    }
}
