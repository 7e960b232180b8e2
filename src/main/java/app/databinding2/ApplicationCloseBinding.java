package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Base binding for the close dialog. It exposes seven non-null views, including two plain View
 * dividers.
 */
public abstract class ApplicationCloseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final View divider;
    @NonNull
    public final View separatorView;

    // Constructor
    protected ApplicationCloseBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull TextView titleText,
            @NonNull TextView messageText,
            @NonNull ImageView closeIcon,
            @NonNull TextView cancelButton,
            @NonNull TextView confirmButton,
            @NonNull View divider,
            @NonNull View separatorView) {
        // The local field count is passed through to the parent unchanged.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.closeIcon = closeIcon;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.separatorView = separatorView;
    }

    @NonNull
    public static ApplicationCloseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApplicationCloseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the close layout. attachToRoot decides whether the inflated root is added to
        // the parent or only measured against it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_application_close, root, attachToRoot, component);
    }
}
