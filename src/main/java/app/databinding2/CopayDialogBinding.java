package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for appoinment_copay_dialog. Its four views are public final fields, fixed at
 * construction.
 */
public abstract class CopayDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final TextView actionTextView;
    @NonNull
    public final View dividerView;

    protected CopayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, TextView messageTextView,
                                 TextView actionTextView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.messageTextView = messageTextView;
        this.actionTextView = actionTextView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static CopayDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static CopayDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id and the binding type must match. Inflating another layout through this
        // method would fail the cast.
        return (CopayDialogBinding)ViewDataBinding
                .<ViewDataBinding>inflateInternal(inflater, com.ixbelio.android.R.layout.appoinment_copay_dialog, root, attachToRoot, bindingComponent);
    }
}
