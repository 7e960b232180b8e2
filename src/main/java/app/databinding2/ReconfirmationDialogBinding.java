package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for reconfirmation_dialog: title, message, confirm and cancel labels, an icon and a
 * button.
 */
public abstract class ReconfirmationDialogBinding extends ViewDataBinding {

    public final View topView;

    public final View bottomView;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView confirmText;

    public final TextView cancelText;

    public final ImageView dialogIcon;

    public final TextView dialogButton;

    /**
     * Four TextView arguments in a row, bound by position. A swap puts confirm and cancel text on
     * the wrong views.
     */
    protected ReconfirmationDialogBinding(Object bindingComponent, View root, int localFieldCount,
            View topView, View bottomView, TextView titleText, TextView messageText,
            TextView confirmText, TextView cancelText, ImageView dialogIcon,
            TextView dialogButton) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.dialogIcon = dialogIcon;
        this.dialogButton = dialogButton;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the caller decides where the
     * dialog view goes.
     */
    public static ReconfirmationDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component instead of the default.
     */
    @Deprecated
    public static ReconfirmationDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Ties this class to the reconfirmation_dialog layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.reconfirmation_dialog, root, attachToRoot,
                component);
    }
}
