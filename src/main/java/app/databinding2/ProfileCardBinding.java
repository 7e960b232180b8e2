package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.melsania.helper.view.ShadowView;

/**
 * Holds the views of a profile card. This class declares no inflate helper of its own.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final ShadowView cardShadow;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final TextView feesText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final TextView specialityText;

  /**
   * Nine TextView and three LinearLayout parameters are taken by position. Passing two of the same
   * type in swapped order still compiles, but wires each field to the other's view.
   */
  protected ProfileCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ShadowView cardShadow, @NonNull TextView nameText,
      @NonNull CircularImageView avatarImage, @NonNull TextView specialityText,
      @NonNull TextView experienceText, @NonNull TextView feesText, @NonNull View divider,
      @NonNull RelativeLayout header, @NonNull LinearLayout detailsContainer,
      @NonNull LinearLayout actionContainer, @NonNull TextView ratingLabel,
      @NonNull TextView reviewCountText, @NonNull RatingBar ratingBar, @NonNull TextView priceText,
      @NonNull ScrollView contentScroll, @NonNull TextView footerText,
      @NonNull LinearLayout footerContainer, @NonNull TextView bottomText) {
    // Java requires the super call first. The base class records the root view and the observable
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order rather than field order. Each final field is written
    // once.
    this.cardShadow = cardShadow;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.specialityText = specialityText;
    this.experienceText = experienceText;
    this.feesText = feesText;
    this.divider = divider;
    this.header = header;
    this.detailsContainer = detailsContainer;
    this.actionContainer = actionContainer;
    this.ratingLabel = ratingLabel;
    this.reviewCountText = reviewCountText;
    this.ratingBar = ratingBar;
    this.priceText = priceText;
    this.contentScroll = contentScroll;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.bottomText = bottomText;
  }
}
