package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Form with name, phone, email and address inputs, each with a label. Error TextViews exist only
 * for name and phone, so the other two fields have no slot for an error message.
 */
public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Three ConstraintLayout guidelines: start, center and end. The views are positioned against
     * them in the layout.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelName;
    @NonNull
    public final TextView labelPhone;
    @NonNull
    public final TextView labelEmail;
    @NonNull
    public final TextView labelAddress;
    /**
     * Only two error views exist. Email and address errors need another place to be shown.
     */
    @NonNull
    public final TextView errorName;
    @NonNull
    public final TextView errorPhone;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Takes 21 views, many of the same type: the four EditTexts and the label and error TextViews.
     * A swapped pair compiles, so keep this order in step with the field assignments.
     */
    protected EditFormBinding(Object component, View root, int layoutId, LinearLayout contentLayout, TextView titleText, Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd, ImageView iconOne, ImageView iconTwo, LinearLayout footerLayout, EditText nameInput, EditText phoneInput, EditText emailInput, EditText addressInput, ConstraintLayout rootLayout, TextView labelName, TextView labelPhone, TextView labelEmail, TextView labelAddress, TextView errorName, TextView errorPhone, TextView actionText, LinearLayout buttonLayout) {
        super(component, root, layoutId);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.footerLayout = footerLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.rootLayout = rootLayout;
        this.labelName = labelName;
        this.labelPhone = labelPhone;
        this.labelEmail = labelEmail;
        this.labelAddress = labelAddress;
        this.errorName = errorName;
        this.errorPhone = errorPhone;
        this.actionText = actionText;
        this.buttonLayout = buttonLayout;
    }
}
