package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Holds the views of the fragment_disclaimer_dialog layout. Three RelativeLayouts separate the
 * root, body and footer.
 */
public abstract class DisclaimerDialogBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ImageView closeIcon;

    public final TextView titleText;

    public final View divider;

    public final ImageView logoImage;

    public final RelativeLayout bodyLayout;

    public final TextView messageText;

    public final RelativeLayout footerLayout;

    /**
     * Positional arguments. The three RelativeLayouts and two ImageViews share types, so order
     * must match the caller.
     */
    protected DisclaimerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RelativeLayout rootLayout, ImageView closeIcon, TextView titleText, View divider,
          ImageView logoImage, RelativeLayout bodyLayout, TextView messageText,
          RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.divider = divider;
        this.logoImage = logoImage;
        this.bodyLayout = bodyLayout;
        this.messageText = messageText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static DisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params when given. attachToRoot true also adds the inflated view to
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_disclaimer_dialog, root, attachToRoot, component);
    }
}
