package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * A card with a circular progress ring, an icon, title, subtitle and value texts, and an image
 * filter view.
 */
public abstract class CircularProgressBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CircularProgressBar progressRing;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageFilterView imageFilter;

    /**
     * Three TextViews are passed in a row, so their order must match the field assignments or the
     * texts land in the wrong views.
     */
    protected CircularProgressBinding(Object component, View root, int layoutId, TextView titleText, TextView subtitleText, CircularProgressBar progressRing, ImageView iconImage, TextView valueText, LinearLayout infoLayout, ImageFilterView imageFilter) {
        super(component, root, layoutId);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressRing = progressRing;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.infoLayout = infoLayout;
        this.imageFilter = imageFilter;
    }
}
