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
 * Views of layout_redirected_for_kyc: two icons, a title, a message and a divider.
 */
public abstract class KycRedirectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View divider;

    /**
     * Both icons are ImageViews and both texts are TextViews, so a swapped argument order compiles
     * but binds the wrong views.
     */
    protected KycRedirectBinding(Object component, View root, int layoutId, ImageView iconOne, ImageView iconTwo, TextView titleText, TextView messageText, View divider) {
        super(component, root, layoutId);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleText = titleText;
        this.messageText = messageText;
        this.divider = divider;
    }

    @NonNull
    public static KycRedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards the parent and attach flag with the default component.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Nullable per its annotation; check the result when passing a custom component.
     */
    @Nullable
    @Deprecated
    public static KycRedirectBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (KycRedirectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_redirected_for_kyc, parent, attachToParent, component);
    }
}
