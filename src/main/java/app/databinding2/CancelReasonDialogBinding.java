package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for layout_cancel_reason_offline_consult_dialog. Its fields are fixed after
 * construction.
 */
public abstract class CancelReasonDialogBinding extends ViewDataBinding {

    public final View dividerView;
    public final ImageView closeImageView;
    public final TextView titleTextView;
    public final EditText reasonEditText;
    public final LinearLayout buttonsLayout;
    public final RecyclerView reasonsRecyclerView;
    public final TextView submitTextView;
    public final TextView skipTextView;
    public final ImageView iconImageView;

    protected CancelReasonDialogBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            View dividerView,
            ImageView closeImageView,
            TextView titleTextView,
            EditText reasonEditText,
            LinearLayout buttonsLayout,
            RecyclerView reasonsRecyclerView,
            TextView submitTextView,
            TextView skipTextView,
            ImageView iconImageView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.closeImageView = closeImageView;
        this.titleTextView = titleTextView;
        this.reasonEditText = reasonEditText;
        this.buttonsLayout = buttonsLayout;
        this.reasonsRecyclerView = reasonsRecyclerView;
        this.submitTextView = submitTextView;
        this.skipTextView = skipTextView;
        this.iconImageView = iconImageView;
    }

    /**
     * Same as the four-argument form, using the default component from DataBindingUtil.
     */
    public static CancelReasonDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. Lets a caller pass its own component instead of the default.
     */
    @Deprecated
    public static CancelReasonDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast holds only if this layout maps to a subclass of this type. With attachToParent
        // false, container only supplies layout params.
        return (CancelReasonDialogBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.layout_cancel_reason_offline_consult_dialog, container, attachToParent, component);
    }
}
