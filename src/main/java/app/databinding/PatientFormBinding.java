package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the views and included bindings of the patient_form layout. Every field is
 * final and assigned once, in the constructor.
 */
public abstract class PatientFormBinding extends ViewDataBinding {

    public final android.widget.EditText addressInput;
    public final app.ui.binding.TextConstraintBinding addressSection;
    public final android.widget.ImageView clearIcon;
    public final app.ui.binding.ImageTextFrameBinding dobIcon;
    public final View divider;
    public final android.widget.ImageView dobInput;
    public final app.ui.binding.ImageTextFrameBinding dobSection;
    public final EditText emailInput;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView errorLabel;
    public final TextView hintLabel;
    public final TextView submitLabel;

    public final EditText nameInput;

    public final app.ui.binding.ImageTextFrameBinding monthSection;

    /**
     * Parameter order differs from field declaration order. PatientFormBindingImpl passes its
     * views purely by position, so a reordered parameter list gets the wrong view or fails on a
     * cast.
     */
    protected PatientFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText addressInput,
                                 app.ui.binding.TextConstraintBinding addressSection,
                                 android.widget.ImageView clearIcon,
                                 app.ui.binding.ImageTextFrameBinding dobIcon,
                                 View divider,
                                 android.widget.ImageView dobInput,
                                 app.ui.binding.ImageTextFrameBinding dobSection,
                                 EditText nameInput,
                                 app.ui.binding.ImageTextFrameBinding monthSection,
                                 EditText emailInput,
                                 TextView titleLabel,
                                 TextView subtitleLabel,
                                 TextView errorLabel,
                                 TextView hintLabel,
                                 TextView submitLabel
                               ) {
        // Super is called first, as Java requires, so the view fields are still unset while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.addressSection = addressSection;
        this.clearIcon = clearIcon;
        this.dobIcon = dobIcon;
        this.divider = divider;
        this.dobInput = dobInput;
        this.dobSection = dobSection;
        this.nameInput = nameInput;
        this.monthSection = monthSection;
        this.emailInput = emailInput;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.errorLabel = errorLabel;
        this.hintLabel = hintLabel;
        this.submitLabel = submitLabel;
    }

    /**
     * Forwards to the four-argument overload, passing DataBindingUtil.getDefaultComponent() as the component.
     */
    public static PatientFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatientFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while res.LayoutIds.patient_form inflates to a PatientFormBinding.
        // Pointing this at another layout throws ClassCastException at runtime.
        return (PatientFormBinding) ViewDataBinding.inflateInternal(inflater, res.LayoutIds.patient_form, root, attachToRoot, component);
    }

}
