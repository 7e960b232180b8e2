package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views for a list with a progress state. progressGroup is a ConstraintLayout Group, so its
 * visibility applies to every view it references.
 */
public abstract class RecyclerProgressBinding extends ViewDataBinding {
    public final LinearLayout footerLayout;
    public final ImageView imageView;
    public final ImageView badgeImage;
    public final LinearLayout listContainer;
    public final Group progressGroup;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final View separator;
    public final RecyclerView recyclerView;

    /**
     * imageView and badgeImage are both ImageView, and listContainer and footerLayout are both
     * LinearLayout. Subclasses must pass them in this order.
     */
    protected RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imageView, Group progressGroup, LinearLayout listContainer,
                                      ImageView badgeImage, TextView titleText, View separator,
                                      LinearLayout footerLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressGroup = progressGroup;
        this.listContainer = listContainer;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.separator = separator;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
