package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressListBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Subclasses supply views in this exact order; the two ConstraintLayouts and the two ImageViews
   * share types, so a swap would compile.
   */
  protected ProgressListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImageView, ConstraintLayout headerLayout, View dividerView,
      TextView nameTextView, ImageView arrowImageView, TextView statusTextView,
      LinearProgressIndicator progressIndicator, RecyclerView recyclerView,
      TextView emptyTextView, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.nameTextView = nameTextView;
    this.arrowImageView = arrowImageView;
    this.statusTextView = statusTextView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.emptyTextView = emptyTextView;
    this.footerLayout = footerLayout;
  }
}
