package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the form layout's views, including three nested bindings: toolbarLayout, detailsBlock and
 * optionsList.
 */
public abstract class  FormLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout tagLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentRoot;
    /**
     * This is a nested binding, not a view; its own views are reached through it.
     */
    @NonNull
    public final app.binding3.ItemGroupBinding toolbarLayout;
    @NonNull
    public final android.widget.LinearLayout rowOne;
    @NonNull
    public final android.widget.LinearLayout rowTwo;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final app.binding3.AbstractFilterBinding detailsBlock;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final app.ui.binding.TextConstraintBinding optionsList;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout chipLayout;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final android.widget.TextView valueOne;
    @NonNull
    public final android.widget.TextView valueTwo;
    @NonNull
    public final android.widget.TextView valueThree;
    @NonNull
    public final android.widget.TextView valueFour;
    @NonNull
    public final android.view.View bottomDivider;

    /**
     * Parameters come in a different order from the fields, and many share a type: eight
     * TextViews, five LinearLayouts, three plain Views, and two each of FlowLayout,
     * ConstraintLayout and ImageView. A subclass that passes them out of order still compiles but
     * binds the wrong views, so any reordering here must be matched in every subclass call.
     */
    protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nex3z.flowlayout.FlowLayout tagLayout
        , android.widget.ImageView iconView
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView headerText
        , android.view.View dividerView
        , app.binding3.ItemGroupBinding toolbarLayout
        , android.widget.LinearLayout actionsLayout
        , android.view.View topDivider
        , android.view.View bottomDivider
        , android.widget.ImageView badgeImage
        , app.ui.binding.TextConstraintBinding optionsList
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , com.nex3z.flowlayout.FlowLayout chipLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentRoot
        , app.binding3.AbstractFilterBinding detailsBlock
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView valueOne
        , android.widget.TextView valueTwo
        , android.widget.TextView valueThree
        , android.widget.TextView valueFour
        , android.widget.LinearLayout rowOne
        , android.widget.LinearLayout rowTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.dividerView = dividerView;
        this.toolbarLayout = toolbarLayout;
        this.actionsLayout = actionsLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.badgeImage = badgeImage;
        this.optionsList = optionsList;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.chipLayout = chipLayout;
        this.contentRoot = contentRoot;
        this.detailsBlock = detailsBlock;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
    }

}
