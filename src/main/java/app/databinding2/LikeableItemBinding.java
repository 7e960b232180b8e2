package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;

/**
 * Holds the views of an item with a like button. It declares no inflate helper.
 */
public abstract class LikeableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LikeButton likeButton;

  /**
   * Four TextViews and three ImageViews are taken by position. A swap within either group compiles
   * but misassigns the fields.
   */
  protected LikeableItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView priceText, @NonNull ImageView thumbnail, @NonNull ImageView shareIcon,
      @NonNull ImageView menuIcon, @NonNull LikeButton likeButton,
      @NonNull ProgressBar progressBar, @NonNull TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.thumbnail = thumbnail;
    this.shareIcon = shareIcon;
    this.menuIcon = menuIcon;
    this.likeButton = likeButton;
    this.progressBar = progressBar;
    this.countText = countText;
  }
}
