package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List with a header image above it, plus a container and footer divider; only subclasses
 * construct it.
 */
public abstract class ImageRecyclerBinding extends ViewDataBinding {

    public final ImageView headerImage;

    public final RecyclerView imageList;

    public final LinearLayout listContainer;

    public final View footerDivider;

    protected ImageRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView headerImage, RecyclerView imageList, LinearLayout listContainer,
            View footerDivider) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.imageList = imageList;
        this.listContainer = listContainer;
        this.footerDivider = footerDivider;
    }
}
