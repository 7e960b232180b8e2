package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TextConstraintBinding;

/**
 * Profile form binding with inputs, hints, error labels, guidelines and three included icon-label
 * rows.
 */
public abstract class EditProfileFormBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * A ConstraintLayout Group sets visibility for all its referenced views together. Changing one
     * member's visibility directly is overridden when the group's visibility is applied.
     */
    public final Group formGroup;

    public final View divider;

    public final EditText nameInput;

    /**
     * Guidelines are invisible layout anchors that other views constrain to; they draw nothing.
     */
    public final Guideline topGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    /**
     * Included rows, each reached through its own IconLabelBinding.
     */
    public final IconLabelBinding fieldOne;

    public final IconLabelBinding fieldTwo;

    public final IconLabelBinding fieldThree;

    public final ImageView clearIcon;

    public final TextView labelText;

    public final EditText emailInput;

    public final EditText phoneInput;

    public final EditText addressInput;

    /**
     * Included layout reached through TextConstraintBinding.
     */
    public final TextConstraintBinding includedFields;

    public final LinearLayout buttonRow;

    public final ProgressBar saveProgress;

    public final ImageView avatarIcon;

    public final TextView hintOne;

    public final TextView hintTwo;

    public final TextView hintThree;

    /**
     * Error labels come in a set of three, alongside the three hint labels above.
     */
    public final TextView errorOne;

    public final TextView errorTwo;

    public final TextView errorThree;

    public final TextView footerText;

    public final View footerDivider;

    public final EditText pinInput;

    /**
     * Thirty-four arguments bound by position, with runs of identical types: five ImageViews, five
     * EditTexts, three guidelines, three hints and three errors. Reordering any of them compiles
     * but misroutes views.
     */
    protected EditProfileFormBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, Group formGroup, View divider, EditText nameInput,
            Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline,
            ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
            ImageView iconFive, IconLabelBinding fieldOne, IconLabelBinding fieldTwo,
            IconLabelBinding fieldThree, ImageView clearIcon, TextView labelText,
            EditText emailInput, EditText phoneInput, EditText addressInput,
            TextConstraintBinding includedFields, LinearLayout buttonRow, ProgressBar saveProgress,
            ImageView avatarIcon, TextView hintOne, TextView hintTwo, TextView hintThree,
            TextView errorOne, TextView errorTwo, TextView errorThree, TextView footerText,
            View footerDivider, EditText pinInput) {
        // The base constructor must run before the field assignments.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.formGroup = formGroup;
        this.divider = divider;
        this.nameInput = nameInput;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.clearIcon = clearIcon;
        this.labelText = labelText;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.includedFields = includedFields;
        this.buttonRow = buttonRow;
        this.saveProgress = saveProgress;
        this.avatarIcon = avatarIcon;
        this.hintOne = hintOne;
        this.hintTwo = hintTwo;
        this.hintThree = hintThree;
        this.errorOne = errorOne;
        this.errorTwo = errorTwo;
        this.errorThree = errorThree;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
        this.pinInput = pinInput;
    }
}
