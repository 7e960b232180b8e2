package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;
import app.ui.binding.ImageTextFrameBinding;
import app.ui.binding.TextConstraintBinding;

/**
 * Form views. dateSection, addressSection, contactSection and detailsButton are child bindings of
 * included layouts; the other fields are plain views.
 */
public abstract class PatientFormBinding extends ViewDataBinding {

    public final EditText nameInput;
    public final TextConstraintBinding detailsButton;
    public final ImageView helpIcon;
    public final ImageTextFrameBinding dateSection;
    public final View divider;
    public final ImageView clearIcon;
    public final ImageTextFrameBinding addressSection;
    public final EditText notesInput;
    public final ImageTextFrameBinding contactSection;
    public final ConstraintLayout formContainer;
    public final EditText phoneInput;
    public final TextView nameLabel;
    public final TextView dateLabel;
    public final TextView addressLabel;
    public final TextView notesLabel;
    public final TextView phoneLabel;


    protected PatientFormBinding(Object bindingComponent, View root, int localFieldCount
        , EditText nameInput
        , TextConstraintBinding detailsButton
        , ImageView helpIcon
        , ImageTextFrameBinding dateSection
        , View divider
        , ImageView clearIcon
        , ImageTextFrameBinding addressSection
        , EditText notesInput
        , ImageTextFrameBinding contactSection
        , ConstraintLayout formContainer
        , EditText phoneInput
        , TextView nameLabel
        , TextView dateLabel
        , TextView addressLabel
        , TextView notesLabel
        , TextView phoneLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.detailsButton = detailsButton;
        this.helpIcon = helpIcon;
        this.dateSection = dateSection;
        this.divider = divider;
        this.clearIcon = clearIcon;
        this.addressSection = addressSection;
        this.notesInput = notesInput;
        this.contactSection = contactSection;
        this.formContainer = formContainer;
        this.phoneInput = phoneInput;
        this.nameLabel = nameLabel;
        this.dateLabel = dateLabel;
        this.addressLabel = addressLabel;
        this.notesLabel = notesLabel;
        this.phoneLabel = phoneLabel;
    }


    /**
     * Inflates with the default binding component.
     */
    public static PatientFormBinding inflate(LayoutInflater inflater
    ) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed and attachToRoot is false, so the returned root is detached and the
     * caller must add it to a hierarchy. Without a parent, LayoutInflater also drops the root's
     * XML layout params.
     */
    @Deprecated
    public static PatientFormBinding inflate(LayoutInflater inflater,
                                             Object bindingComponent) {
        return (PatientFormBinding) ViewDataBinding.inflateInternal(inflater, AppResourceIds.patientForm,
            null, false, bindingComponent);
    }

}
