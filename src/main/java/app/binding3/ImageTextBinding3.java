package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with an icon, a title and a ConstraintLayout root; the fields are set once in
 * the constructor.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final ImageView imageView;

    public final ConstraintLayout layout;

    public final TextView titleText;

    protected ImageTextBinding3(Object bindingComponent,
                                View view,
                                int index,
                                ImageView imageView,
                                ConstraintLayout constraintLayout,
                                TextView textView) {
        super(bindingComponent, view, index);
        this.imageView = imageView;
        this.layout = constraintLayout;
        this.titleText = textView;
    }

}
