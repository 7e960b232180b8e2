package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of a list card with a LinearProgressIndicator. container and bottomContainer are two
 * separate ConstraintLayouts.
 */
public abstract class ProgressRecyclerBinding3 extends ViewDataBinding {
    public final TextView countText;
    public final TextView subtitleText;
    public final ImageView imageView;
    public final ConstraintLayout container;
    public final ConstraintLayout bottomContainer;
    public final View divider;
    public final TextView titleText;
    public final ImageView iconImage;
    public final RecyclerView recyclerView;
    public final LinearProgressIndicator progressIndicator;

    /**
     * Three TextViews, two ImageViews and two ConstraintLayouts are spread across this list. Their
     * order matters even though a swap would compile.
     */
    protected ProgressRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageView, ConstraintLayout container, View divider,
                                       TextView titleText, ImageView iconImage, TextView subtitleText,
                                       LinearProgressIndicator progressIndicator, RecyclerView recyclerView,
                                       TextView countText, ConstraintLayout bottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.bottomContainer = bottomContainer;
    }
}
