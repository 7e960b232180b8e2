package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.customView.CallPickUpView;
import com.ixbelio.android.customView.NetworkIndicatorView;
import com.ixbelio.android.customView.VideoControlsView;
import com.twilio.video.VideoTextureView;
import com.twilio.video.VideoView;

/**
 * Binding for the video call screen. It holds the local and remote video surfaces with their
 * names, avatars and network indicators, plus the call pick-up view, timer, reconnect text and two
 * included bindings (controlsBinding, networkBinding).
 */
public abstract class VideoCallBinding extends ViewDataBinding {
    @NonNull
    public final VideoControlsView videoControls;

    @NonNull
    public final VideoTextureView localVideo;

    @NonNull
    public final VideoView remoteVideo;

    @NonNull
    public final CardView videoCard;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final ImageView remoteAvatar;

    @NonNull
    public final TextView remoteNameText;

    @NonNull
    public final NetworkIndicatorView remoteNetworkIndicator;

    @NonNull
    public final LottieMessageBinding controlsBinding;

    @NonNull
    public final TextView reconnectText;

    @NonNull
    public final NetworkIndicatorView localNetworkIndicator;

    @NonNull
    public final TextView localNameText;

    @NonNull
    public final ImageView localAvatar;

    @NonNull
    public final TextView localStatusText;

    @NonNull
    public final CallPickUpView callPickUpView;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final LinearLayout timerLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final NetworkIndicatorBinding networkBinding;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final ImageView pipAvatar;

  /**
   * Twenty-two views are passed by position, in an order unlike the field list. Five TextViews,
   * three ImageViews, three LinearLayouts and two NetworkIndicatorViews share types, so a swapped
   * argument still compiles and binds the wrong view.
   */
  protected VideoCallBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CallPickUpView callPickUpView, @NonNull CardView videoCard,
      @NonNull NetworkIndicatorView localNetworkIndicator, @NonNull TextView localNameText,
      @NonNull ImageView localAvatar, @NonNull TextView localStatusText,
      @NonNull LinearLayout controlsLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull NetworkIndicatorView remoteNetworkIndicator,
      @NonNull NetworkIndicatorBinding networkBinding, @NonNull VideoView remoteVideo,
      @NonNull TextView remoteNameText, @NonNull TextView timerText,
      @NonNull LinearLayout timerLayout, @NonNull ImageView remoteAvatar,
      @NonNull LottieMessageBinding controlsBinding, @NonNull ImageView pipAvatar,
      @NonNull TextView reconnectText, @NonNull FrameLayout videoContainer,
      @NonNull VideoControlsView videoControls, @NonNull VideoTextureView localVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPickUpView = callPickUpView;
    this.videoCard = videoCard;
    this.localNetworkIndicator = localNetworkIndicator;
    this.localNameText = localNameText;
    this.localAvatar = localAvatar;
    this.localStatusText = localStatusText;
    this.controlsLayout = controlsLayout;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.remoteNetworkIndicator = remoteNetworkIndicator;
    this.networkBinding = networkBinding;
    this.remoteVideo = remoteVideo;
    this.remoteNameText = remoteNameText;
    this.timerText = timerText;
    this.timerLayout = timerLayout;
    this.remoteAvatar = remoteAvatar;
    this.controlsBinding = controlsBinding;
    this.pipAvatar = pipAvatar;
    this.reconnectText = reconnectText;
    this.videoContainer = videoContainer;
    this.videoControls = videoControls;
    // localVideo is a Twilio VideoTextureView, while remoteVideo is a VideoView. Code rendering
    // tracks must treat the two differently.
    this.localVideo = localVideo;
  }
}
