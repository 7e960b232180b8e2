package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

import com.ixbelio.android.R;

public abstract class SmartWatchLeaderBoardBinding extends ViewDataBinding {
  public final TextView titleTextView;

  public final LinearLayout listLayout;

  public final TextView rankTextView;

  public final View separatorView;

  public final ImageView badgeImageView;

  public final ImageView avatarImageView;

  public final AvatarCardBinding cardHeaderBinding;

  public final TextView scoreTextView;

  public final RecyclerView leaderboardRecyclerView;

  public final ImageView refreshImageView;

  public final ImageLabelBaseBinding itemBinding;

  public final LinearLayout contentLayout;

  public final ImageView shareImageView;

  public final TextView dateTextView;

  public final LinearLayout footerLayout;

  public final TextView noDataTextView;

  /**
   * Views arrive by position. Five TextViews, four ImageViews and three LinearLayouts share types,
   * so a swapped argument still compiles but binds the wrong view.
   */
  protected SmartWatchLeaderBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView, LinearLayout listLayout, TextView rankTextView,
      View separatorView, ImageView badgeImageView, ImageView avatarImageView,
      AvatarCardBinding cardHeaderBinding, TextView scoreTextView,
      RecyclerView leaderboardRecyclerView, ImageView refreshImageView,
      ImageLabelBaseBinding itemBinding, LinearLayout contentLayout, ImageView shareImageView,
      TextView dateTextView, LinearLayout footerLayout, TextView noDataTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.listLayout = listLayout;
    this.rankTextView = rankTextView;
    this.separatorView = separatorView;
    this.badgeImageView = badgeImageView;
    this.avatarImageView = avatarImageView;
    this.cardHeaderBinding = cardHeaderBinding;
    this.scoreTextView = scoreTextView;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.refreshImageView = refreshImageView;
    this.itemBinding = itemBinding;
    this.contentLayout = contentLayout;
    this.shareImageView = shareImageView;
    this.dateTextView = dateTextView;
    this.footerLayout = footerLayout;
    this.noDataTextView = noDataTextView;
  }

  /**
   * Inflates activity_smart_watch_leader_board with the default component; there is no parent
   * parameter.
   */
  @NonNull
  public static SmartWatchLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)}*/
  @NonNull
  @Deprecated
  public static SmartWatchLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Root is null and attachToRoot false, so the view comes back unattached. The layout_
    // attributes on its root element get no parent to apply them, and the caller must add the view
    // itself.
    return ViewDataBinding.<SmartWatchLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_smart_watch_leader_board, null, false, component);
  }
}
