package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Holds the views of the layout_others_dialog_oc layout, set once in the constructor.
 */
public abstract class OthersDialogBinding extends ViewDataBinding {

    public final ImageView closeIcon;

    public final View divider;

    public final EditText commentInput;

    public final ImageView sendIcon;

    public final TextView submitText;

    /**
     * Positional arguments. The two ImageViews (close, send) are interchangeable by type.
     */
    protected OthersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView closeIcon, View divider, EditText commentInput, ImageView sendIcon,
          TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.commentInput = commentInput;
        this.sendIcon = sendIcon;
        this.submitText = submitText;
    }

    @NonNull
    public static OthersDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OthersDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params when given. attachToRoot true also adds the inflated view to
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_others_dialog_oc, root, attachToRoot, component);
    }
}
