package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the header's views as public final fields. A subclass supplies each one from its mapped
 * slots, and they never change afterwards.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final Group optionGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Parameter order is the contract with subclasses. Swapping two arguments of the same type,
     * such as two of the three ImageViews, still compiles but points the field at the wrong view.
     */
    protected HeaderBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ConstraintLayout topContainer,
                                ConstraintLayout bottomContainer,
                                ImageView firstIcon,
                                ImageView secondIcon,
                                ImageView thirdIcon,
                                Group optionGroup,
                                TextView titleText,
                                TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
