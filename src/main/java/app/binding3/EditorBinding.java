package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the editor layout's views and four nested bindings: three IconLabelBinding sections and
 * optionsList.
 */
public abstract class  EditorBinding extends ViewDataBinding {
    @NonNull
    public final app.binding3.IconLabelBinding firstSection;
    @NonNull
    public final android.widget.ImageView trailingIcon;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final app.ui.binding.TextConstraintBinding optionsList;
    @NonNull
    public final app.binding3.IconLabelBinding secondSection;
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView leadingIcon;
    @NonNull
    public final app.binding3.IconLabelBinding thirdSection;
    @NonNull
    public final android.widget.EditText noteInput;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final android.widget.TextView labelFour;
    @NonNull
    public final android.widget.TextView labelFive;

    /**
     * Parameter order differs from field order. Three EditTexts, three IconLabelBindings, five
     * label TextViews and two ImageViews share types, so an out-of-order argument compiles but
     * binds the wrong view.
     */
    protected EditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText nameInput
        , app.ui.binding.TextConstraintBinding optionsList
        , android.widget.ImageView leadingIcon
        , app.binding3.IconLabelBinding firstSection
        , android.widget.ImageView trailingIcon
        , android.view.View divider
        , android.widget.EditText emailInput
        , app.binding3.IconLabelBinding secondSection
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.EditText noteInput
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView labelFour
        , android.widget.TextView labelFive
        , app.binding3.IconLabelBinding thirdSection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSection = firstSection;
        this.trailingIcon = trailingIcon;
        this.nameInput = nameInput;
        this.optionsList = optionsList;
        this.secondSection = secondSection;
        this.emailInput = emailInput;
        this.rootLayout = rootLayout;
        this.leadingIcon = leadingIcon;
        this.thirdSection = thirdSection;
        this.noteInput = noteInput;
        this.divider = divider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @NonNull
    public static EditorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the process-wide default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent layout params
        // and the caller must attach it. The cast holds only while editor binds to a subclass of
        // this type.
        return (EditorBinding)inflateInternal(inflater, app.resources.ids.AppResourceIds.editor, null, false, bindingComponent);
    }

}
