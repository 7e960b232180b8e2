package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A video card: a player view, a thumbnail image, and title, subtitle and duration texts.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView durationText;

    /**
     * Three TextViews are passed here; a swapped pair compiles but mislabels the texts.
     */
    protected VideoPlayerBinding(Object component, View root, int layoutId, TextView titleText, TextView subtitleText, PlayerView playerView, ImageView thumbnailImage, TextView durationText) {
        super(component, root, layoutId);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.playerView = playerView;
        this.thumbnailImage = thumbnailImage;
        this.durationText = durationText;
    }
}
