package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the add-doctor layout. Fields are final and assigned once, in the
 * constructor.
 */
public abstract class AddDoctorBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final app.databinding2.ChooseVerticalAddDoctorBinding toolbarInclude;
    public final AppCompatImageView helpIcon;
    public final TextView subtitleText;
    public final View divider;
    public final RelativeLayout container;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final Button submitButton;
    public final TextView errorText;

    /**
     * Parameters are positional. nameInput and phoneInput share a type, so swapping them still
     * compiles but wires the wrong fields.
     */
    protected AddDoctorBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText, app.databinding2.ChooseVerticalAddDoctorBinding toolbarInclude, AppCompatImageView helpIcon, TextView subtitleText, View divider, RelativeLayout container, EditText nameInput, EditText phoneInput, Button submitButton, TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.toolbarInclude = toolbarInclude;
        this.helpIcon = helpIcon;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.container = container;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.errorText = errorText;
    }

    public static AddDoctorBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDoctorBinding2 inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AddDoctorBinding2) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.layout_add_doctor, root, attachToRoot, bindingComponent);
    }

}
