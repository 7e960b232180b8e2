package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds thirty view fields for a scrolling content layout. It has no inflate methods, so instances
 * come only through a subclass constructor.
 */
public abstract class ScrollContentBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconImage;
    public final ConstraintLayout rootContainer;
    public final TextView labelText;
    public final TextView valueText;
    public final Button actionButton;
    public final Guideline guideline;
    public final ImageButton closeButton;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final ScrollView scrollView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * All 32 view parameters are positional. Eight ImageViews, nine numbered TextViews and three
     * ImageButtons share types, so swapping imageOne and imageTwo, or backButton and menuButton,
     * compiles but binds the wrong views. Keep this order in step with the subclass's argument
     * list.
     */
    protected ScrollContentBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconImage, ConstraintLayout rootContainer, TextView labelText, TextView valueText, Button actionButton, Guideline guideline, ImageButton closeButton, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight, ImageButton backButton, ImageButton menuButton, ScrollView scrollView, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, View dividerTop, View dividerBottom) {
        // localFieldCount is passed straight to ViewDataBinding before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.rootContainer = rootContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.closeButton = closeButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.scrollView = scrollView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

}
