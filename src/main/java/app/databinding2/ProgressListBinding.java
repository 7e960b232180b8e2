package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of a progress list. Loading, empty and content layouts are separate fields, so
 * callers toggle each one.
 */
public abstract class ProgressListBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout headerLayout;

    public final View divider;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final LottieAnimationView loadingAnimation;

    public final LinearLayout emptyLayout;

    public final LinearProgressIndicator progressBar;

    public final RecyclerView listView;

    public final TextView emptyText;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    /**
     * Positional arguments. Several share types (three ImageViews, four LinearLayouts, two
     * TextViews), so a reordered call compiles and binds the wrong views.
     */
    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView iconView, LinearLayout headerLayout, View divider, ImageView leftIcon,
          ImageView rightIcon, LinearLayout contentLayout, TextView titleText,
          LottieAnimationView loadingAnimation, LinearLayout emptyLayout,
          LinearProgressIndicator progressBar, RecyclerView listView, TextView emptyText,
          LinearLayout footerLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
}
