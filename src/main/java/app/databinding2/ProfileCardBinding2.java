package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * avatarImage is a CircleImageView, and profile and status text sit beside it. The fields are
 * final and assigned once.
 */
public abstract class ProfileCardBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  /**
   * nameText, subtitleText and statusText are all TextView, so swapping them still compiles but
   * shows text in the wrong view.
   */
  protected ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView badgeImage, LinearLayout infoLayout, TextView nameText,
      ConstraintLayout cardLayout, TextView subtitleText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.cardLayout = cardLayout;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }
}
