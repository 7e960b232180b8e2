package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * There are no inflate methods here, so instances come only from a subclass constructor that
 * supplies every view.
 */
public abstract class ProgressListBinding4 extends ViewDataBinding {
  public final ImageView challengesIcon;

  public final ImageView headerIcon;

  public final ConstraintLayout youInportatnt;

  public final View divider;

  public final ProgressBar progressBar;

  public final RecyclerView leaderboard;

  /**
   * The only child binding of an included layout. The other fields are plain views.
   */
  public final ProgressListSectionBinding sectionLayout;

  public final TextView partcipatetxt;

  public final TextView titleText;

  protected ProgressListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView challengesIcon, ImageView headerIcon, ConstraintLayout youInportatnt,
      View divider, ProgressBar progressBar, RecyclerView leaderboard,
      ProgressListSectionBinding sectionLayout, TextView partcipatetxt, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengesIcon = challengesIcon;
    this.headerIcon = headerIcon;
    this.youInportatnt = youInportatnt;
    this.divider = divider;
    this.progressBar = progressBar;
    this.leaderboard = leaderboard;
    this.sectionLayout = sectionLayout;
    this.partcipatetxt = partcipatetxt;
    this.titleText = titleText;
  }
}
