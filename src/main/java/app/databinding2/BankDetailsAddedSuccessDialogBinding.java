package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Base binding for the bank details success dialog. It exposes three non-null views that a
 * subclass supplies.
 */
public abstract class BankDetailsAddedSuccessDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView messageText;

    // Constructor
    protected BankDetailsAddedSuccessDialogBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull TextView titleText,
            @NonNull ImageView checkIcon,
            @NonNull TextView messageText) {
        // The local field count is passed through unchanged to size the parent's observed-field
        // tracking.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.checkIcon = checkIcon;
        this.messageText = messageText;
    }

    @NonNull
    public static BankDetailsAddedSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BankDetailsAddedSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params; with true, the returned
        // root is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bank_details_added_success_dialog, root, attachToRoot, component);
    }
}
