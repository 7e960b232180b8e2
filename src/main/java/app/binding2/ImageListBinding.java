package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

/**
 * Views of LayoutIds.IMAGE_LIST; there are no included bindings, only plain views.
 */
public abstract class ImageListBinding extends ViewDataBinding {
    public final ImageView image;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    protected ImageListBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, ImageView image, View divider,
                               RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Uses the default component. With attachToRoot true the view is added to root; with false,
     * root is used only for layout params.
     */
    public static ImageListBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit binding component; all inflation goes through it.
     */
    @Deprecated
    public static ImageListBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot,
                                           Object bindingComponent) {
        return ViewDataBinding.<ImageListBinding>inflateInternal(inflater, LayoutIds.IMAGE_LIST, root, attachToRoot, bindingComponent);
    }
}
