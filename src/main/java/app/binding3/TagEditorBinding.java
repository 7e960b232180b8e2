package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.binding3.EditorFormBinding} binds, named as its readers name them. */
public abstract class TagEditorBinding extends ViewDataBinding {
    public final android.widget.EditText nameInput;
    public final app.ui.binding.TextConstraintBinding buttonDetails;
    public final com.nex3z.flowlayout.FlowLayout tagFlow;
    public final app.ui.binding.ImageTextBinding tagSection;
    public final android.view.View formDivider;
    public final app.ui.binding.ImageLabelBaseBinding shareButton;
    public final android.widget.EditText noteInput;
    public final androidx.core.widget.NestedScrollView formScroll;
    public final androidx.constraintlayout.widget.ConstraintLayout view1;
    public final android.widget.EditText urlInput;
    public final app.ui.binding.EmptyStateBinding emptyState;
    public final android.widget.TextView formLabelOne;
    public final android.widget.TextView formLabelTwo;
    public final android.widget.TextView formLabelThree;
    public final android.widget.TextView formLabelFour;
    public final android.widget.TextView footerText;
    public final app.ui.binding.ImageTextBinding extraSection;

    protected TagEditorBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.EditText nameInput,
            app.ui.binding.TextConstraintBinding buttonDetails,
            com.nex3z.flowlayout.FlowLayout tagFlow,
            app.ui.binding.ImageTextBinding tagSection,
            android.view.View formDivider,
            app.ui.binding.ImageLabelBaseBinding shareButton,
            android.widget.EditText noteInput,
            androidx.core.widget.NestedScrollView formScroll,
            androidx.constraintlayout.widget.ConstraintLayout view1,
            android.widget.EditText urlInput,
            app.ui.binding.EmptyStateBinding emptyState,
            android.widget.TextView formLabelOne,
            android.widget.TextView formLabelTwo,
            android.widget.TextView formLabelThree,
            android.widget.TextView formLabelFour,
            android.widget.TextView footerText,
            app.ui.binding.ImageTextBinding extraSection) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.buttonDetails = buttonDetails;
        this.tagFlow = tagFlow;
        this.tagSection = tagSection;
        this.formDivider = formDivider;
        this.shareButton = shareButton;
        this.noteInput = noteInput;
        this.formScroll = formScroll;
        this.view1 = view1;
        this.urlInput = urlInput;
        this.emptyState = emptyState;
        this.formLabelOne = formLabelOne;
        this.formLabelTwo = formLabelTwo;
        this.formLabelThree = formLabelThree;
        this.formLabelFour = formLabelFour;
        this.footerText = footerText;
        this.extraSection = extraSection;
    }
}
