package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.melsania.helper.view.ShadowView;

/**
 * Binds a payment screen. profileImage and badgeImage are ImageFilterView, slideButton is a
 * SlideToActView and shadowView is a ShadowView, so none of these four can be treated as a plain
 * ImageView or TextView.
 */
public abstract class PaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageFilterView profileImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final ImageFilterView badgeImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView logoImage;

  /**
   * divider and bottomDivider are both plain View. Swapping them at construction compiles but
   * moves which line each field controls.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout thirdSection;

  @NonNull
  public final LinearLayout fourthSection;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final SlideToActView slideButton;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView footerText;

  /**
   * Takes 28 views in fixed order. Eleven are TextView, five LinearLayout, two ConstraintLayout
   * and two ImageFilterView, so a misordered call within a type still compiles and binds the wrong
   * view.
   */
  protected PaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      TextView titleText, LinearLayout infoLayout, ImageFilterView profileImage, TextView nameText,
      TextView roleText, ImageFilterView badgeImage, TextView dateText, ImageView logoImage,
      View divider, LinearLayout firstSection, LinearLayout secondSection, TextView amountText,
      NestedScrollView scrollView, LinearLayout thirdSection, LinearLayout fourthSection,
      TextView countText, ProgressBar progressBar, ShadowView shadowView, SlideToActView slideButton,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, View bottomDivider,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.roleText = roleText;
    this.badgeImage = badgeImage;
    this.dateText = dateText;
    this.logoImage = logoImage;
    this.divider = divider;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.amountText = amountText;
    this.scrollView = scrollView;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.countText = countText;
    this.progressBar = progressBar;
    this.shadowView = shadowView;
    this.slideButton = slideButton;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.bottomDivider = bottomDivider;
    this.footerText = footerText;
  }
}
