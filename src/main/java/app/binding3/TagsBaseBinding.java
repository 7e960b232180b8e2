package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds views for a block with an avatar, a name, a summary and three tag flows. All sixteen
 * fields are set once in the constructor and never reassigned.
 */
public abstract class TagsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView avatarImage;
    @NonNull
    public final TextView nameText;
    /**
     * FlowLayout comes from the com.nex3z.flowlayout library, not from the platform.
     */
    @NonNull
    public final FlowLayout firstTagsFlow;
    @NonNull
    public final FlowLayout secondTagsFlow;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final FlowLayout tagsFlow;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final View fourthDivider;

    /**
     * Takes sixteen positional parameters with repeated types: three FlowLayouts, three
     * LinearLayouts, four TextViews and four dividers. A swapped pair compiles but wires the wrong
     * view, so this order is the contract.
     */
    protected TagsBaseBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              ImageFilterView avatarImage,
                              TextView nameText,
                              FlowLayout firstTagsFlow,
                              FlowLayout secondTagsFlow,
                              LinearLayout firstRow,
                              LinearLayout secondRow,
                              ConstraintLayout contentLayout,
                              TextView summaryText,
                              LinearLayout footerLayout,
                              TextView firstText,
                              TextView secondText,
                              FlowLayout tagsFlow,
                              View firstDivider,
                              View secondDivider,
                              View thirdDivider,
                              View fourthDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.firstTagsFlow = firstTagsFlow;
        this.secondTagsFlow = secondTagsFlow;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.contentLayout = contentLayout;
        this.summaryText = summaryText;
        this.footerLayout = footerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tagsFlow = tagsFlow;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }
}
