package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * View references for layout_members_leaderboard; avatar is a binding of an included layout,
 * not a view.
 */
public abstract class MembersLeaderboardBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RelativeItemBinding avatar;

  public final CircularImageView profileImage;

  public final TextView rankView;

  public final LinearLayout nameLayout;

  public final TextView nameView;

  /**
   * The row's views in the order of their ids (name before steps_covered): nameView shows the name, rankView the steps.
   */
  protected MembersLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameView, RelativeItemBinding avatar, TextView rankView,
      CircularImageView profileImage, LinearLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rankView = rankView;
    this.avatar = avatar;
    this.nameView = nameView;
    this.profileImage = profileImage;
    this.nameLayout = nameLayout;
  }

  public static MembersLeaderboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembersLeaderboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout maps to a different binding class.
    return (MembersLeaderboardBinding)inflateInternal(inflater, R.layout.layout_members_leaderboard, root, attachToRoot, component);
  }
}
