package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Cancellation reason dialog binding.
 */
public abstract class CancellationReasonDialogBinding extends ViewDataBinding {

    /**
     * All views are assigned once by the constructor and are final, so the references stay fixed
     * for the life of this binding.
     */
    public final View divider;

    public final ImageView closeIcon;

    public final TextView titleText;

    public final EditText reasonInput;

    public final LinearLayout reasonContainer;

    public final RecyclerView reasonList;

    public final TextView submitText;

    public final TextView cancelText;

    public final ImageView infoIcon;

    /**
     * Views are taken by position. titleText, submitText and cancelText are all TextViews, so a
     * swapped argument compiles and binds the wrong view.
     */
    protected CancellationReasonDialogBinding(Object bindingComponent,
                                              View root,
                                              int localFieldCount,
                                              View divider,
                                              ImageView closeIcon,
                                              TextView titleText,
                                              EditText reasonInput,
                                              LinearLayout reasonContainer,
                                              RecyclerView reasonList,
                                              TextView submitText,
                                              TextView cancelText,
                                              ImageView infoIcon) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.reasonInput = reasonInput;
        this.reasonContainer = reasonContainer;
        this.reasonList = reasonList;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.infoIcon = infoIcon;
    }

    /**
     * Inflates with the default component from DataBindingUtil. As with LayoutInflater, root may
     * be null when attachToParent is false.
     */
    public static CancellationReasonDialogBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root,
                                                          boolean attachToParent) {
        return inflateInternal(inflater, root, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while fragment_cancellation_reason_dialog generates a binding that
     * extends this class. Otherwise it throws ClassCastException.
     */
    @Deprecated
    public static CancellationReasonDialogBinding inflateInternal(LayoutInflater inflater,
                                                                  ViewGroup root,
                                                                  boolean attachToParent,
                                                                  Object bindingComponent) {
        return (CancellationReasonDialogBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_cancellation_reason_dialog, root, attachToParent, bindingComponent);
    }
}
