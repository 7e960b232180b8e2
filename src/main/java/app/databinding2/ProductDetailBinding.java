package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one inflated layout as final fields. Each is assigned once in the constructor
 * and never reassigned, so a reference read here stays valid for the life of the binding.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar and progressIndicator are adjacent ProgressBar arguments, so the compiler cannot
   * catch them being passed in the wrong order.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  /**
   * Subclasses pass the views by position. Many neighbouring parameters share a type: icon1 to
   * icon9, image11 to image15, the four card and layout pairs, and label1 to label5. Swapping two
   * of them still compiles and wires the wrong view, so keep this order in step with every caller.
   */
  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, ConstraintLayout rootLayout, Guideline guidelineStart,
      Guideline guidelineTop, Guideline guidelineMiddle, Guideline guidelineEnd, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6,
      ImageView icon7, ImageView icon8, ImageView icon9, CardView card1, ConstraintLayout layout1,
      CardView card2, ConstraintLayout layout2, CardView card3, ConstraintLayout layout3,
      CardView card4, ConstraintLayout layout4, TextView label1, TextView label2, TextView label3,
      TextView label4, TextView label5, Button actionButton, ScrollView contentScroll,
      ImageView image10, ProgressBar progressBar, ProgressBar progressIndicator,
      TextView titleText, ImageView image11, ImageView image12, ImageView image13,
      ImageView image14, ImageView image15) {
    // The root and the count of observed fields go to the base class before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.rootLayout = rootLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.card1 = card1;
    this.layout1 = layout1;
    this.card2 = card2;
    this.layout2 = layout2;
    this.card3 = card3;
    this.layout3 = layout3;
    this.card4 = card4;
    this.layout4 = layout4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.actionButton = actionButton;
    this.contentScroll = contentScroll;
    this.image10 = image10;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
  }
}
