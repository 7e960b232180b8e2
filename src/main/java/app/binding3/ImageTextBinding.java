package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding an image, two texts and the card container. ImageTextBindingImpl passes its root,
 * slot 0, as the container.
 */
public abstract class ImageTextBinding extends ViewDataBinding{
    // Injection References for DataBinding Expressions:
    public final ImageView image;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ConstraintLayout cardContainer;
    // Construction:
    protected ImageTextBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView image,
            TextView titleText,
            TextView descriptionText,
            ConstraintLayout cardContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.cardContainer = cardContainer;
    }


}
