package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no inflate method; instances come only from a subclass constructor.
 */
public abstract class ScrollableDetailBinding extends ViewDataBinding {

  public final TextView amt;

  public final ImageView backImage;

  public final FrameLayout dynamicDoctorRecommendationLayout;

  public final TextView footerStatus;

  public final ImageView headerImage;

  public final TextView headerText;

  /**
   * leftGuideLine and rightGuideLine only constrain other views and are never drawn.
   */
  public final Guideline leftGuideLine;

  public final RecyclerView labAppointmentStateList;

  public final ImageView labImage;

  public final ProgressBar labOrderDetailProgressbar;

  public final ScrollView labOrderDetailsLoggedInScreen;

  public final TextView labTestType;

  public final TextView labVisitDate;

  public final TextView labVisitSlot;

  public final TextView labVisitStatus;

  public final TextView labsAppointmentStatusTitle;

  public final Guideline rightGuideLine;

  public final ConstraintLayout rootLayout;

  public final View seperatorView;

  public final View secondSeperator;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * There are ten TextView, three ImageView, two Guideline and two plain View parameters, and the
   * order differs from the field order. A swap within any of these types compiles but shows
   * content in the wrong place.
   */
  protected ScrollableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amt, ConstraintLayout rootLayout, Guideline leftGuideLine, Guideline rightGuideLine,
      ImageView backImage, TextView footerStatus, FrameLayout dynamicDoctorRecommendationLayout,
      ScrollView labOrderDetailsLoggedInScreen, ProgressBar labOrderDetailProgressbar,
      ImageView labImage, RecyclerView labAppointmentStateList, ImageView headerImage,
      TextView headerText, TextView labTestType, TextView labVisitDate, TextView labVisitSlot,
      TextView labVisitStatus, TextView labsAppointmentStatusTitle, TextView titleText,
      TextView subtitleText, View seperatorView, View secondSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amt = amt;
    this.rootLayout = rootLayout;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.backImage = backImage;
    this.footerStatus = footerStatus;
    this.dynamicDoctorRecommendationLayout = dynamicDoctorRecommendationLayout;
    this.labOrderDetailsLoggedInScreen = labOrderDetailsLoggedInScreen;
    this.labOrderDetailProgressbar = labOrderDetailProgressbar;
    this.labImage = labImage;
    this.labAppointmentStateList = labAppointmentStateList;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.labTestType = labTestType;
    this.labVisitDate = labVisitDate;
    this.labVisitSlot = labVisitSlot;
    this.labVisitStatus = labVisitStatus;
    this.labsAppointmentStatusTitle = labsAppointmentStatusTitle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.seperatorView = seperatorView;
    this.secondSeperator = secondSeperator;
  }
}
