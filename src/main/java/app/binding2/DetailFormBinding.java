package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.helper.view.ShadowView;

import app.resources.LayoutIds;

/**
 * Views of LayoutIds.DETAIL_FORM. All fields are final and set once in the constructor; headerBar
 * is the only nested binding.
 */
public abstract class DetailFormBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final EditText inputOne;
    public final LinearLayout rowOne;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    /**
     * Binding of an included layout, not a view; it keeps its own pending state.
     */
    public final StatsBarBinding headerBar;
    public final EditText inputTwo;
    public final ConstraintLayout rootLayout;
    public final TextView labelFive;
    public final ImageView iconOne;
    public final LinearLayout rowTwo;
    public final TextView labelSix;
    public final EditText inputThree;
    public final TextView labelSeven;
    public final EditText inputFour;
    public final EditText inputFive;
    public final TextView labelEight;
    public final EditText inputSix;
    public final EditText inputSeven;
    public final TextView labelNine;
    public final ImageView iconTwo;
    public final LinearLayout rowThree;
    public final TextView labelTen;
    public final LinearLayout rowFour;
    public final EditText inputEight;
    public final FrameLayout frameContainer;
    public final TextView labelEleven;
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final ConstraintLayout contentLayout;
    public final TextView labelTwelve;
    public final RecyclerView recyclerView;
    public final TextView labelThirteen;
    public final ScrollView scrollView;
    public final ShadowView shadowView;
    public final TextView labelFourteen;
    public final TextView labelFifteen;

    /**
     * All forty arguments are positional, and many share a type (eight EditTexts, seventeen
     * TextViews). A swapped pair still compiles and binds the wrong view. Keep this order
     * identical to the field list and to the subclass's casts.
     */
    protected DetailFormBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, TextView primaryText, TextView secondaryText,
                                EditText inputOne, LinearLayout rowOne, TextView labelOne,
                                TextView labelTwo, TextView labelThree, TextView labelFour,
                                StatsBarBinding headerBar, EditText inputTwo,
                                ConstraintLayout rootLayout, TextView labelFive, ImageView iconOne,
                                LinearLayout rowTwo, TextView labelSix, EditText inputThree,
                                TextView labelSeven, EditText inputFour, EditText inputFive,
                                TextView labelEight, EditText inputSix, EditText inputSeven,
                                TextView labelNine, ImageView iconTwo, LinearLayout rowThree,
                                TextView labelTen, LinearLayout rowFour, EditText inputEight,
                                FrameLayout frameContainer, TextView labelEleven,
                                ProgressBar progressOne, ProgressBar progressTwo,
                                ConstraintLayout contentLayout, TextView labelTwelve,
                                RecyclerView recyclerView, TextView labelThirteen,
                                ScrollView scrollView, ShadowView shadowView, TextView labelFourteen,
                                TextView labelFifteen) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.inputOne = inputOne;
        this.rowOne = rowOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.headerBar = headerBar;
        this.inputTwo = inputTwo;
        this.rootLayout = rootLayout;
        this.labelFive = labelFive;
        this.iconOne = iconOne;
        this.rowTwo = rowTwo;
        this.labelSix = labelSix;
        this.inputThree = inputThree;
        this.labelSeven = labelSeven;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.labelEight = labelEight;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.labelNine = labelNine;
        this.iconTwo = iconTwo;
        this.rowThree = rowThree;
        this.labelTen = labelTen;
        this.rowFour = rowFour;
        this.inputEight = inputEight;
        this.frameContainer = frameContainer;
        this.labelEleven = labelEleven;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.contentLayout = contentLayout;
        this.labelTwelve = labelTwelve;
        this.recyclerView = recyclerView;
        this.labelThirteen = labelThirteen;
        this.scrollView = scrollView;
        this.shadowView = shadowView;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params.
     */
    public static DetailFormBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation funnels here, and the layout id fixes which view hierarchy this class must
     * match.
     */
    @Deprecated
    public static DetailFormBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot,
                                            Object bindingComponent) {
        return ViewDataBinding.<DetailFormBinding>inflateInternal(inflater, LayoutIds.DETAIL_FORM, root, attachToRoot, bindingComponent);
    }
}
