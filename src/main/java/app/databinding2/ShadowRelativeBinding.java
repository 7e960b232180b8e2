package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

/**
 * A relative layout card with a title, a subtitle, an icon and a shadow view behind the content.
 */
public abstract class ShadowRelativeBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView subtitleText;

    /**
     * Title and subtitle are both TextViews, so their order here must match the field assignments.
     */
    protected ShadowRelativeBinding(Object component, View root, int layoutId, TextView titleText, ImageView iconImage, ShadowView shadowView, RelativeLayout contentLayout, TextView subtitleText) {
        super(component, root, layoutId);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.shadowView = shadowView;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }
}
