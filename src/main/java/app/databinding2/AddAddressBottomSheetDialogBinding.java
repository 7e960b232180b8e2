package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding3.IconLabelBinding;
import app.ui.binding.TextConstraintBinding;

/**
 * Abstract holder for the views of fragment_add_address_bottom_sheet_dialog. Each field is set
 * once in the constructor, so callers read views directly instead of looking them up.
 */
public abstract class AddAddressBottomSheetDialogBinding extends ViewDataBinding {

    public final EditText addressEditText;
    /**
     * headerLayout, mapLayout, pinLayout and footerLayout hold bindings of included layouts, not
     * views. Reach their views through those bindings.
     */
    public final TextConstraintBinding headerLayout;
    public final ImageView closeImageView;
    public final IconLabelBinding mapLayout;
    public final ImageView backImageView;
    public final View dividerView;
    public final EditText landmarkEditText;
    public final IconLabelBinding pinLayout;
    public final ConstraintLayout rootLayout;
    public final EditText pincodeEditText;
    public final ProgressBar progressBar;
    public final TextView saveTextView;
    public final TextView cancelTextView;
    public final TextView titleTextView;
    public final TextView hintTextView;
    public final TextView errorTextView;
    public final IconLabelBinding footerLayout;

    protected AddAddressBottomSheetDialogBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            EditText addressEditText,
            TextConstraintBinding headerLayout,
            ImageView closeImageView,
            IconLabelBinding mapLayout,
            ImageView backImageView,
            View dividerView,
            EditText landmarkEditText,
            IconLabelBinding pinLayout,
            ConstraintLayout rootLayout,
            EditText pincodeEditText,
            ProgressBar progressBar,
            TextView saveTextView,
            TextView cancelTextView,
            TextView titleTextView,
            TextView hintTextView,
            TextView errorTextView,
            IconLabelBinding footerLayout
    ) {
        // Java requires this call first. localFieldCount is the number of observed fields the
        // subclass tracks, passed on unchanged.
        super(dataBindingComponent, root, localFieldCount);
        this.addressEditText = addressEditText;
        this.headerLayout = headerLayout;
        this.closeImageView = closeImageView;
        this.mapLayout = mapLayout;
        this.backImageView = backImageView;
        this.dividerView = dividerView;
        this.landmarkEditText = landmarkEditText;
        this.pinLayout = pinLayout;
        this.rootLayout = rootLayout;
        this.pincodeEditText = pincodeEditText;
        this.progressBar = progressBar;
        this.saveTextView = saveTextView;
        this.cancelTextView = cancelTextView;
        this.titleTextView = titleTextView;
        this.hintTextView = hintTextView;
        this.errorTextView = errorTextView;
        this.footerLayout = footerLayout;
    }

    /**
     * Delegates using whatever component was set as the default through DataBindingUtil.
     */
    public static AddAddressBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. A component passed here replaces the default one.
     */
    @Deprecated
    public static AddAddressBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast holds only if this layout maps to a subclass of this type. With attachToParent
        // true, the root is added to container.
        return (AddAddressBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_add_address_bottom_sheet_dialog, container, attachToParent, component);
    }
}
