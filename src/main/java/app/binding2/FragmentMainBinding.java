package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one inflated layout plus two included-layout bindings.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * This field holds the binding of an included layout, not a view. Toolbar views are reached
   * through it.
   */
  @NonNull
  public final ImagePairBinding addPatientToolbar;

  @NonNull
  public final LinearLayout bottomRow;

  /**
   * This is also an included-layout binding. Reach its views through its own fields.
   */
  @NonNull
  public final StatsBarBinding bottomSsIncluded;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting a
   * member's visibility directly can be overridden by the group.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivScreenshotBtn;

  @NonNull
  public final ImageView leadingIcon;

  /**
   * Search input is read from this EditText; no value is bound into it here.
   */
  @NonNull
  public final EditText mainEtSearch;

  @NonNull
  public final ConstraintLayout mainTopLayout;

  @NonNull
  public final LinearLayout middleRow;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a NestedScrollView, so nested scrolling from children such as the RecyclerViews is
   * passed up to it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView tvClaimState;

  @NonNull
  public final TextView tvClaimStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvFooterValue;

  @NonNull
  public final TextView tvHcpIdLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrintHint;

  @NonNull
  public final TextView tvPrintNumber;

  @NonNull
  public final TextView tvPrintValue;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPageHint;

  @NonNull
  public final TextView tvTotalVisitValue;

  /**
   * 33 arguments passed by position, in an order unlike the fields. Inserting or moving one means
   * updating every caller to match.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImagePairBinding addPatientToolbar, @NonNull ConstraintLayout mainTopLayout,
      @NonNull TextView tvClaimState, @NonNull EditText mainEtSearch,
      @NonNull LinearLayout topRow, @NonNull TextView tvClaimStatus,
      @NonNull TextView tvHcpIdLabel, @NonNull TextView tvPrintHint,
      @NonNull TextView tvPrintNumber, @NonNull TextView tvPrintValue,
      @NonNull TextView tvTotalPageHint, @NonNull StatsBarBinding bottomSsIncluded,
      @NonNull TextView tvTotalVisitValue, @NonNull ImageView ivScreenshotBtn,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon,
      @NonNull LinearLayout bottomRow, @NonNull LinearLayout middleRow,
      @NonNull TextView tvMessage, @NonNull ImageView placeholderImage,
      @NonNull Group contentGroup, @NonNull TextView tvSubtitle, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvDescription, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondaryRecyclerView, @NonNull TextView tvFooter,
      @NonNull TextView tvFooterValue, @NonNull ConstraintLayout footerLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPatientToolbar = addPatientToolbar;
    this.mainTopLayout = mainTopLayout;
    this.tvClaimState = tvClaimState;
    this.mainEtSearch = mainEtSearch;
    this.topRow = topRow;
    this.tvClaimStatus = tvClaimStatus;
    this.tvHcpIdLabel = tvHcpIdLabel;
    this.tvPrintHint = tvPrintHint;
    this.tvPrintNumber = tvPrintNumber;
    this.tvPrintValue = tvPrintValue;
    this.tvTotalPageHint = tvTotalPageHint;
    this.bottomSsIncluded = bottomSsIncluded;
    this.tvTotalVisitValue = tvTotalVisitValue;
    this.ivScreenshotBtn = ivScreenshotBtn;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.bottomRow = bottomRow;
    this.middleRow = middleRow;
    this.tvMessage = tvMessage;
    this.placeholderImage = placeholderImage;
    this.contentGroup = contentGroup;
    this.tvSubtitle = tvSubtitle;
    this.progressBar = progressBar;
    this.headerLayout = headerLayout;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.tvFooter = tvFooter;
    this.tvFooterValue = tvFooterValue;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
  }
}
