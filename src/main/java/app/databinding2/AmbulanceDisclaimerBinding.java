package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Holds the views of the dialog_ambulance_disclaimer layout as final fields, set once in the
 * constructor.
 */
public abstract class AmbulanceDisclaimerBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView titleText;

    public final LinearLayout container;

    public final TextView messageText;

    public final TextView cancelText;

    protected AmbulanceDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView icon, TextView titleText, LinearLayout container, TextView messageText,
          TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.container = container;
        this.messageText = messageText;
        this.cancelText = cancelText;
    }

    @NonNull
    public static AmbulanceDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmbulanceDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout params. With attachToRoot true the inflated view is
        // also added to it. The layout must be a data binding layout for this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ambulance_disclaimer, root, attachToRoot, component);
    }
}
