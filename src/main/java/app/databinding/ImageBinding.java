package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a grid item's views. The field named root is whatever view the subclass passes, set once
 * in the constructor.
 */
public abstract class ImageBinding extends app.databinding.FaqBinding {
    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ConstraintLayout root;

    public final ImageFilterView avatarImage;

    public final TextView titleText;

    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon, ConstraintLayout root, ImageFilterView avatarImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.root = root;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }
}
