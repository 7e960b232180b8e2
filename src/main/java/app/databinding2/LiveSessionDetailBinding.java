package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for the live session detail screen. It offers bind but no inflate, so the view tree must
 * already exist.
 */
public abstract class LiveSessionDetailBinding extends ViewDataBinding {
  public final TextView aboutText;

  public final Button actionButton;

  public final TextView attendeesText;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout contentLayout;

  public final FrameLayout bottomContainer;

  public final LinearLayout infoLayout;

  public final TextView dateText;

  /**
   * detailsFlow and detailsGroup are ConstraintLayout helpers. They lay out, or show and hide, the
   * views they reference and draw nothing themselves.
   */
  public final Flow detailsFlow;

  public final TextView durationText;

  public final ImageView durationIcon;

  public final Group detailsGroup;

  /**
   * Guidelines are invisible anchors for constraints, not content.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView backIcon;

  public final ImageView playIcon;

  public final CardView imageCard;

  public final LinearLayout instructorLayout;

  public final LinearLayout languageLayout;

  public final TextView languageText;

  public final FrameLayout videoContainer;

  public final RelativeLayout loadingLayout;

  public final ProgressBar progressBar;

  public final ImageView sessionImage;

  public final View topDivider;

  public final View footerDivider;

  public final ScrollView scrollView;

  public final ImageView shareIcon;

  public final TextView sessionTitleText;

  public final ConstraintLayout notesLayout;

  public final TextView notesText;

  public final TextView instructorText;

  public final TextView categoryText;

  public final TextView levelText;

  public final TextView timeText;

  public final TextView startTimeText;

  public final TextView endTimeText;

  public final TextView statusText;

  public final TextView descriptionText;

  public final TextView equipmentText;

  public final TextView caloriesText;

  public final TextView participantsText;

  public final TextView hostText;

  public final TextView hostNameText;

  public final TextView reminderText;

  public final TextView joinText;

  public final ConstraintLayout headerLayout;

  public final TextView titleText;

  public final View toolbarShadow;

  /**
   * All arguments are positional and many share the type TextView, so swapping two would still
   * compile but bind the wrong view to a field.
   */
  protected LiveSessionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, Button actionButton, TextView attendeesText, ConstraintLayout bottomLayout,
      ConstraintLayout contentLayout, FrameLayout bottomContainer, LinearLayout infoLayout,
      TextView dateText, Flow detailsFlow, TextView durationText, ImageView durationIcon,
      Group detailsGroup, Guideline startGuideline, Guideline endGuideline, ImageView backIcon,
      ImageView playIcon, CardView imageCard, LinearLayout instructorLayout,
      LinearLayout languageLayout, TextView languageText, FrameLayout videoContainer,
      RelativeLayout loadingLayout, ProgressBar progressBar, ImageView sessionImage,
      View topDivider, View footerDivider, ScrollView scrollView, ImageView shareIcon,
      TextView sessionTitleText, ConstraintLayout notesLayout, TextView notesText,
      TextView instructorText, TextView categoryText, TextView levelText, TextView timeText,
      TextView startTimeText, TextView endTimeText, TextView statusText, TextView descriptionText,
      TextView equipmentText, TextView caloriesText, TextView participantsText, TextView hostText,
      TextView hostNameText, TextView reminderText, TextView joinText,
      ConstraintLayout headerLayout, TextView titleText, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.actionButton = actionButton;
    this.attendeesText = attendeesText;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.bottomContainer = bottomContainer;
    this.infoLayout = infoLayout;
    this.dateText = dateText;
    this.detailsFlow = detailsFlow;
    this.durationText = durationText;
    this.durationIcon = durationIcon;
    this.detailsGroup = detailsGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.backIcon = backIcon;
    this.playIcon = playIcon;
    this.imageCard = imageCard;
    this.instructorLayout = instructorLayout;
    this.languageLayout = languageLayout;
    this.languageText = languageText;
    this.videoContainer = videoContainer;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.sessionImage = sessionImage;
    this.topDivider = topDivider;
    this.footerDivider = footerDivider;
    this.scrollView = scrollView;
    this.shareIcon = shareIcon;
    this.sessionTitleText = sessionTitleText;
    this.notesLayout = notesLayout;
    this.notesText = notesText;
    this.instructorText = instructorText;
    this.categoryText = categoryText;
    this.levelText = levelText;
    this.timeText = timeText;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.equipmentText = equipmentText;
    this.caloriesText = caloriesText;
    this.participantsText = participantsText;
    this.hostText = hostText;
    this.hostNameText = hostNameText;
    this.reminderText = reminderText;
    this.joinText = joinText;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.toolbarShadow = toolbarShadow;
  }

  /**
   * Binds an already inflated fragment_live_session_detail view using the default component. root
   * must be that layout's root view.
   */
  @NonNull
  public static LiveSessionDetailBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Casts the result of ViewDataBinding.bind, which matches root against
   * fragment_live_session_detail.
   */
  @NonNull
  @Deprecated
  public static LiveSessionDetailBinding bind(@NonNull View root, @Nullable Object component) {
    return (LiveSessionDetailBinding) ViewDataBinding.bind(component, root, R.layout.fragment_live_session_detail);
  }
}
