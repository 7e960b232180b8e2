package app.binding3;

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

/** Base type for R.layout.labs_delivery_address_itemview_not_updated: an address row whose location is not updated, with edit and remove icons. */
public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageOne;

    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, ImageView imageTwo, ImageView imageOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageTwo = imageTwo;
        this.imageOne = imageOne;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.labs_delivery_address_itemview_not_updated, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
