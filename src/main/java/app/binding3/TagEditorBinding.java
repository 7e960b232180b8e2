package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.binding3.EditorFormBinding} binds, named after their view ids. */
public abstract class TagEditorBinding extends ViewDataBinding {
    public final android.widget.EditText formFirstInput;
    public final app.ui.binding.TextConstraintBinding shareButton;
    public final com.nex3z.flowlayout.FlowLayout view2;
    public final app.ui.binding.ImageTextBinding tagSection;
    public final android.view.View formDivider;
    public final app.ui.binding.ImageLabelBaseBinding extraSection;
    public final android.widget.EditText formSecondInput;
    public final androidx.core.widget.NestedScrollView formScroll;
    public final androidx.constraintlayout.widget.ConstraintLayout view1;
    public final android.widget.EditText formThirdInput;
    public final app.ui.binding.EmptyStateBinding emptyState;
    public final android.widget.TextView formLabelOne;
    public final android.widget.TextView formLabelTwo;
    public final android.widget.TextView formLabelThree;
    public final android.widget.TextView formLabelFour;
    public final android.widget.TextView formLabelFive;
    public final app.ui.binding.ImageTextBinding buttonDetails;

    protected TagEditorBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.EditText formFirstInput,
            app.ui.binding.TextConstraintBinding shareButton,
            com.nex3z.flowlayout.FlowLayout view2,
            app.ui.binding.ImageTextBinding tagSection,
            android.view.View formDivider,
            app.ui.binding.ImageLabelBaseBinding extraSection,
            android.widget.EditText formSecondInput,
            androidx.core.widget.NestedScrollView formScroll,
            androidx.constraintlayout.widget.ConstraintLayout view1,
            android.widget.EditText formThirdInput,
            app.ui.binding.EmptyStateBinding emptyState,
            android.widget.TextView formLabelOne,
            android.widget.TextView formLabelTwo,
            android.widget.TextView formLabelThree,
            android.widget.TextView formLabelFour,
            android.widget.TextView formLabelFive,
            app.ui.binding.ImageTextBinding buttonDetails) {
        super(bindingComponent, root, localFieldCount);
        this.formFirstInput = formFirstInput;
        this.shareButton = shareButton;
        this.view2 = view2;
        this.tagSection = tagSection;
        this.formDivider = formDivider;
        this.extraSection = extraSection;
        this.formSecondInput = formSecondInput;
        this.formScroll = formScroll;
        this.view1 = view1;
        this.formThirdInput = formThirdInput;
        this.emptyState = emptyState;
        this.formLabelOne = formLabelOne;
        this.formLabelTwo = formLabelTwo;
        this.formLabelThree = formLabelThree;
        this.formLabelFour = formLabelFour;
        this.formLabelFive = formLabelFive;
        this.buttonDetails = buttonDetails;
    }
}
