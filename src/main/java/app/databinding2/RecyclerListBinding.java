package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list screen. headerBinding is the binding of an included layout, not a
 * plain view.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final TextView emptyText;

    public final ProgressBar loadingBar;

    public final RecyclerView listView;

    public final ShadowCardBinding2 headerBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Positional arguments. Two ImageViews and three TextViews share types, so a wrong order
     * compiles but mixes up the fields.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView leftIcon, ImageView rightIcon, ConstraintLayout rootLayout, View divider,
          TextView emptyText, ProgressBar loadingBar, RecyclerView listView,
          ShadowCardBinding2 headerBinding, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.listView = listView;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
