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
 * Base binding for the doctor call success dialog. It exposes two image views and one text view.
 */
public abstract class DoctorCallSuccessDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView successIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView messageText;

    // Constructor
    protected DoctorCallSuccessDialogBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ImageView successIcon,
            @NonNull ImageView closeIcon,
            @NonNull TextView messageText) {
        // The local field count is passed through to the parent unchanged.
        super(bindingComponent, root, localFieldCount);
        this.successIcon = successIcon;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
    }

    @NonNull
    public static DoctorCallSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DoctorCallSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the success dialog layout. With attachToRoot false, the parent only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.doctor_call_success_dialog, root, attachToRoot, component);
    }
}
