package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinearTextFrameBinding;

import com.melsania.helper.utils.ConstraintLayoutWithDisableSupport;

/**
 * Emergency contact form binding.
 */
public abstract class EmergencyContactFormBinding extends ViewDataBinding {

    /**
     * Views are assigned once by the constructor and are final, so they stay fixed for this
     * binding's life.
     */
    public final TextView titleText;

    public final ConstraintLayoutWithDisableSupport formLayout;

    public final ImageView closeIcon;

    public final TextView nameText;

    public final TextView relationText;

    public final ImageView avatarIcon;

    public final View divider;

    public final LinearLayout phoneContainer;

    public final TextView phoneText;

    public final TextView emailText;

    public final ProgressBar progressBar;

    /**
     * contactList is the RecyclerView. contactRecycler below is a binding for an included layout,
     * despite its name.
     */
    public final RecyclerView contactList;

    public final TextView saveText;

    public final LinearTextFrameBinding contactRecycler;

    public final LinearLayout footerContainer;

    public final TextView footerText;

    /**
     * Sixteen views are taken by position. Seven of them are TextViews, so two swapped TextView
     * arguments in a subclass call would compile and bind the wrong views.
     */
    protected EmergencyContactFormBinding(Object bindingComponent,
                                          View root,
                                          int localFieldCount,
                                          TextView titleText,
                                          ConstraintLayoutWithDisableSupport formLayout,
                                          ImageView closeIcon,
                                          TextView nameText,
                                          TextView relationText,
                                          ImageView avatarIcon,
                                          View divider,
                                          LinearLayout phoneContainer,
                                          TextView phoneText,
                                          TextView emailText,
                                          ProgressBar progressBar,
                                          RecyclerView contactList,
                                          TextView saveText,
                                          LinearTextFrameBinding contactRecycler,
                                          LinearLayout footerContainer,
                                          TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.formLayout = formLayout;
        this.closeIcon = closeIcon;
        this.nameText = nameText;
        this.relationText = relationText;
        this.avatarIcon = avatarIcon;
        this.divider = divider;
        this.phoneContainer = phoneContainer;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.progressBar = progressBar;
        this.contactList = contactList;
        this.saveText = saveText;
        this.contactRecycler = contactRecycler;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
    }

    /**
     * Inflates with the default component from DataBindingUtil. As with LayoutInflater, root may
     * be null when attachToParent is false.
     */
    public static EmergencyContactFormBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root,
                                                      boolean attachToParent) {
        return inflateInternal(inflater, root, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while choose_patient_bottom_sheet_emergency_contact_form generates a
     * binding that extends this class. Otherwise it throws ClassCastException.
     */
    @Deprecated
    public static EmergencyContactFormBinding inflateInternal(LayoutInflater inflater,
                                                              ViewGroup root,
                                                              boolean attachToParent,
                                                              Object bindingComponent) {
        return (EmergencyContactFormBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.choose_patient_bottom_sheet_emergency_contact_form, root, attachToParent, bindingComponent);
    }
}
