package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Abstract holder for a video player's views. It has no inflate helper, so instances come only
 * through a subclass constructor.
 */
public abstract class VideoPlayerBinding3 extends ViewDataBinding {

    public final TextView titleTextView;
    public final ImageView thumbnailImageView;
    public final ImageView playImageView;
    public final LinearLayout controlsLayout;
    public final TextView descriptionTextView;
    public final PlayerView playerView;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView durationTextView;
    public final TextView subtitleTextView;

    protected VideoPlayerBinding3(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            TextView titleTextView,
            ImageView thumbnailImageView,
            ImageView playImageView,
            LinearLayout controlsLayout,
            TextView descriptionTextView,
            PlayerView playerView,
            View topDivider,
            View bottomDivider,
            TextView durationTextView,
            TextView subtitleTextView
    ) {
        // Java requires this call first. After it, each field below is assigned once and never
        // changes.
        super(dataBindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.thumbnailImageView = thumbnailImageView;
        this.playImageView = playImageView;
        this.controlsLayout = controlsLayout;
        this.descriptionTextView = descriptionTextView;
        this.playerView = playerView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.durationTextView = durationTextView;
        this.subtitleTextView = subtitleTextView;
    }
}
