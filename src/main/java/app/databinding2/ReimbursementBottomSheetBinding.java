package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReimbursementBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final EditText amountEditText;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final EditText remarksEditText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final EditText dateEditText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText claimNumberEditText;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView amountHintTextView;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView noteTextView;
    @NonNull
    public final TextView actionTextView;
    @NonNull
    public final View dividerView;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observable fields it tracks.
     */
    protected ReimbursementBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              EditText amountEditText, TextView amountLabel, EditText remarksEditText,
                                              ImageButton closeButton, EditText dateEditText, Button submitButton,
                                              EditText claimNumberEditText, TextView titleTextView,
                                              TextView subtitleTextView, TextView amountHintTextView,
                                              TextView statusTextView, TextView noteTextView, TextView actionTextView,
                                              View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.amountEditText = amountEditText;
        this.amountLabel = amountLabel;
        this.remarksEditText = remarksEditText;
        this.closeButton = closeButton;
        this.dateEditText = dateEditText;
        this.submitButton = submitButton;
        this.claimNumberEditText = claimNumberEditText;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.amountHintTextView = amountHintTextView;
        this.statusTextView = statusTextView;
        this.noteTextView = noteTextView;
        this.actionTextView = actionTextView;
        this.dividerView = dividerView;
    }

    /**
     * Uses the default DataBindingComponent. When root is null, attachToRoot has no effect and the
     * view comes back unattached.
     */
    @NonNull
    public static ReimbursementBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component. The three-argument overload is preferred.
     */
    @Deprecated
    @NonNull
    public static ReimbursementBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // Inflates reimbursement_bottom_sheet_dialog_layout. The returned type holds only if that
        // layout is bound to a subclass of this class.
        return ViewDataBinding.inflateInternal(inflater,
                com.ixbelio.android.R.layout.reimbursement_bottom_sheet_dialog_layout, root,
                attachToRoot, component);
    }
}
