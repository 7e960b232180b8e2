package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * An avatar card. avatarPlaceholder is an included layout exposed as a binding, and circularImage
 * is a separate circular image view.
 */
public abstract class AvatarCardBinding extends CardHeaderBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeItemBinding avatarPlaceholder;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final CircularImageView circularImage;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;

    /**
     * Several arguments share types (ImageViews, TextViews, LinearLayouts). A swap compiles but
     * binds the wrong view, so keep this order aligned with the fields.
     */
    protected AvatarCardBinding(Object component, View root, int layoutId, ImageView iconImage, TextView titleText, LinearLayout contentLayout, RelativeItemBinding avatarPlaceholder, TextView subtitleText, ImageView badgeImage, CircularImageView circularImage, LinearLayout footerLayout, TextView footerText) {
        super(component, root, layoutId);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.avatarPlaceholder = avatarPlaceholder;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.circularImage = circularImage;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
}
