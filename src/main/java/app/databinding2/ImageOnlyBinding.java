package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single image reference, fixed at construction and never reassigned.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected ImageOnlyBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
